/*
 * Forwards option selections from the options adapter's listener interface to the question
 * fragment's onOptionClicked, passing the chosen answer and its position unchanged.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import com.obtara.fivepillars.ui.quiz.Answer;

final class OptionClickBridge implements OptionsAdapter.OptionSelectListener {
  private final QuestionFragment fragment;

  private OptionClickBridge(QuestionFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new bridge bound to the given fragment.
   */
  public static OptionsAdapter.OptionSelectListener create(QuestionFragment fragment) {
    return new OptionClickBridge(fragment);
  }

  @Override
  public void onOptionSelected(Answer answer, int position) {
    fragment.onOptionClicked(answer, position);
  }
}
