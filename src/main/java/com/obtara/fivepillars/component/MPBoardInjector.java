/*
 * Declares the one method through which an MPBoardFragment receives injected members.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardFragment;

public interface MPBoardInjector {
  void inject(MPBoardFragment mPBoardFragment);
}
