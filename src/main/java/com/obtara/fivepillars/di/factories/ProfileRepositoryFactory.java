/*
 * Supplies ItemRequest through FeatureModule.createProfileRepository. Each get() pulls a
 * TaskExecutor, a ResultProvider and a ContentRepository from the providers. The module then
 * constructs a new ItemRequest from them. RandomSelectionServiceFactory builds the same type
 * through MultiplayerModule instead.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

public final class ProfileRepositoryFactory implements dagger.internal.Factory<ItemRequest> {
  private final FeatureModule module;
  private final javax.inject.Provider<TaskExecutor> clientProvider;
  private final javax.inject.Provider<ResultProvider> cacheProvider;
  /**
   * Yields the ContentRepository that the ItemRequest reads through.
   */
  private final javax.inject.Provider<ContentRepository> helperProvider;

  public ProfileRepositoryFactory(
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

  public static dagger.internal.Factory<ItemRequest> create(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<ContentRepository> helperProvider) {  
    return new ProfileRepositoryFactory(module, clientProvider, cacheProvider, helperProvider);
  }

  @Override
  public ItemRequest get() {  
    // Providers are called in argument order before createProfileRepository runs; because that
    // method uses new, two get() calls return two distinct ItemRequest objects, and a null return
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.createProfileRepository(
            clientProvider.get(), 
            cacheProvider.get(), 
            helperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
