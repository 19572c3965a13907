/*
 * Switches HomeActivity to the leader board: it sets the title, installs a new LeaderBoardFragment
 * in the content frame, then calls onMenuClicked. It reads and writes the activity's
 * package-visible fields directly, so it must run on the thread that owns those views.
 */
package com.obtara.fivepillars.ui.modules.home;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardFragment;

/**
 * Counterpart for the leader board. Recording currentFragment lets onBackPressed return to play
 * mode selection from here.
 */
final class LeaderBoardRunnable implements Runnable {
  private final HomeActivity activity;

  private LeaderBoardRunnable(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new LeaderBoardRunnable(activity);
  }

  @Override public void run() {
    activity.titleTextview.setText(R.string.FragmentLeaderBoard_title_text);
    // Each run creates a new fragment instance and records it before replaceFragment uses it.
    activity.currentFragment = new LeaderBoardFragment();
    activity.replaceFragment(activity.currentFragment, R.id.ActivityHome_content_frame_layout);
    activity.onMenuClicked();
  }
}
