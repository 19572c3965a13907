/*
 * Opens the screen that follows a multiplayer round result from the hosting activity: the board
 * for the next round, the match result, or Home. Subclasses such as the question pager's navigator
 * reuse these routes to leave a match.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultActivity;

/**
 * Navigation out of the multiplayer round result, using the hosting activity. Each route finishes
 * the result screen, so Back does not return to it.
 */
public class RoundResultActivityNavigator extends ActivityNavigator implements MPRoundResultContract.RoundResultNavigator {

    private static final String TAG = Logger.tagFor(RoundResultActivityNavigator.class);

    public RoundResultActivityNavigator(Activity activity) {
        super(activity);
    }

    @Override
    public void openMPBoard() {
        Intent intent = new Intent(activity, MPBoardActivity.class);
        activity.startActivity(intent);
        // Finishing right after the start keeps a single result screen on the back stack.
        activity.finish();
    }

    @Override
    public void openMatchResult() {
        Intent intent = new Intent(activity, MatchResultActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void openHomeContinueLater(boolean isContinueLater) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // No finish call on this route. NEW_TASK together with CLEAR_TASK ends every activity in
        // the task, this one included, so Home becomes the only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The key must match the one Home reads. true means the match was left to be continued
        // later.
        intent.putExtra("argContinueLater", isContinueLater);
        activity.startActivity(intent);
    }
}
