/*
 * Holds the Activity given at construction and hands it back through a package-private getter.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }
}
