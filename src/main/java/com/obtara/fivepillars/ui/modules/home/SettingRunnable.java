/*
 * When run, switches HomeActivity's content to the settings screen. It sets the title, stores a
 * new settings fragment as currentFragment, then replaces the content frame with it. It touches
 * the activity's views, so it runs on the UI thread's looper.
 */
package com.obtara.fivepillars.ui.modules.home;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.ui.modules.home.setting.SettingFragment;

final class SettingRunnable implements Runnable {
  private final HomeActivity activity;

  private SettingRunnable(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new SettingRunnable(activity);
  }

  @Override public void run() {
    activity.titleTextview.setText(R.string.FragmentSetting_title_text);
    activity.currentFragment = SettingFragment.newInstance();
    activity.replaceFragment(activity.currentFragment, R.id.ActivityHome_content_frame_layout);
  }
}
