/*
 * Starts the home screen from the held Activity and serves as the shared Navigator for presenters.
 * Both methods clear the current task so home becomes its only screen, and openHomeAtTab also
 * passes a position extra.
 */
package com.obtara.fivepillars.ui.modules.base;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;

/**
 * Base navigation for Activities.
 */
public class ActivityNavigator implements MvpContract.Navigator {
    private static final String TAG = Logger.tagFor(ActivityNavigator.class);
    protected final Activity activity;

    protected ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void openHome() {
        Intent intent = new Intent(activity, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task before
        // home starts, so pressing Back from home leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void openHomeAtTab() {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("argPosition", 2);
        activity.startActivity(intent);
    }
}
