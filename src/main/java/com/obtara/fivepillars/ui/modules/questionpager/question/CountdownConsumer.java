package com.obtara.fivepillars.ui.modules.questionpager.question;

final class CountdownConsumer implements f.c.b_2 {
  private final QuestionFragment fragment;

  private CountdownConsumer(QuestionFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.b_2 create(QuestionFragment fragment) {
    return new CountdownConsumer(fragment);
  }

  @Override
  public void a(Object integer) {
    fragment.longCountDown((Long) integer);
  }
}
