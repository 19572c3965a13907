package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;

/**
 * Builds PictureRepository from eight injected sources. The field names do not match the types
 * they hold (cacheProvider holds ConfigConstants), so rely on the type parameters.
 */
public final class RepositoryFactory implements b.a.b_2 {
  private final b.b_2<PictureRepository> membersInjector;

  private final javax.a.a_2<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider;

  private final javax.a.a_2<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider;

  private final javax.a.a_2<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider;

  private final javax.a.a_2<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider;

  private final javax.a.a_2<UserEntityMapper> sessionProvider;

  private final javax.a.a_2<UserJsonMapper> profileProvider;

  private final javax.a.a_2<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider;

  public RepositoryFactory(
      b.b_2<PictureRepository> membersInjector,
      javax.a.a_2<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider,
      javax.a.a_2<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider,
      javax.a.a_2<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.a.a_2<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.a.a_2<UserEntityMapper> sessionProvider,
      javax.a.a_2<UserJsonMapper> profileProvider,
      javax.a.a_2<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // only fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert gameProvider != null;
    this.gameProvider = gameProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed to the b.a.b_2 interface.
   */
  public static b.a.b_2<PictureRepository> create(
      b.b_2<PictureRepository> membersInjector,
      javax.a.a_2<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider,
      javax.a.a_2<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider,
      javax.a.a_2<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.a.a_2<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.a.a_2<UserEntityMapper> sessionProvider,
      javax.a.a_2<UserJsonMapper> profileProvider,
      javax.a.a_2<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider) {
    return new RepositoryFactory(
        membersInjector,
        storageProvider,
        settingsProvider,
        cacheProvider,
        userServiceProvider,
        sessionProvider,
        profileProvider,
        gameProvider);
  }

  /**
   * Each call builds a new PictureRepository and reads every source again. Arguments are
   * positional, so their order must match PictureRepository's constructor.
   */
  public PictureRepository get() {
    return b.a.c_2.a(
      membersInjector,
      new PictureRepository(
        storageProvider.b(),
        settingsProvider.b(),
        cacheProvider.b(),
        userServiceProvider.b(),
        sessionProvider.b(),
        profileProvider.b(),
        gameProvider.b()));
  }

  /**
   * Delegates to get(), so both entry points build the repository the same way.
   */
  @Override
  public Object b() {
    return get();
  }
}
