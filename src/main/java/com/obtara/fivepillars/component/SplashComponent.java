/*
 * Wires a SplashFragment's dependencies from an ActivityModule, a SplashModule and an app-wide
 * AppComponent. Builder gathers the inputs, and build() creates the component, whose initialize()
 * chains providers. The cached Activity feeds the router, the AppComponent's task, result and
 * content objects feed the ItemRequest, and the router plus ItemRequest feed the presenter.
 * inject() gives the fragment the presenter and a PlaybackController read from AppComponent. Only
 * the Activity, ItemRequest and presenter providers cache their values for the life of the
 * component.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.SplashModule;
import com.obtara.fivepillars.di.factories.SplashPresenterFactory;
import com.obtara.fivepillars.di.factories.SplashUseCaseFactory;
import com.obtara.fivepillars.di.factories.SplashViewFactory;
import com.obtara.fivepillars.ui.modules.splash.SplashContract;
import com.obtara.fivepillars.ui.modules.splash.SplashFragment;
import com.obtara.fivepillars.ui.modules.splash.SplashFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * build() returns the component typed as SplashFragmentInjector, which exposes only inject().
 */
public final class SplashComponent implements SplashFragmentInjector {
  private Provider<Activity> activityProvider;

  /**
   * Not cached; each get() runs SplashViewFactory over the single cached Activity.
   */
  private Provider<SplashContract.SplashRouter> routerProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Cached, so the presenter built here always receives the same ItemRequest.
   */
  private Provider<ItemRequest> itemRequestProvider;

  /**
   * Cached: every SplashFragment injected through one instance shares this presenter.
   */
  private Provider<SplashContract.SplashPresenter> presenterProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  private MembersInjector<SplashFragment> splashFragmentInjector;

  /**
   * Only Builder.build() calls this, after checking its inputs; the assert has effect only with
   * assertions enabled.
   */
  private SplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come after the providers it passes on. Reordering would hand a null field
   * to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The first get() creates the Activity, and later calls return that same object.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.routerProvider =
      SplashViewFactory.create(builder.splashModule, activityProvider);

    this.taskExecutorProvider = new TaskExecutorProvider(builder.appComponent);

    this.resultProviderProvider = new ResultProviderProvider(builder.appComponent);

    this.contentRepositoryProvider = new ContentRepositoryProvider(builder.appComponent);

    // Takes the three AppComponent-backed providers as providers, so AppComponent is not queried
    // during initialize().
    this.itemRequestProvider =
      DoubleCheck.provider(
        SplashUseCaseFactory.create(
          builder.splashModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    // The presenter is built from the uncached router provider and the cached ItemRequest
    // provider.
    this.presenterProvider =
      DoubleCheck.provider(
        SplashPresenterFactory.create(
          builder.splashModule, routerProvider, itemRequestProvider));

    // Not wrapped, so each inject() asks AppComponent for the PlaybackController again.
    this.playbackControllerProvider = new PlaybackControllerProvider(builder.appComponent);

    // Holds providers only; values are produced when inject() runs.
    this.splashFragmentInjector =
      SplashFragment_MembersInjector.create(presenterProvider, playbackControllerProvider);
  }

  /**
   * Example: two SplashFragments injected through one instance share a presenter but each trigger
   * a separate getPlaybackController() call.
   */
  @Override
  public void inject(SplashFragment splashFragment) {
    splashFragmentInjector.injectMembers(splashFragment);
  }

  /**
   * Reached through builder(); it keeps the inputs until build() checks them.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ActivityModule or AppComponent when either was never
     * set. A missing SplashModule is not an error.
     */
    public SplashFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // A default SplashModule is made with its no-argument constructor, so callers may skip
      // splashModule().
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponent(this);
    }

    /** Sets the value for the {@code appComponent} property. */
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a null can reach build() only through a
      // setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** Sets the value for the {@code activityModule} property. */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** Sets the value for the {@code splashModule} property. */
    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }
  }

  /**
   * Each get() reads appComponent.getPlaybackController() and throws NullPointerException if that
   * returns null.
   */
  private static class PlaybackControllerProvider implements Provider<PlaybackController> {
    /**
     * Not null-checked here; the builder has already ensured a non-null AppComponent.
     */
    private final AppComponent appComponent;

    PlaybackControllerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlaybackController get() {
      return Preconditions.checkNotNull(appComponent.getPlaybackController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This reads appComponent.getContentRepository() on every get(), with the same null check.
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
   * This reads appComponent.getResultProvider() on every get(), with the same null check.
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
   * This reads appComponent.getTaskExecutor() on every get(), with the same null check.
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
