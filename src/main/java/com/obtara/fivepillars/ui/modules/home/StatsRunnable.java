/*
 * When run, switches HomeActivity's content to the stats screen. It sets the title, stores a new
 * stats fragment as currentFragment and puts it into the content frame in place of the current
 * one.
 */
package com.obtara.fivepillars.ui.modules.home;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.ui.modules.stats.StatsFragment;

final class StatsRunnable implements Runnable {
  private final HomeActivity activity;

  private StatsRunnable(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new StatsRunnable(activity);
  }

  @Override public void run() {
    activity.titleTextview.setText(R.string.FragmentStats_title_text);
    activity.currentFragment = StatsFragment.newInstance();
    activity.replaceFragment(activity.currentFragment, R.id.ActivityHome_content_frame_layout);
  }
}
