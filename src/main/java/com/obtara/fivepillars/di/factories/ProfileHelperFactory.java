/*
 * Supplies StoreRequest through FeatureModule.createProfileHelper. Each get() pulls a
 * TaskExecutor, a ResultProvider and a ContentRepository from the three providers. The module then
 * constructs a new StoreRequest from them. A null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

public final class ProfileHelperFactory implements dagger.internal.Factory<StoreRequest> {
  private final FeatureModule module;
  private final javax.inject.Provider<TaskExecutor> clientProvider;
  private final javax.inject.Provider<ResultProvider> cacheProvider;
  /**
   * Yields the ContentRepository, the third argument to createProfileHelper.
   */
  private final javax.inject.Provider<ContentRepository> helperProvider;

  public ProfileHelperFactory(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<ContentRepository> helperProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static dagger.internal.Factory<StoreRequest> create(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<ContentRepository> helperProvider) {  
    return new ProfileHelperFactory(module, clientProvider, cacheProvider, helperProvider);
  }

  @Override
  public StoreRequest get() {  
    // The providers are called in argument order before the module runs, and each call returns a
    // separate StoreRequest because createProfileHelper uses new; a null return throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.createProfileHelper(
            clientProvider.get(), 
            cacheProvider.get(), 
            helperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
