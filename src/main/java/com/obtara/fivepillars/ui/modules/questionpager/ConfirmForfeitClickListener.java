/*
 * Holds the question pager fragment and hands the dialog's button click, together with the clicked
 * view, to the fragment's static confirmForfeit.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.view.View;

/**
 * Forfeit button of the confirmation dialog. confirmForfeit closes that dialog and tells the
 * presenter the forfeit is confirmed.
 */
final class ConfirmForfeitClickListener implements View.OnClickListener {

    private final QuestionPagerFragment fragment;

    private ConfirmForfeitClickListener(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(QuestionPagerFragment fragment) {
        return new ConfirmForfeitClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // confirmForfeit is static, so the fragment is passed explicitly. This listener keeps the
        // fragment reachable for as long as the dialog holds the listener.
        QuestionPagerFragment.confirmForfeit(fragment, v);
    }
}
