/*
 * Builds the application-wide object graph from one ApplicationModule and serves it through the
 * AppComponent getters and the notification-service injection. AppComponentBuilder demands the
 * module, and the private constructor runs initialize once. initialize assigns each Provider field
 * from the factories of the objects that field depends on. Every create call receives the provider
 * fields as they stand at that moment, so the assignment order follows the dependency order,
 * leaves first. Providers wrapped in DoubleCheck build their object on the first get() and return
 * that same instance afterwards; the unwrapped ones go back to their factory on every get().
 */
package com.obtara.fivepillars.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.obtara.fivepillars.data.SettingsAdapter;
import com.obtara.fivepillars.data.SettingsAdapterFactory;
import com.obtara.fivepillars.data.executor.BackgroundExecutor;
import com.obtara.fivepillars.data.executor.BackgroundExecutorFactory;
import com.obtara.fivepillars.data.local.assets.CountryDataSource;
import com.obtara.fivepillars.data.local.assets.CountryDataSourceFactory;
import com.obtara.fivepillars.data.local.config.ConfigConstants;
import com.obtara.fivepillars.data.local.config.ConfigConstantsFactory;
import com.obtara.fivepillars.data.local.prefs.AuthPrefs;
import com.obtara.fivepillars.data.local.prefs.AuthPrefsFactory;
import com.obtara.fivepillars.data.local.prefs.BasePrefs;
import com.obtara.fivepillars.data.local.prefs.BasePrefsFactory;
import com.obtara.fivepillars.data.local.prefs.GamePrefs;
import com.obtara.fivepillars.data.local.prefs.GamePrefsFactory;
import com.obtara.fivepillars.data.local.prefs.GameSettingsPrefs;
import com.obtara.fivepillars.data.local.prefs.GameSettingsPrefsFactory;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefsFactory;
import com.obtara.fivepillars.data.mapper.AnswerMapper;
import com.obtara.fivepillars.data.mapper.AnswerMapperFactory;
import com.obtara.fivepillars.data.mapper.BadgeMapper;
import com.obtara.fivepillars.data.mapper.BadgeMapperFactory;
import com.obtara.fivepillars.data.mapper.BoostMapper;
import com.obtara.fivepillars.data.mapper.BoostMapperFactory;
import com.obtara.fivepillars.data.mapper.CountryMapper;
import com.obtara.fivepillars.data.mapper.CountryMapperFactory;
import com.obtara.fivepillars.data.mapper.GameMapper;
import com.obtara.fivepillars.data.mapper.GameMapperFactory;
import com.obtara.fivepillars.data.mapper.OptionMapper;
import com.obtara.fivepillars.data.mapper.OptionMapperFactory;
import com.obtara.fivepillars.data.mapper.ProfileMapper;
import com.obtara.fivepillars.data.mapper.ProfileMapperFactory;
import com.obtara.fivepillars.data.mapper.ProgressMapper;
import com.obtara.fivepillars.data.mapper.ProgressMapperFactory;
import com.obtara.fivepillars.data.mapper.QuestionMapper;
import com.obtara.fivepillars.data.mapper.QuestionMapperFactory;
import com.obtara.fivepillars.data.mapper.SPBoardMapper;
import com.obtara.fivepillars.data.mapper.SPBoardMapperFactory;
import com.obtara.fivepillars.data.mapper.SPUserLevelMapperFactory;
import com.obtara.fivepillars.data.mapper.UserEntityMapper;
import com.obtara.fivepillars.data.mapper.UserEntityMapperFactory;
import com.obtara.fivepillars.data.mapper.UserJsonMapper;
import com.obtara.fivepillars.data.mapper.UserJsonMapperFactory;
import com.obtara.fivepillars.data.remote.api.AuthApi;
import com.obtara.fivepillars.data.remote.api.GameApi;
import com.obtara.fivepillars.data.remote.errorhandling.ApiErrorMapper;
import com.obtara.fivepillars.data.remote.errorhandling.ErrorMapperFactory;
import com.obtara.fivepillars.data.remote.service.BaseService;
import com.obtara.fivepillars.data.remote.service.BaseServiceFactory;
import com.obtara.fivepillars.data.remote.service.SinglePlayerService;
import com.obtara.fivepillars.data.remote.service.SinglePlayerServiceFactory;
import com.obtara.fivepillars.data.remote.service.UserService;
import com.obtara.fivepillars.data.remote.service.UserServiceFactory;
import com.obtara.fivepillars.data.repository2.BaseRepository;
import com.obtara.fivepillars.data.repository2.BaseRepositoryFactory;
import com.obtara.fivepillars.data.repository2.BoardListRepository;
import com.obtara.fivepillars.data.repository2.BoardListRepositoryFactory;
import com.obtara.fivepillars.data.repository2.BoardRepository;
import com.obtara.fivepillars.data.repository2.BoardRepositoryFactory;
import com.obtara.fivepillars.data.repository2.PictureRepository;
import com.obtara.fivepillars.di.factories.ApplicationModule;
import com.obtara.fivepillars.di.factories.AssetManagerProvider;
import com.obtara.fivepillars.di.factories.ContextProvider;
import com.obtara.fivepillars.di.factories.ContextServiceProvider;
import com.obtara.fivepillars.di.factories.DataModelProvider;
import com.obtara.fivepillars.di.factories.DataSourceProvider;
import com.obtara.fivepillars.di.factories.DomainEntityProvider;
import com.obtara.fivepillars.di.factories.FacadeProvider;
import com.obtara.fivepillars.di.factories.InfrastructureEntityProvider;
import com.obtara.fivepillars.di.factories.ProgressFacadeProvider;
import com.obtara.fivepillars.di.factories.RemoteApiProvider;
import com.obtara.fivepillars.di.factories.RemoteServiceProvider;
import com.obtara.fivepillars.di.factories.RepositoryFactory;
import com.obtara.fivepillars.di.factories.SharedPreferencesProvider;
import com.obtara.fivepillars.di.factories.StatsProvider;
import com.obtara.fivepillars.di.factories.UiComponentProvider;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.repository.Repository;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.parsing.OpponentParser;
import com.obtara.fivepillars.infrastructure.parsing.OpponentParserProvider;
import com.obtara.fivepillars.infrastructure.services.FirebaseNotificationService;
import com.obtara.fivepillars.infrastructure.services.FirebaseNotificationService_MembersInjector;
import com.obtara.fivepillars.infrastructure.audio.SoundPlayer;
import com.obtara.fivepillars.infrastructure.audio.SoundPlayerFactory;
import com.obtara.fivepillars.ui.ComponentProvider;
import com.obtara.fivepillars.ui.ComponentProviderFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * There is one field per node of the graph, and each is assigned only inside initialize. The
   * private constructor runs initialize itself, so no getter or injection can see a field that is
   * still null.
   */
  private Provider<OpponentParser> opponentParserProvider;

  private Provider<UserSource> userSourceProvider;

  private MembersInjector<FirebaseNotificationService> notificationServiceInjector;

  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> backgroundExecutorProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ComponentProvider> uiProvider;

  private Provider<ResultProvider> resultProviderProvider;

  /**
   * The only provider behind an AppComponent getter that has no DoubleCheck wrapper.
   */
  private Provider<SessionController> sessionControllerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<GameSettingsPrefs> gameSettingsPrefsProvider;

  private Provider<SettingsAdapter> settingsAdapterProvider;

  private Provider<FlagStore> flagStoreProvider;

  private Provider<SoundPlayer> soundPlayerProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  private Provider<UserPrefs> userPrefsProvider;

  private Provider<AuthPrefs> authPrefsProvider;

  private Provider<ConfigConstants> configConstantsProvider;

  private Provider<AuthApi> authApiProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider<ApiErrorMapper> errorMapperProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<UserEntityMapper> userEntityMapperProvider;

  private Provider<UserJsonMapper> userJsonMapperProvider;

  private Provider<BadgeMapper> badgeMapperProvider;

  private Provider<ProgressMapper> progressMapperProvider;

  private Provider<ProfileMapper> profileMapperProvider;

  private Provider<PictureRepository> pictureRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<BasePrefs> basePrefsProvider;

  private Provider<BaseService> baseServiceProvider;

  private Provider<BaseRepository> baseRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<SinglePlayerService> singlePlayerServiceProvider;

  private Provider<GamePrefs> gamePrefsProvider;

  private Provider<OptionMapper> optionMapperProvider;

  private Provider<QuestionMapper> questionMapperProvider;

  private Provider<BoostMapper> boostMapperProvider;

  private Provider<GameMapper> gameMapperProvider;

  private Provider<SPBoardMapper> spBoardMapperProvider;

  private Provider<AnswerMapper> answerMapperProvider;

  private Provider<BoardRepository> boardRepositoryProvider;

  private Provider<PrayerRepository> prayerRepositoryProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<CountryDataSource> countryDataSourceProvider;

  private Provider<CountryMapper> countryMapperProvider;

  private Provider<BoardListRepository> boardListRepositoryProvider;

  private Provider<CredentialRepository> credentialRepositoryProvider;

  /**
   * Private, so a component can only come from AppComponentBuilder.build after its appModule
   * check; the assert only runs when the JVM has assertions enabled.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only creation path: set appModule on the returned builder, then call build. Each
   * build yields a separate graph with its own cached instances.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order rule for the whole method: a provider field must be assigned above every line that
   * passes it on. Java passes the field's current value, and an unassigned field is null.
   * DoubleCheck.provider itself calls nothing until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // This one UserSource goes both into FirebaseNotificationService and out through
    // getUserSource.
    this.userSourceProvider = DoubleCheck.provider(FacadeProvider.create(builder.appModule));

    // Input-free and cached; the notification-service injector is its only reader in this graph.
    this.opponentParserProvider = DoubleCheck.provider(OpponentParserProvider.getFactory());

    // The injector holds the providers rather than instances. Each injection therefore receives
    // the cached UserSource and OpponentParser, so both must already be assigned at this
    // point.
    this.notificationServiceInjector =
        FirebaseNotificationService_MembersInjector.create(
            userSourceProvider, opponentParserProvider);

    // The module's Context, cached. SharedPreferences, AssetManager, SessionController and
    // SoundPlayer are all built from it, so it sits near the top.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));

    // Cached and input-free; read only by taskExecutorProvider, which hands it to the module.
    this.backgroundExecutorProvider = DoubleCheck.provider(BackgroundExecutorFactory.getInstance());

    // One TaskExecutor per component, shared by getTaskExecutor and, through its bridge, the
    // congratulations component.
    this.taskExecutorProvider =
        DoubleCheck.provider(
            DataSourceProvider.create(builder.appModule, backgroundExecutorProvider));

    // Cached ComponentProvider whose only reader is resultProviderProvider.
    this.uiProvider = DoubleCheck.provider(ComponentProviderFactory.of());

    // Cached; the module builds the ResultProvider from the ComponentProvider, and
    // getResultProvider returns that one object each time.
    this.resultProviderProvider =
        DoubleCheck.provider(
            UiComponentProvider.create(builder.appModule, uiProvider));

    // Not cached: each screen starts, watches and stops a ConnectivityMonitor of its own, whose
    // one receiver and subject a second screen would otherwise replace.
    this.sessionControllerProvider =
        ContextServiceProvider.create(builder.appModule, contextProvider);

    // One cached SharedPreferences feeds all five prefs types here (GameSettingsPrefs, UserPrefs,
    // AuthPrefs, BasePrefs, GamePrefs). They all work on the same preferences object, even where
    // the prefs wrapper itself is rebuilt.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesProvider.create(builder.appModule, contextProvider));

    // MembersInjectors.noOp() injects nothing, so the SharedPreferences provider is the only real
    // dependency this factory receives. The same pattern recurs for UserPrefs, AuthPrefs, the
    // services and several repositories below.
    this.gameSettingsPrefsProvider =
        DoubleCheck.provider(
            GameSettingsPrefsFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));

    // Not cached. Its only reader is flagStoreProvider, which is cached.
    this.settingsAdapterProvider =
        SettingsAdapterFactory.create(gameSettingsPrefsProvider);

    // Cached; the module turns a SettingsAdapter into the FlagStore, and getFlagStore and the
    // SoundPlayer both get this one instance.
    this.flagStoreProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(builder.appModule, settingsAdapterProvider));

    // Not cached, and it depends on the FlagStore, so it must follow flagStoreProvider.
    // Its only reader, playbackControllerProvider, is cached.
    this.soundPlayerProvider =
        SoundPlayerFactory.create(contextProvider, flagStoreProvider);

    // Cached; the module builds the PlaybackController from a SoundPlayer. This instance is what
    // getPlaybackController returns and what the congratulations screen receives.
    this.playbackControllerProvider =
        DoubleCheck.provider(
            InfrastructureEntityProvider.create(builder.appModule, soundPlayerProvider));

    // Cached UserPrefs shared by gameApiProvider, pictureRepositoryProvider and
    // boardRepositoryProvider, all of which must come after this line.
    this.userPrefsProvider =
        DoubleCheck.provider(
            UserPrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));

    // Not cached, so each get() goes back to the factory. Both gameApiProvider and
    // pictureRepositoryProvider read from it.
    this.authPrefsProvider =
        AuthPrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider);

    // Cached and input-free; the picture, base, board and board-list repositories all read this
    // one ConfigConstants.
    this.configConstantsProvider =
        DoubleCheck.provider(ConfigConstantsFactory.getInstance());

    // Cached and built by the module alone; gameApiProvider is its only reader.
    this.authApiProvider =
        DoubleCheck.provider(
            RemoteApiProvider.create(builder.appModule));

    // Needs the AuthApi, AuthPrefs and UserPrefs providers, so all three must be assigned first.
    // The one GameApi is shared by UserService, BaseService and SinglePlayerService.
    this.gameApiProvider =
        DoubleCheck.provider(
            RemoteServiceProvider.create(
                builder.appModule, authApiProvider, authPrefsProvider, userPrefsProvider));

    // Cached; UserService, BaseService and SinglePlayerService all receive this one ApiErrorMapper
    // along with the shared GameApi.
    this.errorMapperProvider =
        DoubleCheck.provider(ErrorMapperFactory.getInstance());

    // Cached UserService over the shared GameApi; pictureRepositoryProvider is its only reader.
    this.userServiceProvider =
        DoubleCheck.provider(
            UserServiceFactory.create(
                MembersInjectors.noOp(), gameApiProvider, errorMapperProvider));

    // This mapper and the next three are cached and take no inputs. They must still precede the
    // providers that pass them on: ProfileMapper, SPBoardMapper and the picture and board
    // repositories.
    this.userEntityMapperProvider =
        DoubleCheck.provider(UserEntityMapperFactory.getInstance());

    this.userJsonMapperProvider =
        DoubleCheck.provider(UserJsonMapperFactory.getInstance());

    // The same BadgeMapper instance reaches both ProfileMapper and SPBoardMapper.
    this.badgeMapperProvider =
        DoubleCheck.provider(BadgeMapperFactory.getInstance());

    this.progressMapperProvider =
        DoubleCheck.provider(ProgressMapperFactory.getInstance());

    // Not cached. Both of its mapper inputs are cached singletons, and its only reader is
    // pictureRepositoryProvider.
    this.profileMapperProvider =
        ProfileMapperFactory.of(badgeMapperProvider, progressMapperProvider);

    // Not cached itself. StatsProvider wraps it in a cached provider, so getContentRepository always
    // returns the same ContentRepository.
    this.pictureRepositoryProvider =
        com.obtara.fivepillars.data.repository2.RepositoryFactory.create(
            MembersInjectors.noOp(),
            userPrefsProvider,
            authPrefsProvider,
            configConstantsProvider,
            userServiceProvider,
            userEntityMapperProvider,
            userJsonMapperProvider,
            profileMapperProvider);

    this.contentRepositoryProvider =
        DoubleCheck.provider(
            StatsProvider.create(builder.appModule, pictureRepositoryProvider));

    // Cached BasePrefs over the shared SharedPreferences; unlike the other prefs factories, it
    // takes no members injector. The base and board-list repositories read it.
    this.basePrefsProvider =
        DoubleCheck.provider(BasePrefsFactory.create(sharedPreferencesProvider));

    // Cached BaseService over the shared GameApi and ApiErrorMapper; the base and board-list
    // repositories each receive this same instance.
    this.baseServiceProvider =
        DoubleCheck.provider(
            BaseServiceFactory.create(gameApiProvider, errorMapperProvider));

    // Not cached. It shares BasePrefs, ConfigConstants and BaseService with BoardListRepository,
    // and its only reader in this graph is repositoryProvider.
    this.baseRepositoryProvider =
        BaseRepositoryFactory.create(
            basePrefsProvider, configConstantsProvider, baseServiceProvider);

    this.repositoryProvider =
        DoubleCheck.provider(
            DataModelProvider.create(builder.appModule, baseRepositoryProvider));

    // Cached; boardRepositoryProvider is its only reader, as it is for gamePrefsProvider below.
    this.singlePlayerServiceProvider =
        DoubleCheck.provider(
            SinglePlayerServiceFactory.create(
                MembersInjectors.noOp(), gameApiProvider, errorMapperProvider));

    this.gamePrefsProvider =
        DoubleCheck.provider(
            GamePrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));

    // Start of a cached mapper chain: OptionMapper feeds QuestionMapper, which together with
    // BoostMapper feeds GameMapper. These lines must keep that order, and BoostMapper may sit
    // anywhere before GameMapper.
    this.optionMapperProvider =
        DoubleCheck.provider(OptionMapperFactory.getInstance());

    this.questionMapperProvider =
        DoubleCheck.provider(QuestionMapperFactory.of(optionMapperProvider));

    this.boostMapperProvider =
        DoubleCheck.provider(BoostMapperFactory.getInstance());

    this.gameMapperProvider =
        DoubleCheck.provider(GameMapperFactory.of(questionMapperProvider, boostMapperProvider));

    // SPUserLevelMapperFactory.getInstance() goes in directly with no DoubleCheck wrapper, while
    // BadgeMapper arrives as the shared cached instance.
    this.spBoardMapperProvider =
        DoubleCheck.provider(
            SPBoardMapperFactory.of(
                SPUserLevelMapperFactory.getInstance(), badgeMapperProvider));

    // Cached and input-free; read only by boardRepositoryProvider.
    this.answerMapperProvider =
        DoubleCheck.provider(AnswerMapperFactory.getInstance());

    // Not cached. It takes nine providers plus a no-op injector, every one assigned above. Its
    // only reader is prayerRepositoryProvider, which is cached, so getPrayerRepository returns one
    // PrayerRepository per component.
    this.boardRepositoryProvider =
        BoardRepositoryFactory.create(
            MembersInjectors.noOp(),
            userPrefsProvider,
            configConstantsProvider,
            singlePlayerServiceProvider,
            gamePrefsProvider,
            gameMapperProvider,
            spBoardMapperProvider,
            answerMapperProvider,
            userJsonMapperProvider,
            userEntityMapperProvider);

    this.prayerRepositoryProvider =
        DoubleCheck.provider(
            ProgressFacadeProvider.create(builder.appModule, boardRepositoryProvider));

    // Cached AssetManager from the module's Context; CountryDataSource is its only reader.
    this.assetManagerProvider =
        DoubleCheck.provider(AssetManagerProvider.create(builder.appModule, contextProvider));

    this.countryDataSourceProvider =
        DoubleCheck.provider(
            CountryDataSourceFactory.create(assetManagerProvider));

    // Cached and input-free; read only by boardListRepositoryProvider.
    this.countryMapperProvider =
        DoubleCheck.provider(CountryMapperFactory.getInstance());

    // Not cached; it reuses BasePrefs, ConfigConstants and BaseService with the base repository
    // and adds the country source and mapper. Its only reader is the cached
    // credentialRepositoryProvider, so getCredentialRepository returns one instance per component.
    this.boardListRepositoryProvider =
        BoardListRepositoryFactory.create(
            MembersInjectors.noOp(),
            basePrefsProvider,
            configConstantsProvider,
            baseServiceProvider,
            countryDataSourceProvider,
            countryMapperProvider);

    this.credentialRepositoryProvider =
        DoubleCheck.provider(
            DomainEntityProvider.create(builder.appModule, boardListRepositoryProvider));
  }

  /**
   * Each getter is a single get() on its provider. The first call to a cached one builds the
   * object and any inputs not yet created down the chain; later calls return that same object.
   */
  @Override
  public TaskExecutor getTaskExecutor() {
    return taskExecutorProvider.get();
  }

  @Override
  public void injectNotificationService(FirebaseNotificationService firebaseNotificationService) {
    notificationServiceInjector.injectMembers(firebaseNotificationService);
  }

  @Override
  public ResultProvider getResultProvider() {
    return resultProviderProvider.get();
  }

  /**
   * Every call goes through the module again and yields a new SessionController.
   */
  @Override
  public SessionController getSessionController() {
    return sessionControllerProvider.get();
  }

  @Override
  public UserSource getUserSource() {
    return userSourceProvider.get();
  }

  @Override
  public FlagStore getFlagStore() {
    return flagStoreProvider.get();
  }

  @Override
  public PlaybackController getPlaybackController() {
    return playbackControllerProvider.get();
  }

  @Override
  public ContentRepository getContentRepository() {
    return contentRepositoryProvider.get();
  }

  @Override
  public PrayerRepository getPrayerRepository() {
    return prayerRepositoryProvider.get();
  }

  @Override
  public CredentialRepository getCredentialRepository() {
    return credentialRepositoryProvider.get();
  }

  /**
   * Holds the one required input. appModule may be set again to replace the module before build,
   * and each build call returns a new component with its own cached instances.
   */
  public static final class AppComponentBuilder {
    private ApplicationModule appModule;

    private AppComponentBuilder() {}

    /**
     * Throws IllegalStateException naming ApplicationModule when appModule was never set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }

      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here on null, so a null module is
     * rejected at the setter rather than at build.
     */
    public AppComponentBuilder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
