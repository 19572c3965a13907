package com.obtara.fivepillars.data.remote.service;

/**
 * Builds UserService from the API and the error mapper. It then passes the new object with
 * membersInjector to b.a.c_2.a and returns that result.
 */
public final class UserServiceFactory implements b.a.b_2 {
  private final b.b_2<UserService> membersInjector;

  private final javax.a.a_2<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider;

  private final javax.a.a_2<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider;

  public UserServiceFactory(
      b.b_2<UserService> membersInjector,
      javax.a.a_2<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.a.a_2<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static b.a.b_2<UserService> create(
      b.b_2<UserService> membersInjector,
      javax.a.a_2<com.obtara.fivepillars.data.remote.api.GameApi> apiProvider,
      javax.a.a_2<com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper> sessionProvider) {
    return new UserServiceFactory(
        membersInjector, apiProvider, sessionProvider);
  }

  public UserService get() {
    // Creates a new instance on each call. Argument order must match UserService's constructor:
    // gameApi, then sessionApi.
    return b.a.c_2.a(
      membersInjector,
      new UserService(
        apiProvider.b(),
        sessionProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }
}
