/*
 * Maps each way out of the question pager onto one call on the navigator that poses as its view.
 * It keeps no state of its own, so every method is a single forward.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.MvpContract;
import com.obtara.fivepillars.ui.quiz.Quiz;

/**
 * Sends the question pager on when a round ends or is left. It needs no screen, only the
 * navigator-side view.
 */
public class QuestionPagerPresenterImpl implements QuestionPagerContract.QuestionPagerPresenter {
    private static final String TAG = Logger.tagFor(QuestionPagerPresenterImpl.class);

    /**
     * The only collaborator. All routing, including the inherited match routes, goes through it.
     */
    private final QuestionPagerContract.QuestionPagerView view;

    public QuestionPagerPresenterImpl(QuestionPagerContract.QuestionPagerView view) {
        this.view = view;
    }

    /**
     * Nothing is kept from the screen, so attach and detach do nothing, and calling them in any
     * order has no effect.
     */
    @Override
    public void attachView(MvpContract.View screen) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void goHome() {
        // openHome and openHomeAtTab come from the view's navigator side, not from
        // QuestionPagerContract's display methods.
        view.openHome();
    }

    @Override
    public void goHomeAtTab() {
        view.openHomeAtTab();
    }

    /**
     * Mode 1: the round is over, so its result opens.
     */
    @Override
    public void startGame(final Quiz quiz) {
        view.showGames(quiz);
    }

    /**
     * Mode 2: the last question has been played.
     */
    @Override
    public void onQuestionsFinished() {
        view.showResults();
    }

    @Override
    public void onForfeitConfirmed() {
        // A confirmed forfeit ends the match, so the match result opens straight away.
        view.openMatchResult();
    }

    /**
     * Continue later: the match is left for now, and Home lists the current games.
     */
    @Override
    public void onForfeitCancelled() {
        view.openHomeContinueLater(true);
    }
}
