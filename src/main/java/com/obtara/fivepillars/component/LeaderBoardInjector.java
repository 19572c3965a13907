/*
 * Declares the one method through which a LeaderBoardFragment receives injected members.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardFragment;

public interface LeaderBoardInjector {
  void inject(LeaderBoardFragment leaderBoardFragment);
}
