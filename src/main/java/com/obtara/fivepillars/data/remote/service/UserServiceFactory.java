package com.obtara.fivepillars.data.remote.service;

/**
 * Builds UserService from the API and the error mapper. It then passes the new object with
 * membersInjector to dagger.internal.MembersInjectors.injectMembers and returns that result.
 */
public final class UserServiceFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<UserService> membersInjector;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider;

  public UserServiceFactory(
      dagger.MembersInjector<UserService> membersInjector,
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

  public static dagger.internal.Factory<UserService> create(
      dagger.MembersInjector<UserService> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    return new UserServiceFactory(
        membersInjector, apiProvider, sessionProvider);
  }

  public UserService get() {
    // Creates a new instance on each call. Argument order must match UserService's constructor:
    // gameApi, then errorMapper.
    return dagger.internal.MembersInjectors.injectMembers(
      membersInjector,
      new UserService(
        apiProvider.get(),
        sessionProvider.get()));
  }

  public Object b() {
    return get();
  }
}
