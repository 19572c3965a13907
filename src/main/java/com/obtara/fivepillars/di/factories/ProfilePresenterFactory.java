/*
 * Supplies the profile presenter through FeatureModule.createProfilePresenter. Six providers feed
 * it: the ConnectivityView, ItemRequest, StoreRequest, ListRequest and SearchRequest, plus a
 * SessionController. The view and request providers have the types that ProfileViewFactory,
 * ProfileRepositoryFactory, ProfileHelperFactory, ProfileServiceFactory and
 * ProfileControllerFactory produce, so one get() here can trigger each of those factories in turn.
 * A null presenter is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ListRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.profile.ProfileContract;

public final class ProfilePresenterFactory 
implements dagger.internal.Factory<ProfileContract.ProfilePresenter> {
  private final FeatureModule module;
  /**
   * Yields the view handed to the presenter; ProfileViewFactory produces this type by wrapping the
   * Activity in a ProfileNavigator.
   */
  private final javax.inject.Provider<ProfileContract.ConnectivityView> viewProvider;
  private final javax.inject.Provider<ItemRequest> repositoryProvider;
  private final javax.inject.Provider<StoreRequest> helperProvider;
  private final javax.inject.Provider<ListRequest> serviceProvider;
  private final javax.inject.Provider<SearchRequest> controllerProvider;
  /**
   * Holds the SessionController, the last argument to createProfilePresenter.
   */
  private final javax.inject.Provider<SessionController> infrastructureProvider;

  public ProfilePresenterFactory(
      FeatureModule module, 
      javax.inject.Provider<ProfileContract.ConnectivityView> viewProvider,
      javax.inject.Provider<ItemRequest> repositoryProvider, 
      javax.inject.Provider<StoreRequest> helperProvider,
      javax.inject.Provider<ListRequest> serviceProvider, 
      javax.inject.Provider<SearchRequest> controllerProvider,
      javax.inject.Provider<SessionController> infrastructureProvider) {  
    // This check and the ones that follow run only with JVM assertions enabled; a null provider
    // otherwise fails on the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
    assert infrastructureProvider != null;
    this.infrastructureProvider = infrastructureProvider;
  }

  public static dagger.internal.Factory<ProfileContract.ProfilePresenter> create(
      FeatureModule module, 
      javax.inject.Provider<ProfileContract.ConnectivityView> viewProvider,
      javax.inject.Provider<ItemRequest> repositoryProvider, 
      javax.inject.Provider<StoreRequest> helperProvider,
      javax.inject.Provider<ListRequest> serviceProvider, 
      javax.inject.Provider<SearchRequest> controllerProvider,
      javax.inject.Provider<SessionController> infrastructureProvider) {  
    return new ProfilePresenterFactory(
        module, 
        viewProvider, 
        repositoryProvider, 
        helperProvider, 
        serviceProvider, 
        controllerProvider, 
        infrastructureProvider);
  }

  @Override
  public ProfileContract.ProfilePresenter get() {  
    // The six provider calls run left to right, view first and SessionController last, before the
    // module builds a new ProfilePresenter; an exception in any of them aborts the build at that
    // point.
    return dagger.internal.Preconditions.checkNotNull(
        module.createProfilePresenter(
            viewProvider.get(), 
            repositoryProvider.get(), 
            helperProvider.get(), 
            serviceProvider.get(), 
            controllerProvider.get(), 
            infrastructureProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
