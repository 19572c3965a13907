/*
 * Supplies the question presenter through QuestionModule.createQuestionPresenter. Each get() takes
 * a QuestionContract.Navigator from the provider and passes it to the module. The module wraps it
 * in a new QuestionPresenter, and a null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionContract;

public final class QuestionPresenterFactory 
implements dagger.internal.Factory<QuestionContract.Presenter> {
  private final QuestionModule module;
  private final javax.inject.Provider<QuestionContract.Navigator> viewProvider;

  public QuestionPresenterFactory(
          QuestionModule module, javax.inject.Provider<QuestionContract.Navigator> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static dagger.internal.Factory<QuestionContract.Presenter> create(QuestionModule module, 
          javax.inject.Provider<QuestionContract.Navigator> viewProvider) {
    return new QuestionPresenterFactory(module, viewProvider);
  }

  @Override
  public QuestionContract.Presenter get() {
    // The navigator is fetched first; if its provider throws, no presenter is built.
    return dagger.internal.Preconditions.checkNotNull(module.createQuestionPresenter(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
