package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;
import com.obtara.fivepillars.ui.quiz.Quiz;

/**
 * Groups the presenter, view and navigator roles of the single-player round result screen. The
 * presenter is parameterised by this View, not by the base view type.
 */
public interface SPRoundResultContract {

    interface Presenter extends MvpContract.Presenter<View> {
        /**
         * Submit the answers of the given quiz
         */
        void submitAnswer(Quiz quiz);

        /**
         * load the round result
         */
        void loadResult();

        /**
         * Let the presenter knows when the user finished this view
         */
        void onFinished();
    }


    interface View extends MvpContract.View {

        void showResult(Details details);

        void onInternetAvailable();

        void onInternetLost();

        void hideProgress();
    }

    interface Navigator extends MvpContract.Navigator {

        /**
         * Close current view
         */
        void closeWithResult();
    }
}
