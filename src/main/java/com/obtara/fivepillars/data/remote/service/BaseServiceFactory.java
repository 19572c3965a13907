/*
 * Dagger factory that builds a new BaseService on each get(). It pulls the game API and error
 * mapper from their providers at that moment, not when the factory is built.
 */
package com.obtara.fivepillars.data.remote.service;

public final class BaseServiceFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider;

  public BaseServiceFactory(
      javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on the first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.internal.Factory<BaseService> create(
      javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    return new BaseServiceFactory(
        apiProvider,
        sessionProvider);
  }

  /**
   * No instance is cached. Each call asks both providers again and passes their values in
   * constructor order.
   */
  public BaseService get() {
    return new BaseService(
      apiProvider.get(),
      sessionProvider.get());
  }

  /**
   * Returns the same new instance as get(), typed as Object.
   */
  public Object b() {
    return get();
  }
}
