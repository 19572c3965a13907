package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;

/**
 * Builds PictureRepository from eight injected sources. The field names do not match the types
 * they hold (cacheProvider holds ConfigConstants), so rely on the type parameters.
 */
public final class RepositoryFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PictureRepository> membersInjector;

  private final javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider;

  private final javax.inject.Provider<UserEntityMapper> sessionProvider;

  private final javax.inject.Provider<UserJsonMapper> profileProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider;

  public RepositoryFactory(
      dagger.MembersInjector<PictureRepository> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.inject.Provider<UserEntityMapper> sessionProvider,
      javax.inject.Provider<UserJsonMapper> profileProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider) {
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
   * Equivalent to calling the constructor, but typed to the dagger.internal.Factory interface.
   */
  public static dagger.internal.Factory<PictureRepository> create(
      dagger.MembersInjector<PictureRepository> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> storageProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> settingsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.inject.Provider<UserEntityMapper> sessionProvider,
      javax.inject.Provider<UserJsonMapper> profileProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> gameProvider) {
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
    return dagger.internal.MembersInjectors.injectMembers(
      membersInjector,
      new PictureRepository(
        storageProvider.get(),
        settingsProvider.get(),
        cacheProvider.get(),
        userServiceProvider.get(),
        sessionProvider.get(),
        profileProvider.get(),
        gameProvider.get()));
  }

  /**
   * Delegates to get(), so both entry points build the repository the same way.
   */
  public Object b() {
    return get();
  }
}
