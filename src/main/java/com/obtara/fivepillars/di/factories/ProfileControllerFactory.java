/*
 * Supplies SearchRequest through FeatureModule.createProfileController. Four providers hold its
 * inputs: a TaskExecutor, a ResultProvider, a ContentRepository and a ShareService. Each get()
 * pulls one value from every provider and passes the values to the module in that order. The
 * module then builds a new SearchRequest each time. The ShareService provider has the same type
 * that InfrastructureFactory produces.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.ShareService;

public final class ProfileControllerFactory implements dagger.internal.Factory<SearchRequest> {
  private final FeatureModule module;
  private final javax.inject.Provider<TaskExecutor> clientProvider;
  private final javax.inject.Provider<ResultProvider> cacheProvider;
  private final javax.inject.Provider<ContentRepository> helperProvider;
  /**
   * Supplies the ShareService, the fourth and last argument to createProfileController.
   */
  private final javax.inject.Provider<ShareService> infrastructureProvider;

  public ProfileControllerFactory(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<ContentRepository> helperProvider,
      javax.inject.Provider<ShareService> infrastructureProvider) {  
    // These null checks run only with JVM assertions enabled; without them, a null provider
    // surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert infrastructureProvider != null;
    this.infrastructureProvider = infrastructureProvider;
  }

  public static dagger.internal.Factory<SearchRequest> create(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<ContentRepository> helperProvider,
      javax.inject.Provider<ShareService> infrastructureProvider) {  
    return new ProfileControllerFactory(
        module, 
        clientProvider, 
        cacheProvider, 
        helperProvider, 
        infrastructureProvider);
  }

  @Override
  public SearchRequest get() {  
    // Java evaluates the four provider calls left to right before createProfileController runs, so
    // if the TaskExecutor provider throws, the later providers are never asked. A null
    // SearchRequest triggers NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.createProfileController(
            clientProvider.get(), 
            cacheProvider.get(), 
            helperProvider.get(), 
            infrastructureProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
