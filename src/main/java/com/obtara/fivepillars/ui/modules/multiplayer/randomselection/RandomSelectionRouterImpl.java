/*
 * Navigates away from the random-selection screen using the activity held by ActivityNavigator.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardActivity;

public class RandomSelectionRouterImpl extends ActivityNavigator implements RandomSelectionContract.RandomSelectionRouter {
    private static final String tag = Logger.tagFor(RandomSelectionRouterImpl.class);

    public RandomSelectionRouterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void navigateToBoard() {
        // Opens the multiplayer board and finishes the current activity, so going back from the
        // board does not return to the waiting screen.
        Intent intent = new Intent(activity, MPBoardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
