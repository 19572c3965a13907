package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A single shared instance for the discard dialog's cancel button: it only closes the dialog. It
 * holds no fragment reference.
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
    dialog.dismiss();
  }
}
