/*
 * Handles the two ways of leaving the result screen, each resetting the QuizRepository before
 * routing to the board for a rematch or to multiplayer selection for a new game.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

public class MatchResultPresenter extends BasePresenter implements MatchResultContract.Presenter {

    private final static String TAG = Logger.tagFor(MatchResultPresenter.class);
    private final MatchResultContract.Router router;

    public MatchResultPresenter(MatchResultContract.Router router) {
        super(router);
        this.router = router;
        // Gives this presenter a fresh RxJava CompositeSubscription in the inherited disposables
        // field.
        this.disposables = new rx.subscriptions.CompositeSubscription();
    }


    @Override
    public void startRematch() {
        // Reset runs before routing, so it has happened by the time the next activity is started.
        QuizRepository.reset();
        router.openMPBoard();
    }

    @Override
    public void startNewGame() {
        QuizRepository.reset();
        router.openMultiplayerSelection();
    }
}
