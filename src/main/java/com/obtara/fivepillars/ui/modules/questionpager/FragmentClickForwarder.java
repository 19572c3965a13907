package com.obtara.fivepillars.ui.modules.questionpager;

import android.view.View;

/**
 * Continue-later button of the continue dialog. continueLater closes that dialog and tells the
 * presenter the forfeit was cancelled.
 */
final class FragmentClickForwarder implements View.OnClickListener {

    private final QuestionPagerFragment fragment;

    private FragmentClickForwarder(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(QuestionPagerFragment fragment) {
        return new FragmentClickForwarder(fragment);
    }

    @Override
    public void onClick(View v) {
        QuestionPagerFragment.continueLater(fragment, v);
    }
}
