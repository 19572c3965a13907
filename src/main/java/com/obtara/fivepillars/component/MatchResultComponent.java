/*
 * Builds the match result screen's graph and injects its presenter into a MatchResultFragment. The
 * chain runs from a memoized activity, through an uncached Router provider, to a memoized
 * presenter, and ends at the fragment's members injector. The builder requires an ActivityModule
 * and an AppComponent and defaults the MatchResultModule.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.MatchResultModule;
import com.obtara.fivepillars.di.factories.MatchResultPresenterFactory;
import com.obtara.fivepillars.di.factories.MatchResultViewFactory;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchResultComponent implements MatchResultFragmentInjector {
  private Provider<Activity> activityProvider;

  private Provider<MatchResultContract.Router> matchResultViewProvider;

  private Provider<MatchResultContract.Presenter> matchResultPresenterProvider;

  private MembersInjector<MatchResultFragment> matchResultFragmentMembersInjector;

  /**
   * Reached only from build(), after the required inputs have been checked.
   */
  private MatchResultComponent(MatchResultComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MatchResultComponentBuilder builder() {
    return new MatchResultComponentBuilder();
  }

  /**
   * Each line depends on the field set just before it, so reordering would pass a null provider
   * into a factory.
   */
  private void initialize(final MatchResultComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Without DoubleCheck, every get() asks MatchResultViewFactory afresh; only the Activity
    // beneath it is cached.
    this.matchResultViewProvider =
        MatchResultViewFactory.create(builder.matchResultModule, activityProvider);
    // Memoized, so the presenter factory runs at most once per component.
    this.matchResultPresenterProvider =
        DoubleCheck.provider(
            MatchResultPresenterFactory.create(builder.matchResultModule, matchResultViewProvider));
    this.matchResultFragmentMembersInjector =
        MatchResultFragment_MembersInjector.create(matchResultPresenterProvider);
  }

  /**
   * Every fragment injected by this component receives the same presenter instance.
   */
  @Override
  public void inject(MatchResultFragment fragment) {
    matchResultFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw NullPointerException on null and return the builder for chaining.
   */
  public static final class MatchResultComponentBuilder {
    private ActivityModule activityModule;

    private MatchResultModule matchResultModule;

    private AppComponent appComponent;

    private MatchResultComponentBuilder() {
    }

    public MatchResultComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MatchResultComponentBuilder matchResultModule(MatchResultModule matchResultModule) {
      this.matchResultModule = Preconditions.checkNotNull(matchResultModule);
      return this;
    }

    public MatchResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, a builder given only activityModule and appComponent succeeds with a freshly
     * created MatchResultModule; leaving out either required input throws IllegalStateException.
     */
    public MatchResultFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (matchResultModule == null) {
        this.matchResultModule = new MatchResultModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MatchResultComponent(this);
    }
  }
}
