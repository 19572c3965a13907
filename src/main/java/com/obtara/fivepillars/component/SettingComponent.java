/*
 * Wires a SettingFragment's dependencies from an ActivityModule, a SettingModule and an app-wide
 * AppComponent. Builder collects the three inputs and build() creates the component, whose
 * initialize() links providers in dependency order. The cached Activity feeds the navigator and
 * the share service. The AppComponent's task, result and content objects feed the ClearRequest,
 * and the navigator, ClearRequest and SessionController feed the presenter. inject() then passes
 * the presenter, a FlagStore and the share service to the fragment through a members injector.
 * Providers backed by AppComponent re-read it on every get(), while DoubleCheck-wrapped ones keep
 * their first value for the life of this component instance.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.SettingInfrastructureFactory;
import com.obtara.fivepillars.di.factories.SettingModule;
import com.obtara.fivepillars.di.factories.SettingPresenterFactory;
import com.obtara.fivepillars.di.factories.SettingViewFactory;
import com.obtara.fivepillars.di.factories.SettingsUseCaseFactory;
import com.obtara.fivepillars.ui.modules.home.setting.SettingContract;
import com.obtara.fivepillars.ui.modules.home.setting.SettingFragment;
import com.obtara.fivepillars.ui.modules.home.setting.SettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds and returns this component as SettingFragmentInjector, so callers can reach only
 * inject().
 */
public final class SettingComponent implements SettingFragmentInjector {
  /**
   * Cached, so the navigator and the share service are both built from the same Activity instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Not cached: each get() runs SettingViewFactory again, though always over the one cached
   * Activity.
   */
  private Provider<SettingContract.SettingNavigator> navigatorProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ClearRequest> clearRequestProvider;

  private Provider<SessionController> sessionControllerProvider;

  /**
   * Cached, so every fragment injected through one component instance receives the same presenter.
   */
  private Provider<SettingContract.SettingPresenterContract> presenterProvider;

  private Provider<FlagStore> flagStoreProvider;

  private Provider<ShareService> shareServiceProvider;

  private MembersInjector<SettingFragment> settingFragmentInjector;

  /**
   * Reachable only from Builder.build(), which has already checked the required inputs; the assert
   * runs only when assertions are enabled.
   */
  private SettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields so that each provider exists before a later factory receives it. Moving an
   * assignment below its first use would pass a still-null field into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the value from the first get() and returns it on every later call,
    // including calls from different threads.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.navigatorProvider =
      SettingViewFactory.create(builder.settingModule, activityProvider);

    this.taskExecutorProvider = new TaskExecutorProvider(builder.appComponent);

    this.resultProviderProvider = new ResultProviderProvider(builder.appComponent);

    this.contentRepositoryProvider = new ContentRepositoryProvider(builder.appComponent);

    // Cached. It takes the AppComponent-backed providers rather than their values, so those
    // getters are not called during initialize().
    this.clearRequestProvider =
      DoubleCheck.provider(
        SettingsUseCaseFactory.create(
          builder.settingModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    this.sessionControllerProvider = new SessionControllerProvider(builder.appComponent);

    this.presenterProvider =
      DoubleCheck.provider(
        SettingPresenterFactory.create(
          builder.settingModule, navigatorProvider, clearRequestProvider, sessionControllerProvider));

    // Not wrapped, so each injection reads the FlagStore from AppComponent again.
    this.flagStoreProvider = new FlagStoreProvider(builder.appComponent);

    this.shareServiceProvider =
      DoubleCheck.provider(SettingInfrastructureFactory.create(builder.settingModule, activityProvider));

    // Receives providers, not values; nothing in the chain is created until inject() first runs.
    this.settingFragmentInjector =
      SettingFragmentMembersInjector.create(
        presenterProvider, flagStoreProvider, shareServiceProvider);
  }

  /**
   * Example: injecting two SettingFragments through one instance gives both the same presenter and
   * share service, while FlagStore is fetched from AppComponent twice.
   */
  @Override
  public void inject(SettingFragment settingFragment) {
    settingFragmentInjector.injectMembers(settingFragment);
  }

  /**
   * Obtained only through builder(); it holds inputs until build() validates them.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * activityModule and appComponent are required, and a missing one throws IllegalStateException
     * naming its class. settingModule falls back to a default. So
     * builder().activityModule(m).appComponent(a).build() succeeds, but dropping appComponent(a)
     * fails.
     */
    public SettingFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponent(this);
    }

    /** Sets the value for the {@code appComponent} property. */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so build() sees null only when a setter
      // was never called. Calling a setter again replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the value for the {@code activityModule} property. */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** Sets the value for the {@code settingModule} property. */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }
  }

  /**
   * Each get() reads appComponent.getFlagStore(). A null result throws NullPointerException
   * instead of being injected.
   */
  private static class FlagStoreProvider implements Provider<FlagStore> {
    /**
     * Stored without its own null check; the builder has already rejected a null AppComponent.
     */
    private final AppComponent appComponent;

    FlagStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FlagStore get() {
      return Preconditions.checkNotNull(appComponent.getFlagStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern, reading appComponent.getSessionController().
   */
  private static class SessionControllerProvider implements Provider<SessionController> {
    private final AppComponent appComponent;

    SessionControllerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionController get() {
      return Preconditions.checkNotNull(appComponent.getSessionController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same pattern, reading appComponent.getContentRepository().
   */
  private static class ContentRepositoryProvider implements Provider<ContentRepository> {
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
