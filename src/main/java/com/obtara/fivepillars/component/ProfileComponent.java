/*
 * Builds the object graph behind a ProfileFragment from an ActivityModule, an optional
 * FeatureModule and the AppComponent. Five nested bridge classes forward each get() to an
 * AppComponent getter. The feature factories combine those bridges into four request objects and a
 * ShareService, and all of them feed ProfilePresenterFactory. inject() gives the fragment the
 * presenter and the ShareService. Each field is read at the moment a later factory is created, so
 * the assignments in initialize() must stay in dependency order, or a factory would receive a null
 * provider.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ListRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.FeatureModule;
import com.obtara.fivepillars.di.factories.InfrastructureFactory;
import com.obtara.fivepillars.di.factories.ProfileControllerFactory;
import com.obtara.fivepillars.di.factories.ProfileHelperFactory;
import com.obtara.fivepillars.di.factories.ProfilePresenterFactory;
import com.obtara.fivepillars.di.factories.ProfileRepositoryFactory;
import com.obtara.fivepillars.di.factories.ProfileServiceFactory;
import com.obtara.fivepillars.di.factories.ProfileViewFactory;
import com.obtara.fivepillars.ui.modules.profile.ProfileContract;
import com.obtara.fivepillars.ui.modules.profile.ProfileFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileComponent implements ProfileFragmentInjector {
  private Provider<Activity> activity;

  private Provider<ProfileContract.ConnectivityView> viewProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ItemRequest> itemRequestProvider;

  private Provider<StoreRequest> storeRequestProvider;

  private Provider<CredentialRepository> credentialRepositoryProvider;

  private Provider<ListRequest> listRequestProvider;

  private Provider<ShareService> shareServiceProvider;

  private Provider<SearchRequest> searchRequestProvider;

  private Provider<SessionController> sessionControllerProvider;

  private Provider<ProfileContract.ProfilePresenter> presenterProvider;

  private MembersInjector<ProfileFragment> fragmentInjector;

  private ProfileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // There is one memoized Activity per component, shared by the view factory and the
    // ShareService factory.
    this.activity = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.viewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(builder.profileModule, activity));

    // These three bridges are plain providers, so every get() calls the matching AppComponent
    // getter again and caches nothing.
    this.taskExecutorProvider = new GameRepositoryProvider(builder.appComponent);

    this.resultProviderProvider = new AuthRepositoryProvider(builder.appComponent);

    this.contentRepositoryProvider = new StatsRepositoryProvider(builder.appComponent);

    // ItemRequest and StoreRequest take the same three providers. Each is memoized on its own, so
    // the component holds exactly one of each.
    this.itemRequestProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(
        builder.profileModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    this.storeRequestProvider = DoubleCheck.provider(ProfileHelperFactory.create(
        builder.profileModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

    this.credentialRepositoryProvider = new SyncUseCasesProvider(builder.appComponent);

    // This takes the credential repository in place of the content repository, so
    // credentialRepositoryProvider is assigned just above it.
    this.listRequestProvider = DoubleCheck.provider(ProfileServiceFactory.create(
        builder.profileModule, taskExecutorProvider, resultProviderProvider, credentialRepositoryProvider));

    // Memoized, so the ShareService handed to the controller and the one injected into the
    // fragment are the same instance.
    this.shareServiceProvider =
        DoubleCheck.provider(InfrastructureFactory.create(builder.profileModule, activity));

    // This depends on shareServiceProvider, which is why ShareService is built before the
    // controller.
    this.searchRequestProvider = DoubleCheck.provider(ProfileControllerFactory.create(
        builder.profileModule,
        taskExecutorProvider,
        resultProviderProvider,
        contentRepositoryProvider,
        shareServiceProvider));

    // Only the presenter consumes this bridge, so assigning it this late is enough.
    this.sessionControllerProvider = new PlayerRepositoryProvider(builder.appComponent);

    // The presenter receives the view, all four request objects and the SessionController bridge.
    // Memoizing it means several fragments injected by one component share a single presenter.
    this.presenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(
        builder.profileModule,
        viewProvider,
        itemRequestProvider,
        storeRequestProvider,
        listRequestProvider,
        searchRequestProvider,
        sessionControllerProvider));

    // The fully qualified name is needed because this class already implements the
    // component-package ProfileFragmentInjector interface, which has the same simple name.
    this.fragmentInjector =
        com.obtara.fivepillars.ui.modules.profile.ProfileFragmentInjector.create(presenterProvider, shareServiceProvider);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private FeatureModule profileModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProfileFragmentInjector build() {
      // The checks run in this order, so a missing ActivityModule is reported before a missing
      // AppComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (profileModule == null) {
        // Defaulting stores the new FeatureModule in the builder, so repeated build() calls reuse
        // it.
        this.profileModule = new FeatureModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ProfileComponent(this);
    }

    public Builder setAppDependencies(AppComponent appComponent) {
      // Null is rejected at set time with NullPointerException. A later call overwrites the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setProfileModule(FeatureModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }
  }

  /**
   * Bridges to AppComponent.getSessionController() on every get(). checkNotNull turns a null
   * result into a NullPointerException carrying the given message.
   */
  private static class PlayerRepositoryProvider implements Provider<SessionController> {
    private final AppComponent component;

    PlayerRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionController get() {
      return Preconditions.checkNotNull(
          component.getSessionController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like the other bridges, here for getCredentialRepository(). Nothing is cached, so every
   * get() queries the AppComponent again.
   */
  private static class SyncUseCasesProvider implements Provider<CredentialRepository> {
    private final AppComponent component;

    SyncUseCasesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CredentialRepository get() {
      return Preconditions.checkNotNull(
          component.getCredentialRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getContentRepository(). Three factories in initialize() share this one bridge
   * instance.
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

  /**
   * Forwards to getResultProvider() and fails with NullPointerException if that returns null.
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
   * Forwards to getTaskExecutor(). The appComponent it holds is non-null because build() rejects a
   * builder without one.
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
}
