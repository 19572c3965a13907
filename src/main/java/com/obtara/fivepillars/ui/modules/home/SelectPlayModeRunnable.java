/*
 * When run, switches HomeActivity's content to the play-mode screen. It sets the title, creates a
 * play-mode fragment with the continue flag false, records it as currentFragment and replaces the
 * content frame with it.
 */
package com.obtara.fivepillars.ui.modules.home;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment;

final class SelectPlayModeRunnable implements Runnable {
  private final HomeActivity activity;

  private SelectPlayModeRunnable(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new SelectPlayModeRunnable(activity);
  }

  @Override public void run() {
    activity.titleTextview.setText(R.string.FragmentSelectPlayMode_title_text);
    // Recording the fragment before replacing it keeps onBackPressed's class check in step with
    // the screen.
    activity.currentFragment = SelectPlayModeFragment.newInstance(false);
    activity.replaceFragment(activity.currentFragment, R.id.ActivityHome_content_frame_layout);
  }
}
