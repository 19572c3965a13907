/*
 * Presenter for the notifications screen. It hands the router to BasePresenter and keeps its own
 * typed copy of the reference, and it declares no methods of its own.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

public class NotificationsPresenterImpl extends BasePresenter<NotificationsContract.NotificationsView> implements NotificationsContract.NotificationsPresenter {

    private static final String TAG = Logger.tagFor(NotificationsPresenterImpl.class);

    private final NotificationsContract.NotificationsRouter router;

    public NotificationsPresenterImpl(NotificationsContract.NotificationsRouter router) {
        super(router);
        this.router = router;
    }
}
