/*
 * Builds the multiplayer round-result screen's graph and injects its presenter into an
 * MPRoundResultFragment. The builder requires an ActivityModule and an AppComponent; a
 * RoundResultModule is optional. initialize passes the memoized activity into a view provider and
 * three AppComponent adapters into a memoized ItemRequest. The view and the request then feed a
 * memoized presenter, which is all the fragment injector receives.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.RoundResultModule;
import com.obtara.fivepillars.di.factories.RoundResultPresenterFactory;
import com.obtara.fivepillars.di.factories.RoundResultRepositoryFactory;
import com.obtara.fivepillars.di.factories.RoundResultViewFactory;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.RoundResultFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MPRoundResultComponent implements MPRoundResultFragmentInjector {
  private Provider<Activity> activityProvider;

  /**
   * Unlike the other view providers in this package, this one is not memoized: each get() calls
   * RoundResultViewFactory again.
   */
  private Provider<MPRoundResultContract.RoundResultNavigator> roundResultViewProvider;

  /**
   * Uncached adapter fields: each get() calls the matching AppComponent getter.
   */
  private Provider<TaskExecutor> userProvider;

  private Provider<ResultProvider> settingsProvider;

  private Provider<ContentRepository> statsProvider;

  private Provider<ItemRequest> roundResultRepositoryProvider;

  private Provider<MPRoundResultContract.RoundResultPresenter> roundResultPresenterProvider;

  private MembersInjector<MPRoundResultFragment> roundResultFragmentMembersInjector;

  /**
   * Called only from build() once the inputs are settled; the assert is checked only when
   * assertions are enabled.
   */
  private MPRoundResultComponent(MPRoundResultComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MPRoundResultComponentBuilder builder() {
    return new MPRoundResultComponentBuilder();
  }

  /**
   * The statement order is a dependency order: the view and the adapters must be assigned before
   * the factories that take them, or those factories would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MPRoundResultComponentBuilder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    // Not wrapped in DoubleCheck, so two separate get() calls may yield two different navigator
    // objects; only the memoized activity underneath is shared.
    this.roundResultViewProvider =
        RoundResultViewFactory.create(builder.roundResultModule, activityProvider);
    this.userProvider = new UserProvider(builder.appComponent);
    this.settingsProvider = new SettingsProvider(builder.appComponent);
    this.statsProvider = new StatsProvider(builder.appComponent);
    // Memoized, so the presenter factory is given one ItemRequest per component.
    this.roundResultRepositoryProvider =
        DoubleCheck.provider(
            RoundResultRepositoryFactory.create(
                builder.roundResultModule, userProvider, settingsProvider, statsProvider));
    // Because this presenter is memoized, its factory runs at most once, however many times the
    // presenter provider is read.
    this.roundResultPresenterProvider =
        DoubleCheck.provider(
            RoundResultPresenterFactory.create(
                builder.roundResultModule, roundResultViewProvider, roundResultRepositoryProvider));
    this.roundResultFragmentMembersInjector =
        RoundResultFragmentInjector.create(roundResultPresenterProvider);
  }

  /**
   * Every fragment injected through one component receives the same presenter.
   */
  @Override
  public void inject(MPRoundResultFragment fragment) {
    roundResultFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts getTaskExecutor() to Provider<TaskExecutor>. If that getter returns null,
   * NullPointerException is thrown with the message below.
   */
  private static class UserProvider implements Provider<TaskExecutor> {
    private final AppComponent component;

    UserProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TaskExecutor get() {
      return Preconditions.checkNotNull(
          component.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getResultProvider(); it throws NullPointerException with the shown message when
   * the getter returns null.
   */
  private static class SettingsProvider implements Provider<ResultProvider> {
    private final AppComponent component;

    SettingsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ResultProvider get() {
      return Preconditions.checkNotNull(
          component.getResultProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getContentRepository(), with the same null check and no caching.
   */
  private static class StatsProvider implements Provider<ContentRepository> {
    private final AppComponent component;

    StatsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ContentRepository get() {
      return Preconditions.checkNotNull(
          component.getContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter stores a non-null module, throwing NullPointerException otherwise, and returns the
   * builder.
   */
  public static final class MPRoundResultComponentBuilder {
    private ActivityModule activityModule;

    private RoundResultModule roundResultModule;

    private AppComponent appComponent;

    private MPRoundResultComponentBuilder() {
    }

    public MPRoundResultComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public MPRoundResultComponentBuilder roundResultModule(RoundResultModule roundResultModule) {
      this.roundResultModule = Preconditions.checkNotNull(roundResultModule);
      return this;
    }

    public MPRoundResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates ActivityModule first, then defaults RoundResultModule, then validates
     * AppComponent. For example, a builder with only activityModule set throws the AppComponent
     * message.
     */
    public MPRoundResultFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (roundResultModule == null) {
        this.roundResultModule = new RoundResultModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MPRoundResultComponent(this);
    }
  }
}
