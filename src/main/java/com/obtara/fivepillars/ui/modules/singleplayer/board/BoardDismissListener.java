package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.content.DialogInterface;

import java.util.List;

/**
 * Forwards a dialog dismissal to SPBoardFragment.showHiddenItems. It passes the fragment and the
 * item list captured when the listener was created.
 */
final class BoardDismissListener implements DialogInterface.OnDismissListener {
  private final SPBoardFragment fragment;
  private final List items;

  private BoardDismissListener(SPBoardFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  public static DialogInterface.OnDismissListener create(SPBoardFragment fragment, List items) {
    return new BoardDismissListener(fragment, items);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    fragment.showHiddenItems(items);
  }
}
