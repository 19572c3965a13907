/*
 * Declares one inject method through which a NotificationsFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsFragment;

public interface NotificationsFragmentInjector {

    void inject(NotificationsFragment notificationsFragment);
}
