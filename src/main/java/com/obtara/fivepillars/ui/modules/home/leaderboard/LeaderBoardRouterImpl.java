/*
 * Opens the profile screen from the leaderboard by starting ProfileActivity from the Activity that
 * ActivityNavigator holds.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;

public class LeaderBoardRouterImpl  extends ActivityNavigator implements LeaderBoardContract.LeaderBoardRouter {
    private static final String logTag = Logger.tagFor(LeaderBoardRouterImpl.class);


    public LeaderBoardRouterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void openProfile() {
        Intent intent = new Intent(activity, ProfileActivity.class);
        // REORDER_TO_FRONT brings a ProfileActivity already in the task to the front instead of
        // stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
