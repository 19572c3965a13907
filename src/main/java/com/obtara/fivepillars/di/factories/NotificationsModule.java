/*
 * Builds the notifications screen's presenter from a router and its router from an Activity,
 * creating a new instance on every call. Because providePresenter takes the router, provideView's
 * result must be obtained first.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsPresenterImpl;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsRouterImpl;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsContract.NotificationsPresenter;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsContract.NotificationsRouter;

public class NotificationsModule {

    NotificationsPresenter providePresenter(NotificationsRouter view) {
        return new NotificationsPresenterImpl(view);
    }


    NotificationsRouter provideView(Activity activity) {
        return new NotificationsRouterImpl(activity);
    }
}
