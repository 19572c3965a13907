/*
 * Builds BaseRepository instances from three providers that the factory keeps for its lifetime.
 * Each provide or get call asks every provider for one value and passes the values, in constructor
 * order, to a new repository.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.remote.service.BaseService;

public final class BaseRepositoryFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BasePrefs> dataSourceProvider;

  private final javax.inject.Provider<ConfigConstants> localSourceProvider;

  private final javax.inject.Provider<BaseService> remoteSourceProvider;

  public BaseRepositoryFactory(javax.inject.Provider<BasePrefs> dataSourceProvider,
      javax.inject.Provider<ConfigConstants> localSourceProvider, javax.inject.Provider<BaseService> remoteSourceProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails at the first provide call.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public BaseRepository provide() {
    return new BaseRepository(dataSourceProvider.get(), localSourceProvider.get(), remoteSourceProvider.get());
  }

  @Override
  public Object get() {
    return provide();
  }

  public static dagger.internal.Factory<BaseRepository> create(javax.inject.Provider<BasePrefs> dataSourceProvider,
      javax.inject.Provider<ConfigConstants> localSourceProvider, javax.inject.Provider<BaseService> remoteSourceProvider) {
    return new BaseRepositoryFactory(dataSourceProvider, localSourceProvider, remoteSourceProvider);
  }
}
