/*
 * Wires a StatsFragment's dependencies from an ActivityModule, a StatsModule and an app-wide
 * AppComponent. Builder gathers the inputs and build() creates the component. initialize() builds
 * three request providers from the same AppComponent-backed task, result and content providers. It
 * then combines them with the navigator into the presenter. inject() gives the fragment that
 * presenter and a share service built from the cached Activity. Every provider except the three
 * AppComponent-backed ones caches its first value for the life of the component instance.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.SummaryRequest;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.StatsInfrastructureFactory;
import com.obtara.fivepillars.di.factories.StatsModule;
import com.obtara.fivepillars.di.factories.StatsPresenterFactory;
import com.obtara.fivepillars.di.factories.StatsRecordUseCaseFactory;
import com.obtara.fivepillars.di.factories.StatsSummaryUseCaseFactory;
import com.obtara.fivepillars.di.factories.StatsUseCaseFactory;
import com.obtara.fivepillars.di.factories.StatsViewFactory;
import com.obtara.fivepillars.ui.modules.stats.StatsContract;
import com.obtara.fivepillars.ui.modules.stats.StatsFragment;
import com.obtara.fivepillars.ui.modules.stats.StatsFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returned from build() as StatsFragmentInjector, so callers can reach only inject().
 */
public final class StatsComponent implements StatsFragmentInjector {
  private Provider<Activity> activityProvider;

  /**
   * Cached, so every consumer in this component instance receives the same navigator object.
   */
  private Provider<StatsContract.Navigator> navigatorProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ItemRequest> itemRequestProvider;

  private Provider<SummaryRequest> summaryRequestProvider;

  private Provider<ClearRequest> clearRequestProvider;

  /**
   * Cached: each StatsFragment injected through one instance gets the same presenter.
   */
  private Provider<StatsContract.Presenter> presenterProvider;

  private Provider<ShareService> shareServiceProvider;

  private MembersInjector<StatsFragment> statsFragmentInjector;

  /**
   * Called only from Builder.build() after validation; the assert is checked only when assertions
   * are enabled.
   */
  private StatsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order; moving a line above a provider it uses would pass
   * null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Wrapped in DoubleCheck, so StatsViewFactory runs at most once per component instance.
    this.navigatorProvider = DoubleCheck.provider(StatsViewFactory.create(builder.statsModule, activityProvider));

    this.taskExecutorProvider = new TaskExecutorProvider(builder.appComponent);

    this.resultProviderProvider = new ResultProviderProvider(builder.appComponent);

    this.contentRepositoryProvider = new ContentRepositoryProvider(builder.appComponent);

    // The three request providers below take the same three AppComponent-backed providers, each
    // through its own factory, and each is cached on its own.
    this.itemRequestProvider =
      DoubleCheck.provider(
        StatsUseCaseFactory.create(
          builder.statsModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    this.summaryRequestProvider =
      DoubleCheck.provider(
          StatsRecordUseCaseFactory.create(
          builder.statsModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    this.clearRequestProvider =
      DoubleCheck.provider(
          StatsSummaryUseCaseFactory.create(
          builder.statsModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    // All four providers passed here are cached, so rebuilding is never needed; the presenter's
    // inputs stay fixed for the component's life.
    this.presenterProvider =
      DoubleCheck.provider(
          StatsPresenterFactory.create(
          builder.statsModule,
          navigatorProvider,
          itemRequestProvider,
          summaryRequestProvider,
          clearRequestProvider));

    // Cached and built from the cached Activity, so the share service and the navigator wrap the
    // same Activity.
    this.shareServiceProvider =
      DoubleCheck.provider(StatsInfrastructureFactory.create(builder.statsModule, activityProvider));

    // Stores providers only; no presenter or share service exists until inject() first runs.
    this.statsFragmentInjector =
      StatsFragmentMembersInjector.create(presenterProvider, shareServiceProvider);
  }

  /**
   * Example: injecting a second StatsFragment through the same instance reuses the first
   * fragment's presenter and share service.
   */
  @Override
  public void inject(StatsFragment statsFragment) {
    statsFragmentInjector.injectMembers(statsFragment);
  }

  /**
   * Available only via builder(); it holds inputs until build() checks them.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private StatsModule statsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing activityModule or appComponent throws IllegalStateException with that class's name;
     * statsModule is optional.
     */
    public StatsFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default StatsModule lets callers omit statsModule() entirely.
      if (statsModule == null) {
        this.statsModule = new StatsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StatsComponent(this);
    }

    /** Sets the value for the {@code appComponent} property. */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, and a second call replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the value for the {@code activityModule} property. */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** Sets the value for the {@code statsModule} property. */
    public Builder statsModule(StatsModule statsModule) {
      this.statsModule = Preconditions.checkNotNull(statsModule);
      return this;
    }
  }

  /**
   * Each get() reads appComponent.getContentRepository(). A null result throws NullPointerException
   * instead of being injected.
   */
  private static class ContentRepositoryProvider implements Provider<ContentRepository> {
    /**
     * Kept without a null check, since the builder never accepts a null AppComponent.
     */
    private final AppComponent appComponent;

    ContentRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContentRepository get() {
      return Preconditions.checkNotNull(appComponent.getContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern, reading appComponent.getResultProvider().
   */
  private static class ResultProviderProvider implements Provider<ResultProvider> {
    private final AppComponent appComponent;

    ResultProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultProvider get() {
      return Preconditions.checkNotNull(appComponent.getResultProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern, reading appComponent.getTaskExecutor().
   */
  private static class TaskExecutorProvider implements Provider<TaskExecutor> {
    private final AppComponent appComponent;

    TaskExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TaskExecutor get() {
      return Preconditions.checkNotNull(appComponent.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
