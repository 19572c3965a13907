/*
 * Wires a QuestionFragment to its presenter. The Builder needs an ActivityModule and an
 * AppComponent, and supplies a default QuestionModule when none is set. initialize() links a
 * memoized Activity to a navigator provider and then to a memoized presenter. inject() passes that
 * presenter to the fragment.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.QuestionModule;
import com.obtara.fivepillars.di.factories.QuestionPresenterFactory;
import com.obtara.fivepillars.di.factories.QuestionViewFactory;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionContract;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionComponent implements QuestionFragmentInjector {
  private Provider<Activity> activity;

  private Provider<QuestionContract.Navigator> viewProvider;

  private Provider<QuestionContract.Presenter> presenterProvider;

  private MembersInjector<QuestionFragment> fragmentInjector;

  private QuestionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // The navigator provider is not memoized, so each get() calls the factory again with the
    // shared Activity.
    this.viewProvider = QuestionViewFactory.create(builder.questionModule, activity);

    // Memoized, so one presenter serves every fragment injected through this component.
    this.presenterProvider =
        DoubleCheck.provider(QuestionPresenterFactory.create(builder.questionModule, viewProvider));

    // The qualified name separates the fragment's injector class from this package's
    // QuestionFragmentInjector interface, which has the same simple name.
    this.fragmentInjector = com.obtara.fivepillars.ui.modules.questionpager.question.QuestionFragmentInjector.create(presenterProvider);
  }

  @Override
  public void inject(QuestionFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private QuestionModule questionModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuestionFragmentInjector build() {
      // ActivityModule is checked before AppComponent, and a default QuestionModule is created in
      // between and kept in the builder.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (questionModule == null) {
        this.questionModule = new QuestionModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new QuestionComponent(this);
    }

    public Builder setAppDependencies(AppComponent appComponent) {
      // Null throws NullPointerException immediately. Setting the value twice keeps the last
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setQuestionModule(QuestionModule questionModule) {
      this.questionModule = Preconditions.checkNotNull(questionModule);
      return this;
    }
  }
}
