/*
 * Gives activities helpers for swapping fragments and adjusting the window. addFragment and
 * replaceFragment each commit one transaction into a container id, while the other two helpers set
 * decor and window flags.
 */
package com.obtara.fivepillars.ui.modules.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base class for Activities.
 */

public abstract class BaseActivity extends AppCompatActivity {
    protected void addFragment(Fragment fragment, int frameId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add stacks the fragment on top of any fragment already in frameId, so calling it twice
        // puts two fragments in the same container, unlike replaceFragment.
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    public void replaceFragment(Fragment fragment, int frameId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(frameId, fragment);
        transaction.commit();
    }

    protected void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    protected void enableSystemBarBackgrounds() {
        // FLAG_LAYOUT_NO_LIMITS is set only from Lollipop on; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
