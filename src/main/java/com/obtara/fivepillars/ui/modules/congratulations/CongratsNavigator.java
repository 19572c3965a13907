/*
 * Congratulations navigator that adds nothing to ActivityNavigator; it only presents the base home
 * navigation under the congratulations contract for the given activity.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

/**
 * Class that knows how to navigate in {@link CongratsActivity}.
 */
public class CongratsNavigator extends ActivityNavigator
        implements CongratsContract.CongratsNavigatorContract {
    private static final String TAG = Logger.tagFor(CongratsNavigator.class);

    public CongratsNavigator(Activity activity) {
        super(activity);
    }
}
