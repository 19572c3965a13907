/*
 * Forwards a click on the multiplayer board to showMatchResult on the fragment's presenter.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.view.View;

/**
 * Sends every click to the fragment presenter's showMatchResult and keeps a reference to the
 * fragment while attached.
 */
final class MatchResultClickListener implements View.OnClickListener {
  private final MPBoardFragment fragment;

  private MatchResultClickListener(MPBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MPBoardFragment fragment) {
    return new MatchResultClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The presenter field is read at click time, so it must already be set when the first click
    // arrives.
    fragment.presenter.showMatchResult();
  }
}
