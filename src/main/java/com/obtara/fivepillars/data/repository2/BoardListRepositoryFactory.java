package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.assets.CountryDataSource;
import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.mapper.CountryMapper;
import com.obtara.fivepillars.data.remote.service.BaseService;

/**
 * Builds BoardListRepository from one provider per constructor argument. Every provide call
 * constructs a new repository.
 */
public final class BoardListRepositoryFactory implements b.a.b_2 {
  private final b.b_2<BoardListRepository> membersInjector;

  private final javax.a.a_2<BasePrefs> dataSourceProvider;

  private final javax.a.a_2<ConfigConstants> cacheProvider;

  private final javax.a.a_2<BaseService> remoteSourceProvider;

  private final javax.a.a_2<CountryDataSource> localStoreProvider;

  private final javax.a.a_2<CountryMapper> mapperProvider;

  public BoardListRepositoryFactory(b.b_2<BoardListRepository> membersInjector,
      javax.a.a_2<BasePrefs> dataSourceProvider, javax.a.a_2<ConfigConstants> cacheProvider,
      javax.a.a_2<BaseService> remoteSourceProvider,
      javax.a.a_2<CountryDataSource> localStoreProvider, javax.a.a_2<CountryMapper> mapperProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and throws NullPointerException later, in provide.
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
    // Arguments follow the BoardListRepository constructor order: prefs, config, service, country
    // source, mapper. All five types differ, so a swapped argument does not compile.
    return b.a.c_2.a(membersInjector, new BoardListRepository(
        dataSourceProvider.b(), cacheProvider.b(), remoteSourceProvider.b(),
        localStoreProvider.b(), mapperProvider.b()));
  }

  @Override
  public Object b() {
    return provide();
  }

  /**
   * Static entry point, equivalent to the constructor and with the same non-null expectations.
   */
  public static b.a.b_2<BoardListRepository> create(
      b.b_2<BoardListRepository> membersInjector,
      javax.a.a_2<BasePrefs> dataSourceProvider,
      javax.a.a_2<ConfigConstants> cacheProvider,
      javax.a.a_2<BaseService> remoteSourceProvider,
      javax.a.a_2<CountryDataSource> localStoreProvider, javax.a.a_2<CountryMapper> mapperProvider) {
    return new BoardListRepositoryFactory(membersInjector, dataSourceProvider, cacheProvider, remoteSourceProvider, localStoreProvider, mapperProvider);
  }
}
