/*
 * Forwards a click on the multiplayer board to leaveAndContinueLater on the fragment's presenter.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.view.View;

/**
 * Sends every click to the fragment presenter's leaveAndContinueLater and keeps a reference to the
 * fragment while attached.
 */
final class ContinueLaterClickListener implements View.OnClickListener {
  private final MPBoardFragment fragment;

  private ContinueLaterClickListener(MPBoardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MPBoardFragment fragment) {
    return new ContinueLaterClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // presenter is read on every click, not captured in create. It must be set before the first
    // click, or this line throws NullPointerException.
    fragment.presenter.leaveAndContinueLater();
  }
}
