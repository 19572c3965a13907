/*
 * Supplies ListRequest through FeatureModule.createSyncService. Each get() pulls a TaskExecutor
 * and a ResultProvider from the providers. It also pulls a CredentialRepository, which sets
 * ListRequest apart from the sibling requests built over ContentRepository. The module constructs
 * a new ListRequest every time, and a null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ListRequest;
import com.obtara.fivepillars.data.repository.CredentialRepository;

public final class ProfileServiceFactory implements dagger.internal.Factory<ListRequest> {
  private final FeatureModule module;
  private final javax.inject.Provider<TaskExecutor> clientProvider;
  private final javax.inject.Provider<ResultProvider> cacheProvider;
  /**
   * Despite its field name, this provider yields a CredentialRepository, passed third to
   * createSyncService.
   */
  private final javax.inject.Provider<CredentialRepository> settingsProvider;

  public ProfileServiceFactory(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<CredentialRepository> settingsProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.internal.Factory<ListRequest> create(
      FeatureModule module, 
      javax.inject.Provider<TaskExecutor> clientProvider,
      javax.inject.Provider<ResultProvider> cacheProvider, 
      javax.inject.Provider<CredentialRepository> settingsProvider) {  
    return new ProfileServiceFactory(module, clientProvider, cacheProvider, settingsProvider);
  }

  @Override
  public ListRequest get() {  
    // The TaskExecutor, ResultProvider and CredentialRepository are fetched in that order, then
    // createSyncService builds the ListRequest; a null ListRequest throws NullPointerException
    // with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.createSyncService(
            clientProvider.get(), 
            cacheProvider.get(), 
            settingsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
