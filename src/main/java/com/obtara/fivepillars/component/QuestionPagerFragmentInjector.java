/*
 * Declares one inject method through which a QuestionPagerFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerFragment;

public interface QuestionPagerFragmentInjector {

    void inject(QuestionPagerFragment questionPagerFragment);
}
