/*
 * Defines the multiplayer board screen's roles: a marker View, a Presenter exposing three user
 * actions, and a Router that carries out the navigation those actions lead to.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface MPBoardContract {

    interface View extends MvpContract.View {}

    interface Presenter extends MvpContract.Presenter<View> {

        void startQuestionPager();

        void showMatchResult();

        void leaveAndContinueLater();
    }

    interface Router extends MvpContract.Navigator {

        void openHomeContinueLater(boolean isContinueLater);

        void openQuestionPager();

        void openMatchResult();
    }
}
