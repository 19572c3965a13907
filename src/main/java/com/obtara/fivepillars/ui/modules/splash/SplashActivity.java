/*
 * Hosts the splash screen. On creation it either finishes at once, when it is a second
 * launcher-started instance inside an existing task, or it hides the navigation bar, sets the
 * shared frame layout and places the splash fragment in it.
 */
package com.obtara.fivepillars.ui.modules.splash;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    private static final String TAG = Logger.tagFor(SplashActivity.class);

    /**
     * The fragment is added only when the frame is empty, so a re-created activity whose fragment
     * was already restored does not get a second copy.
     */
    private void addSplashFragment() {
        SplashFragment fragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if (fragment == null) {
            replaceFragment(SplashFragment.newInstance(), R.id.fragment_frame);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logDebug(TAG, "onCreate() called");
        // Launched again from the launcher while the task already exists: drop this duplicate instance.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
        }
        else{
            hideNavigationBar();
            enableSystemBarBackgrounds();

            setContentView(R.layout.activity_frame);
            addSplashFragment();
        }
    }
}
