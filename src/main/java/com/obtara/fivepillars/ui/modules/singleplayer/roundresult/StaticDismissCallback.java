package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A single shared instance that forwards to the fragment's static dismiss handler. It holds no
 * fragment reference.
 */
final class StaticDismissCallback implements MaterialDialog.SingleButtonCallback {

  private static final StaticDismissCallback INSTANCE = new StaticDismissCallback();

  private StaticDismissCallback() {
  }

  public static MaterialDialog.SingleButtonCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    SPRoundResultFragment.onOutOfGoldDialogStaticCallback(dialog, which);
  }
}
