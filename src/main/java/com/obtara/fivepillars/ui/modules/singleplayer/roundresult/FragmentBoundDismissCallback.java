package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Discard button of the given fragment's dialog: resets its sound and goes home. It holds that
 * fragment for as long as the dialog keeps the callback.
 */
final class FragmentBoundDismissCallback implements MaterialDialog.SingleButtonCallback {

  private final SPRoundResultFragment fragment;

  private FragmentBoundDismissCallback(SPRoundResultFragment fragment) {
    this.fragment = fragment;
  }

  public static MaterialDialog.SingleButtonCallback create(SPRoundResultFragment fragment) {
    return new FragmentBoundDismissCallback(fragment);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    fragment.soundPlayer.stop();
    fragment.presenter.goHome();
  }
}
