/*
 * Builds BoardListRepository instances from five providers plus a members injector. Each provide
 * call reads every provider once and constructs a new repository in constructor order. It then
 * hands the repository to the members injector before returning it, so injected members are set
 * after the constructor has run.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.assets.CountryDataSource;
import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.mapper.CountryMapper;
import com.obtara.fivepillars.data.remote.service.BaseService;

public final class BoardListRepositoryFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BoardListRepository> membersInjector;

  private final javax.inject.Provider<BasePrefs> dataSourceProvider;

  /**
   * Feeds the constructor's localSource argument, the ConfigConstants, despite its name.
   */
  private final javax.inject.Provider<ConfigConstants> cacheProvider;

  private final javax.inject.Provider<BaseService> remoteSourceProvider;

  /**
   * Feeds the CountryDataSource argument, which fetchCountries reads from.
   */
  private final javax.inject.Provider<CountryDataSource> localStoreProvider;

  private final javax.inject.Provider<CountryMapper> mapperProvider;

  public BoardListRepositoryFactory(dagger.MembersInjector<BoardListRepository> membersInjector,
      javax.inject.Provider<BasePrefs> dataSourceProvider, javax.inject.Provider<ConfigConstants> cacheProvider,
      javax.inject.Provider<BaseService> remoteSourceProvider,
      javax.inject.Provider<CountryDataSource> localStoreProvider, javax.inject.Provider<CountryMapper> mapperProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public BoardListRepository provide() {
    // Argument order must match the BoardListRepository constructor: prefs, config, service,
    // country source, mapper. injectMembers runs the injector on the new object and returns that
    // same object.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new BoardListRepository(
        dataSourceProvider.get(), cacheProvider.get(), remoteSourceProvider.get(),
        localStoreProvider.get(), mapperProvider.get()));
  }

  @Override
  public Object get() {
    // Delegates to provide, so each get yields a new repository.
    return provide();
  }

  public static dagger.internal.Factory<BoardListRepository> create(
      dagger.MembersInjector<BoardListRepository> membersInjector,
      javax.inject.Provider<BasePrefs> dataSourceProvider,
      javax.inject.Provider<ConfigConstants> cacheProvider,
      javax.inject.Provider<BaseService> remoteSourceProvider,
      javax.inject.Provider<CountryDataSource> localStoreProvider, javax.inject.Provider<CountryMapper> mapperProvider) {
    // Static variant that returns the factory typed as Factory<BoardListRepository>.
    return new BoardListRepositoryFactory(membersInjector, dataSourceProvider, cacheProvider, remoteSourceProvider, localStoreProvider, mapperProvider);
  }
}
