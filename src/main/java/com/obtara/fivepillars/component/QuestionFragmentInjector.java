/*
 * Declares one inject method that gives a QuestionFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionFragment;

public interface QuestionFragmentInjector {

    void inject(QuestionFragment questionFragment);
}
