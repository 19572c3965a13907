/*
 * Chooses where to go once a multiplayer round has been checked or left. The decision rests on
 * QuizRepository's static active level rather than on the round passed in, and every outcome ends
 * with exactly one navigator call.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

/**
 * Routes out of the multiplayer round result. Next returns to the board for the next round, or
 * shows the match result once no round is left.
 */
public class RoundResultPresenterImpl extends BasePresenter<MPRoundResultContract.RoundResultView>
        implements MPRoundResultContract.RoundResultPresenter {

    private static final String TAG = Logger.tagFor(RoundResultPresenterImpl.class);

    /**
     * Kept with its contract type, so the three routes can be called without a cast.
     */
    private final MPRoundResultContract.RoundResultNavigator navigator;

    private final ItemRequest repository;

    public RoundResultPresenterImpl(MPRoundResultContract.RoundResultNavigator navigator, ItemRequest repository) {
        super(navigator);
        this.navigator = navigator;
        this.repository = repository;
    }

    /**
     * The checked round is no longer active, so the board moves on to the next level. After the
     * last round no level is active, and the match is over.
     */
    @Override
    public void onRoundChecked(Level round) {
        // This works only because the round was marked won or lost before the call. For example,
        // after the last round nothing is active, so the match result opens. After any earlier
        // round the next level is active, and the board opens.
        if (QuizRepository.getActiveLevel() == null) {
            navigator.openMatchResult();
        } else {
            navigator.openMPBoard();
        }
    }

    @Override
    public void continueLater() {
        // true tells Home that the match is paused, not ended.
        navigator.openHomeContinueLater(true);
    }

    @Override
    public void forfeitMatch() {
        // Forfeiting ends the match whatever rounds remain, so the active level is not consulted
        // here.
        navigator.openMatchResult();
    }
}
