/*
 * Supplies the question navigator. Each get() takes an Activity from the provider and passes it to
 * QuestionModule.createQuestionView, which wraps it in a new QuestionNavigator. A null result
 * throws NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionContract;

public final class QuestionViewFactory 
implements dagger.internal.Factory<QuestionContract.Navigator>{
  private final QuestionModule module;
  private final javax.inject.Provider<Activity> activityProvider;

  public QuestionViewFactory(QuestionModule module, javax.inject.Provider<Activity> activityProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.internal.Factory<QuestionContract.Navigator> create(QuestionModule module, 
          javax.inject.Provider<Activity> activityProvider) {
    return new QuestionViewFactory(module, activityProvider);
  }

  @Override
  public QuestionContract.Navigator get() {  
    // The Activity provider is called on every get(), so each navigator wraps the Activity the
    // provider returns at that call.
    return dagger.internal.Preconditions.checkNotNull(
        module.createQuestionView(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
