/*
 * Dagger factory for PictureRepository. It holds one provider per constructor dependency. On every
 * get() it pulls a value from each provider, constructs a new repository and runs members
 * injection on it before returning it. Besides the user service and three mappers, the repository
 * receives both preference stores and a configuration object.
 */
package com.obtara.fivepillars.data.repository2;

import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;

public final class RepositoryFactory implements dagger.internal.Factory {
  /**
   * Runs on each new repository after construction. It fills any injected fields or methods the
   * constructor does not set.
   */
  private final dagger.MembersInjector<PictureRepository> membersInjector;

  private final javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> userPrefsProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> authPrefsProvider;

  /**
   * Despite its name, this provider supplies the ConfigConstants instance, which becomes the
   * repository's third constructor argument.
   */
  private final javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider;

  private final javax.inject.Provider<UserEntityMapper> userEntityMapperProvider;

  private final javax.inject.Provider<UserJsonMapper> userJsonMapperProvider;

  private final javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> profileMapperProvider;

  /**
   * The parameter order here matches the field order and the order in which get() passes values to
   * the repository.
   */
  public RepositoryFactory(
      dagger.MembersInjector<PictureRepository> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> userPrefsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> authPrefsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.inject.Provider<UserEntityMapper> userEntityMapperProvider,
      javax.inject.Provider<UserJsonMapper> userJsonMapperProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> profileMapperProvider) {
    // Each check runs only when assertions are enabled. With them off, a null provider is kept
    // silently until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userPrefsProvider != null;
    this.userPrefsProvider = userPrefsProvider;
    assert authPrefsProvider != null;
    this.authPrefsProvider = authPrefsProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
    assert userJsonMapperProvider != null;
    this.userJsonMapperProvider = userJsonMapperProvider;
    assert profileMapperProvider != null;
    this.profileMapperProvider = profileMapperProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed to the dagger.internal.Factory interface.
   */
  public static dagger.internal.Factory<PictureRepository> create(
      dagger.MembersInjector<PictureRepository> membersInjector,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.UserPrefs> userPrefsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.prefs.AuthPrefs> authPrefsProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.local.config.ConfigConstants> cacheProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.remote.service.UserService> userServiceProvider,
      javax.inject.Provider<UserEntityMapper> userEntityMapperProvider,
      javax.inject.Provider<UserJsonMapper> userJsonMapperProvider,
      javax.inject.Provider<com.obtara.fivepillars.data.mapper.ProfileMapper> profileMapperProvider) {
    // Returns a fresh factory each time. Two factories built from the same providers still produce
    // separate repositories.
    return new RepositoryFactory(
        membersInjector,
        userPrefsProvider,
        authPrefsProvider,
        cacheProvider,
        userServiceProvider,
        userEntityMapperProvider,
        userJsonMapperProvider,
        profileMapperProvider);
  }

  /**
   * Every call yields a new PictureRepository. Each provider's get() runs once per call, in
   * argument order, so unscoped providers give each repository its own dependencies.
   */
  public PictureRepository get() {
    return dagger.internal.MembersInjectors.injectMembers(
      membersInjector,
      new PictureRepository(
        userPrefsProvider.get(),
        authPrefsProvider.get(),
        cacheProvider.get(),
        userServiceProvider.get(),
        userEntityMapperProvider.get(),
        userJsonMapperProvider.get(),
        profileMapperProvider.get()));
  }

  /**
   * Same result as get(), returned as Object.
   */
  public Object b() {
    return get();
  }
}
