/*
 * Groups the interfaces between the question pager's presenter and its screen. The presenter
 * starts a game from a Quiz and handles finishing, forfeiting and cancelling. The navigator-side
 * view covers loading, paging, results and leaving, and QuestionPagerFragment implements the
 * screen type.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import com.obtara.fivepillars.ui.modules.base.MvpContract;
import com.obtara.fivepillars.ui.quiz.Quiz;

public interface QuestionPagerContract {

    interface QuestionPagerPresenter extends MvpContract.Presenter {

        void startGame(final Quiz quiz);

        void onQuestionsFinished();

        void onForfeitConfirmed();

        void onForfeitCancelled();
    }

    interface QuestionPagerView extends MvpContract.Navigator  {

        void setLoading(boolean isLoading);

        void showNextQuestion();

        void showResults();

        void showGames(Quiz quiz);

        void openMatchResult();

        void openHomeContinueLater(boolean isContinueLater);

    }

    /**
     * Adds no methods; everything the fragment overrides for the screen comes from View.
     */
    interface QuestionPagerScreen extends MvpContract.View { }

}
