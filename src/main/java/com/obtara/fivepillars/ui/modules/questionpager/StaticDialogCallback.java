/*
 * Adapts a MaterialDialog button callback to the question pager's static dismissDialog, for
 * buttons that need no fragment.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A single shared instance for the quit dialog's stay button. dismissDialog only closes the dialog.
 */
final class StaticDialogCallback implements MaterialDialog.SingleButtonCallback {

    /**
     * The callback holds no state, so one eager instance serves every dialog that uses it.
     */
    private static final StaticDialogCallback INSTANCE = new StaticDialogCallback();

    private StaticDialogCallback() {
    }

    public static MaterialDialog.SingleButtonCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        QuestionPagerFragment.dismissDialog(dialog, which);
    }
}
