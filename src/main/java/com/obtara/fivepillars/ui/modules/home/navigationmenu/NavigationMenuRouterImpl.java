/*
 * Navigation menu router that only supplies the Activity to ActivityNavigator, since the
 * NavigationMenuRouter contract declares no navigation methods.
 */
package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class NavigationMenuRouterImpl extends ActivityNavigator implements NavigationMenuContract.NavigationMenuRouter {
    private static final String logTag = Logger.tagFor(NavigationMenuRouterImpl.class);


    public NavigationMenuRouterImpl(Activity activity) {
        super(activity);
    }
}
