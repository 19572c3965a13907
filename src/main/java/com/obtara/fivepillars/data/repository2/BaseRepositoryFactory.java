package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.remote.service.BaseService;

/**
 * Unlike the subclass factories, this one takes no members injector. provide returns the plainly
 * constructed BaseRepository.
 */
public final class BaseRepositoryFactory implements b.a.b_2 {
  private final javax.a.a_2<BasePrefs> dataSourceProvider;

  private final javax.a.a_2<ConfigConstants> localSourceProvider;

  private final javax.a.a_2<BaseService> remoteSourceProvider;

  public BaseRepositoryFactory(javax.a.a_2<BasePrefs> dataSourceProvider,
      javax.a.a_2<ConfigConstants> localSourceProvider, javax.a.a_2<BaseService> remoteSourceProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException in provide.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localSourceProvider != null;
    this.localSourceProvider = localSourceProvider;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public BaseRepository provide() {
    return new BaseRepository(dataSourceProvider.b(), localSourceProvider.b(), remoteSourceProvider.b());
  }

  @Override
  public Object b() {
    return provide();
  }

  public static b.a.b_2<BaseRepository> create(javax.a.a_2<BasePrefs> dataSourceProvider,
      javax.a.a_2<ConfigConstants> localSourceProvider, javax.a.a_2<BaseService> remoteSourceProvider) {
    return new BaseRepositoryFactory(dataSourceProvider, localSourceProvider, remoteSourceProvider);
  }
}
