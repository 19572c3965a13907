/*
 * Join-screen navigator bound to an activity; it declares no methods, so any navigation it
 * performs comes from what it inherits.
 */
package com.obtara.fivepillars.ui.modules.join;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class JoinRouter extends ActivityNavigator implements JoinContract.Navigator{

    private static final String TAG = Logger.tagFor(JoinRouter.class);

    public JoinRouter(Activity activity) {
        super(activity);
    }
}
