/*
 * Declares the three roles of the multiplayer round result screen. The view adds nothing to the
 * base view, the presenter takes the checked round and the two ways out of a match, and the
 * navigator opens the next screen.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import com.obtara.fivepillars.ui.modules.base.MvpContract;
import com.obtara.fivepillars.ui.quiz.Level;

/**
 * MVP contract for the multiplayer round result: the view shows the round, the presenter reacts to
 * Next and to the forfeit dialogs, and the navigator leaves the screen.
 */
public interface MPRoundResultContract {

    interface RoundResultView extends MvpContract.View {}

    interface RoundResultPresenter extends MvpContract.Presenter<RoundResultView> {

        /**
         * The round's state is already set to won (2) or lost (3).
         */
        void onRoundChecked(Level round);

        void continueLater();

        void forfeitMatch();
    }

    interface RoundResultNavigator extends MvpContract.Navigator {

        void openMPBoard();

        void openMatchResult();

        /**
         * RoundResultActivityNavigator passes this flag on to Home as the boolean extra
         * argContinueLater.
         */
        void openHomeContinueLater(boolean isContinueLater);
    }
}
