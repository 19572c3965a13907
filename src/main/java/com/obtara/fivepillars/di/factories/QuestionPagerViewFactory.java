/*
 * Supplies the question pager view. Each get() takes an Activity from the provider and passes it
 * to QuestionPagerModule.createQuestionPagerView. That method wraps the Activity in a new
 * QuestionPagerNavigator. A null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerContract;

public final class QuestionPagerViewFactory 
implements dagger.internal.Factory<QuestionPagerContract.QuestionPagerView> {
  private final QuestionPagerModule module;
  private final javax.inject.Provider<Activity> activityProvider;

  public QuestionPagerViewFactory(QuestionPagerModule module, javax.inject.Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.internal.Factory<QuestionPagerContract.QuestionPagerView> create(
          QuestionPagerModule module, 
          javax.inject.Provider<Activity> activityProvider) {
    return new QuestionPagerViewFactory(module, activityProvider);
  }

  @Override
  public QuestionPagerContract.QuestionPagerView get() {
    // Each call builds a separate navigator because the module uses new; the presenter factory can
    // receive it through its view provider.
    return dagger.internal.Preconditions.checkNotNull(
        module.createQuestionPagerView(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
