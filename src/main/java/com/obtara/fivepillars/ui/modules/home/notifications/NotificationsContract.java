/*
 * Declares the notifications view, presenter and router as member-free extensions of the shared
 * MVP contract types.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface NotificationsContract {
    interface NotificationsView extends MvpContract.View {}

    interface NotificationsPresenter extends MvpContract.Presenter<NotificationsView> {}

    interface NotificationsRouter extends MvpContract.Navigator {}
}
