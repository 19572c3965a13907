/*
 * Defines the match result screen's roles: the Presenter offers rematch and new game, and the
 * Router opens the board or the multiplayer selection screen.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface MatchResultContract {

    interface View extends MvpContract.View {}

    interface Presenter extends MvpContract.Presenter {

        void startRematch();

        void startNewGame();
    }

    interface Router extends MvpContract.Navigator {
        void openMPBoard();

        void openMultiplayerSelection();
    }

}
