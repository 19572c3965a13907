/*
 * Adapts a MaterialDialog button callback to the question pager fragment's static confirmQuit,
 * which receives the fragment, the dialog and the pressed action.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Quit button of the quit dialog. confirmQuit leaves the round for home.
 */
final class FragmentDialogCallback implements MaterialDialog.SingleButtonCallback {

    private final QuestionPagerFragment fragment;

    private FragmentDialogCallback(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static MaterialDialog.SingleButtonCallback create(QuestionPagerFragment fragment) {
        return new FragmentDialogCallback(fragment);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // dialog and which are passed on unchanged, so confirmQuit can tell which button fired and
        // close the dialog itself.
        QuestionPagerFragment.confirmQuit(fragment, dialog, which);
    }
}
