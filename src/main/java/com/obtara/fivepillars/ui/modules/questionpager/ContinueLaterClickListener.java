/*
 * Holds the question pager fragment and hands the dialog's continue-later click, together with the
 * clicked view, to the fragment's static continueLater.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.view.View;

/**
 * Continue-later button of the continue dialog. continueLater closes that dialog and tells the
 * presenter the forfeit was cancelled.
 */
final class ContinueLaterClickListener implements View.OnClickListener {

    private final QuestionPagerFragment fragment;

    private ContinueLaterClickListener(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(QuestionPagerFragment fragment) {
        return new ContinueLaterClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        // The fragment is passed in because the target method is static. The listener's lifetime
        // follows the dialog that holds it.
        QuestionPagerFragment.continueLater(fragment, v);
    }
}
