/*
 * Adapts an RxJava Action1 to the question fragment: each emitted value is cast to Long and handed
 * to the fragment's resumeTimer.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

final class CountdownConsumer implements rx.functions.Action1 {
  private final QuestionFragment fragment;

  private CountdownConsumer(QuestionFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(QuestionFragment fragment) {
    return new CountdownConsumer(fragment);
  }

  @Override
  public void call(Object elapsed) {
    // A value that is not a Long throws ClassCastException here.
    fragment.resumeTimer((Long) elapsed);
  }
}
