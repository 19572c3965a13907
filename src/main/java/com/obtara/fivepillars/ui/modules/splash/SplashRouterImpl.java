/*
 * Navigates from the splash screen to the join screen by starting JoinActivity.
 */
package com.obtara.fivepillars.ui.modules.splash;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.join.JoinActivity;

public class SplashRouterImpl extends ActivityNavigator implements SplashContract.SplashRouter {
    private static final String TAG = Logger.tagFor(SplashRouterImpl.class);

    public SplashRouterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void navigateToJoin() {
        Intent intent = new Intent(activity, JoinActivity.class);
        activity.startActivity(intent);
        // Finishing the current activity removes the splash from the back stack, so pressing back
        // on the join screen does not return here.
        activity.finish();
    }
}
