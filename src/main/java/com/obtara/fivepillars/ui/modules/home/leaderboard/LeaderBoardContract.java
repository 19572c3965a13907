/*
 * Groups the three roles of the leaderboard screen: a presenter that loads data and handles
 * profile clicks, a view that receives the loaded Details, and a router that opens the profile.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface LeaderBoardContract {
    interface LeaderBoardPresenter  extends MvpContract.Presenter<LeaderBoardView>{
        void loadLeaderboard();
        void onProfileClicked();
    }

    interface LeaderBoardView extends MvpContract.View {
        void showLeaderboard(Details details);
    }

    interface LeaderBoardRouter extends MvpContract.Navigator {
        void openProfile();
    }
}
