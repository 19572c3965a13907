/*
 * Navigator for the notifications screen, built on ActivityNavigator for the given Activity. It
 * adds no methods and only fills the NotificationsRouter type.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class NotificationsRouterImpl extends ActivityNavigator implements NotificationsContract.NotificationsRouter {

    private static final String TAG = Logger.tagFor(NotificationsRouterImpl.class);

    public NotificationsRouterImpl(Activity activity) {
        super(activity);
    }
}
