/*
 * Forwards a click on the board's start-round button to a method on the fragment itself, not to
 * its presenter.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.view.View;

/**
 * Sends every click to MPBoardFragment.onStartRoundButtonClicked and keeps a reference to the fragment
 * while attached.
 */
final class StartRoundClickListener implements View.OnClickListener {
  private final MPBoardFragment fragment;

  private StartRoundClickListener(MPBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MPBoardFragment fragment) {
    return new StartRoundClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment, not the listener, decides what starting a round does, so this line needs no
    // change when that logic changes.
    fragment.onStartRoundButtonClicked();
  }
}
