/*
 * Dagger members injector for the question fragment: it holds a presenter provider and, on each
 * injection, writes whatever provider.get() returns at that call into the fragment's presenter
 * field.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionFragmentInjector implements MembersInjector<QuestionFragment> {

  private final Provider<QuestionContract.Presenter> presenterProvider;

  public QuestionFragmentInjector(
      Provider<QuestionContract.Presenter>
          presenterProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<QuestionContract.Presenter>
          presenterProvider) {
    return new QuestionFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
