/*
 * Starts the two activities reachable from the match result screen, finishing the result activity
 * after each start so back does not return to it.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.multiplayer.MultiplayerSelectionActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardActivity;

public class MatchResultRouter extends ActivityNavigator implements MatchResultContract.Router {

    private static final String TAG = Logger.tagFor(MatchResultRouter.class);

    public MatchResultRouter(Activity activity) {
        super(activity);
    }

    @Override
    public void openMPBoard() {
        // No flags or extras are added, so the board is pushed onto the current task with no
        // arguments.
        Intent intent = new Intent(activity, MPBoardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void openMultiplayerSelection() {
        Intent intent = new Intent(activity, MultiplayerSelectionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
