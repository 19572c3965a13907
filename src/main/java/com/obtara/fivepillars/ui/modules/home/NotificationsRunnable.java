/*
 * Switches HomeActivity to notifications: it sets the title, installs a new NotificationsFragment
 * in the content frame, then calls onMenuClicked. It reads and writes the activity's
 * package-visible fields directly, so it must run on the thread that owns those views.
 */
package com.obtara.fivepillars.ui.modules.home;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsFragment;

/**
 * Counterpart for notifications. Recording currentFragment lets onBackPressed return to play
 * mode selection from here.
 */
final class NotificationsRunnable implements Runnable {
  private final HomeActivity activity;

  private NotificationsRunnable(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new NotificationsRunnable(activity);
  }

  @Override public void run() {
    activity.titleTextview.setText(R.string.FragmentNotifications_title_text);
    // Each run creates a new fragment instance and records it before replaceFragment uses it.
    activity.currentFragment = new NotificationsFragment();
    activity.replaceFragment(activity.currentFragment, R.id.ActivityHome_content_frame_layout);
    activity.onMenuClicked();
  }
}
