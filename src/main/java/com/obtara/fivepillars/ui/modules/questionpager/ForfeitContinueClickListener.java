/*
 * Forwards a click to QuestionPagerFragment.forfeitMatch, which dismisses the continue dialog and
 * opens the forfeit confirmation. The fragment attaches it to the continue dialog as the
 * forfeit-match handler.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.view.View;

final class ForfeitContinueClickListener implements View.OnClickListener {

    private final QuestionPagerFragment fragment;

    private ForfeitContinueClickListener(QuestionPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(QuestionPagerFragment fragment) {
        return new ForfeitContinueClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        QuestionPagerFragment.forfeitMatch(fragment, v);
    }
}
