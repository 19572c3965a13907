package com.obtara.fivepillars.data.remote.service;

/**
 * Builds SinglePlayerService from the API and the error mapper. It then passes the new object with
 * membersInjector to dagger.internal.MembersInjectors.injectMembers and returns that result.
 */
public final class SinglePlayerServiceFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SinglePlayerService> membersInjector;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider;

  public SinglePlayerServiceFactory(
      dagger.MembersInjector<SinglePlayerService> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static dagger.internal.Factory<SinglePlayerService> create(
      dagger.MembersInjector<SinglePlayerService> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    return new SinglePlayerServiceFactory(
        membersInjector, apiProvider, sessionProvider);
  }

  public SinglePlayerService get() {
    // Creates a new instance on each call. Argument order must match SinglePlayerService's
    // constructor: gameApi, then errorMapper.
    return dagger.internal.MembersInjectors.injectMembers(
      membersInjector,
      new SinglePlayerService(
        apiProvider.get(),
        sessionProvider.get()));
  }

  public Object b() {
    return get();
  }
}
