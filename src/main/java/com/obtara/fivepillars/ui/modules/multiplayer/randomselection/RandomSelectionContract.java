/*
 * Groups the three roles of the random-selection screen. The presenter loads an opponent and hands
 * it to the view through showOpponent, and startMatch leads to the router's navigateToBoard.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface RandomSelectionContract {
    interface RandomSelectionView extends MvpContract.View {
        void showOpponent(Details opponent);
    }

    interface RandomSelectionRouter extends MvpContract.Navigator {
        void navigateToBoard();
    }

    interface RandomSelectionPresenter extends MvpContract.Presenter<RandomSelectionView> {
        void loadOpponent();

        void startMatch();
    }
}
