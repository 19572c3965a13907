/*
 * Wires a RandomSelectionFragment to its presenter. The Builder takes an ActivityModule, an
 * optional MultiplayerModule and an AppComponent. initialize() builds a memoized Activity and an
 * unmemoized router, then creates four bridges that forward to AppComponent getters. Three of
 * those bridges feed a memoized ItemRequest service, and the service, the router and the
 * UserSource bridge go into the memoized presenter. inject() places that presenter in the
 * fragment.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.MultiplayerModule;
import com.obtara.fivepillars.di.factories.RandomSelectionPresenterProvider;
import com.obtara.fivepillars.di.factories.RandomSelectionServiceFactory;
import com.obtara.fivepillars.di.factories.RandomSelectionViewProvider;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RandomSelectionComponent implements RandomSelectionFragmentInjector {
  private Provider<Activity> activity;

  private Provider<RandomSelectionContract.RandomSelectionRouter> viewProvider;

  private Provider<TaskExecutor> clientProvider;

  private Provider<ResultProvider> cacheProvider;

  private Provider<ContentRepository> helperProvider;

  private Provider<ItemRequest> serviceProvider;

  private Provider<UserSource> userSourceProvider;

  private Provider<RandomSelectionContract.RandomSelectionPresenter> presenterProvider;

  private MembersInjector<RandomSelectionFragment> fragmentInjector;

  private RandomSelectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // A single Activity is kept per component and passed to the router factory.
    this.activity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Not wrapped in DoubleCheck, so each get() on the router provider goes back to the factory.
    this.viewProvider =
        RandomSelectionViewProvider.create(builder.randomSelectionModule, activity);

    // These bridge providers cache nothing, so every get() re-queries the AppComponent and throws
    // NullPointerException if it returns null.
    this.clientProvider = new GameRepositoryProvider(builder.appComponent);

    this.cacheProvider = new AuthRepositoryProvider(builder.appComponent);

    this.helperProvider = new StatsRepositoryProvider(builder.appComponent);

    // The service must be created after its three bridges are assigned, because the field values
    // are read here. Memoizing gives one ItemRequest per component.
    this.serviceProvider = DoubleCheck.provider(RandomSelectionServiceFactory.create(
        builder.randomSelectionModule, clientProvider, cacheProvider, helperProvider));

    // This bridge feeds only the presenter, so it is assigned just before the presenter.
    this.userSourceProvider = new SessionRepositoryProvider(builder.appComponent);

    // The presenter combines the router, the memoized service and the UserSource bridge, and is
    // memoized so injected fragments share it.
    this.presenterProvider = DoubleCheck.provider(RandomSelectionPresenterProvider.create(
        builder.randomSelectionModule, viewProvider, serviceProvider, userSourceProvider));

    // The injector captures presenterProvider, so the presenter must be assigned first.
    this.fragmentInjector = RandomSelectionFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RandomSelectionFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MultiplayerModule randomSelectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public RandomSelectionFragmentInjector build() {
      // ActivityModule is checked first, then a default MultiplayerModule is stored if none was
      // set, and only then is the AppComponent required.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (randomSelectionModule == null) {
        this.randomSelectionModule = new MultiplayerModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RandomSelectionComponent(this);
    }

    public Builder setAppDependencies(AppComponent appComponent) {
      // Null fails immediately with NullPointerException. A second call replaces the earlier
      // AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setRandomSelectionModule(MultiplayerModule randomSelectionModule) {
      // Accepts any non-null MultiplayerModule. If this is never called, build() creates one.
      this.randomSelectionModule = Preconditions.checkNotNull(randomSelectionModule);
      return this;
    }
  }

  /**
   * Forwards every get() to getUserSource() and turns a null result into a NullPointerException
   * with the given message.
   */
  private static class SessionRepositoryProvider implements Provider<UserSource> {
    private final AppComponent component;

    SessionRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserSource get() {
      return Preconditions.checkNotNull(
          component.getUserSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getResultProvider() and caches nothing, so each get() asks the AppComponent again.
   */
  private static class AuthRepositoryProvider implements Provider<ResultProvider> {
    private final AppComponent component;

    AuthRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ResultProvider get() {
      return Preconditions.checkNotNull(
          component.getResultProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getTaskExecutor(). Its AppComponent is non-null because build() refuses to run
   * without one.
   */
  private static class GameRepositoryProvider implements Provider<TaskExecutor> {
    private final AppComponent component;

    GameRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TaskExecutor get() {
      return Preconditions.checkNotNull(
          component.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getContentRepository(). The service factory receives this bridge as its third
   * provider.
   */
  private static class StatsRepositoryProvider implements Provider<ContentRepository> {
    private final AppComponent component;

    StatsRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ContentRepository get() {
      return Preconditions.checkNotNull(
          component.getContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
