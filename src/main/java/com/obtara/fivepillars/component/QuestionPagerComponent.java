/*
 * Wires a QuestionPagerFragment with a presenter and a PlaybackController. The Builder requires an
 * ActivityModule and an AppComponent and defaults the QuestionPagerModule. initialize() builds a
 * memoized Activity, then a memoized view and a memoized presenter from it, plus a bridge that
 * asks the AppComponent for the playback controller. inject() hands both the presenter and that
 * bridge's result to the fragment through the members injector.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.QuestionPagerModule;
import com.obtara.fivepillars.di.factories.QuestionPagerPresenterFactory;
import com.obtara.fivepillars.di.factories.QuestionPagerViewFactory;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerContract;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerFragment;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionPagerComponent implements QuestionPagerFragmentInjector {
  private Provider<Activity> activity;

  private Provider<QuestionPagerContract.QuestionPagerView> viewProvider;

  private Provider<QuestionPagerContract.QuestionPagerPresenter> presenterProvider;

  private Provider<PlaybackController> playbackProvider;

  private MembersInjector<QuestionPagerFragment> fragmentInjector;

  private QuestionPagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Memoized, so the view factory always receives the same Activity from this component.
    this.activity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Unlike the navigator in the other question component, this view is memoized, so one view
    // instance exists per component.
    this.viewProvider =
        DoubleCheck.provider(QuestionPagerViewFactory.create(builder.questionPagerModule, activity));

    // The presenter depends on viewProvider, so it must be created after that field is assigned.
    this.presenterProvider = DoubleCheck.provider(
        QuestionPagerPresenterFactory.create(builder.questionPagerModule, viewProvider));

    // This bridge to AppComponent.getPlaybackController() is not memoized. A null result throws
    // NullPointerException instead of being injected.
    this.playbackProvider = new RoundRepositoryProvider(builder.appComponent);

    // Both providers must already be assigned here, because the members injector captures them
    // when it is created.
    this.fragmentInjector =
        QuestionPagerFragmentMembersInjector.create(presenterProvider, playbackProvider);
  }

  @Override
  public void inject(QuestionPagerFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private QuestionPagerModule questionPagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public QuestionPagerFragmentInjector build() {
      // A missing ActivityModule is reported before a missing AppComponent. The pager module is
      // defaulted between the two checks and kept in the builder for later builds.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (questionPagerModule == null) {
        this.questionPagerModule = new QuestionPagerModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new QuestionPagerComponent(this);
    }

    public Builder setAppDependencies(AppComponent appComponent) {
      // Null is rejected with NullPointerException when set. Repeated calls overwrite the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setQuestionPagerModule(QuestionPagerModule questionPagerModule) {
      this.questionPagerModule = Preconditions.checkNotNull(questionPagerModule);
      return this;
    }
  }

  /**
   * Holds the AppComponent that build() guaranteed non-null and forwards each get() to
   * getPlaybackController().
   */
  private static class RoundRepositoryProvider implements Provider<PlaybackController> {
    private final AppComponent component;

    RoundRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PlaybackController get() {
      return Preconditions.checkNotNull(
          component.getPlaybackController(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
