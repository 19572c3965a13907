/*
 * Turns each of the board screen's three user actions into exactly one router call, and keeps no
 * state beyond the router.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

public class MPBoardPresenter extends BasePresenter<MPBoardContract.View> implements MPBoardContract.Presenter{

    private static final String TAG = Logger.tagFor(MPBoardPresenter.class);
    private final MPBoardContract.Router router;

    public MPBoardPresenter(MPBoardContract.Router router) {
        // The router goes to the base class as its navigator and is also kept here under its
        // board-specific type, so the board routes can be called.
        super(router);
        this.router = router;
    }

    @Override
    public void startQuestionPager() {
        router.openQuestionPager();
    }

    public void showMatchResult() {
        router.openMatchResult();
    }

    @Override
    public void leaveAndContinueLater() {
        // Always passes true; the router forwards it to home as the argContinueLater extra.
        router.openHomeContinueLater(true);
    }
}
