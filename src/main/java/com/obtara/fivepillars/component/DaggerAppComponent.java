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

/**
 * Root graph, built from one ApplicationModule. A binding wrapped in DoubleCheck is created on its
 * first get() and then reused for the life of this component. Bindings that are not wrapped are
 * not stored here, so each get() goes back to their factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OpponentParser> notificationManagerProvider;

  private Provider<UserSource> notificationServiceProvider;

  private MembersInjector<FirebaseNotificationService> notificationServiceInjector;

  private Provider<Context> contextProvider;

  private Provider<BackgroundExecutor> dataSourceProvider;

  private Provider<TaskExecutor> gameRepositoryProvider;

  private Provider<ComponentProvider> uiProvider;

  private Provider<ResultProvider> authRepositoryProvider;

  private Provider<SessionController> playerRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<GameSettingsPrefs> roomDatabaseProvider;

  private Provider<SettingsAdapter> roomDaoProvider;

  private Provider<FlagStore> sessionRepositoryProvider;

  private Provider<SoundPlayer> networkProvider;

  private Provider<PlaybackController> boardRepositoryProvider;

  private Provider<UserPrefs> settingsDaoProvider;

  private Provider<AuthPrefs> gameDaoProvider;

  private Provider<ConfigConstants> clockProvider;

  private Provider<AuthApi> retrofitProvider;

  private Provider<GameApi> apiServiceProvider;

  private Provider<ApiErrorMapper> jsonConverterProvider;

  private Provider<UserService> remoteDataSourceProvider;

  private Provider<UserEntityMapper> statsRepositoryProvider;

  private Provider<UserJsonMapper> roundRepositoryProvider;

  private Provider<BadgeMapper> playerDaoProvider;

  private Provider<ProgressMapper> userDaoProvider;

  private Provider<ProfileMapper> profileMapperProvider;

  private Provider<PictureRepository> useCasesProvider;

  private Provider<ContentRepository> gameUseCasesProvider;

  private Provider<BasePrefs> localDataSourceProvider;

  private Provider<BaseService> remoteSourceProvider;

  private Provider<BaseRepository> syncUseCasesProvider;

  private Provider<Repository> syncManagerProvider;

  private Provider<SinglePlayerService> syncRemoteProvider;

  private Provider<GamePrefs> syncDaoProvider;

  private Provider<OptionMapper> localeProvider;

  private Provider<QuestionMapper> preferenceProvider;

  private Provider<BoostMapper> themeProvider;

  private Provider<GameMapper> settingsRepositoryProvider;

  private Provider<SPBoardMapper> achievementRepositoryProvider;

  private Provider<AnswerMapper> achievementDaoProvider;

  private Provider<BoardRepository> analyticsUseCasesProvider;

  private Provider<PrayerRepository> progressFacadeProvider;

  private Provider<AssetManager> assetManagerProvider;

  private Provider<CountryDataSource> assetDataSourceProvider;

  private Provider<CountryMapper> imageProvider;

  private Provider<BoardListRepository> cacheUseCasesProvider;

  private Provider<CredentialRepository> resourceProvider;

  /**
   * Only reachable through AppComponentBuilder.build(), which has already rejected a missing
   * appModule.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters here. A provider field is read at the moment it is passed to a factory, so it
   * must be assigned above every line that passes it on. Moving a line above its inputs would hand
   * that factory a null provider. DoubleCheck-wrapped values are built on first get(), not in this
   * method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // This one UserSource goes both into FirebaseNotificationService and out through
    // getUserSource.
    this.notificationServiceProvider = DoubleCheck.provider(FacadeProvider.create(builder.appModule));

    this.notificationManagerProvider = DoubleCheck.provider(OpponentParserProvider.getFactory());

    // The injector holds the providers rather than instances. Each injection therefore receives
    // the cached UserSource and OpponentParser, so both must already be assigned at this
    // point.
    this.notificationServiceInjector =
        FirebaseNotificationService_MembersInjector.create(
            notificationServiceProvider, notificationManagerProvider);

    // The cached Context feeds SessionController, SharedPreferences, SoundPlayer and AssetManager.
    this.contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));

    this.dataSourceProvider = DoubleCheck.provider(BackgroundExecutorFactory.getInstance());

    this.gameRepositoryProvider =
        DoubleCheck.provider(
            DataSourceProvider.create(builder.appModule, dataSourceProvider));

    this.uiProvider = DoubleCheck.provider(ComponentProviderFactory.of());

    this.authRepositoryProvider =
        DoubleCheck.provider(
            UiComponentProvider.create(builder.appModule, uiProvider));

    // Not cached: each screen starts, watches and stops a ConnectivityMonitor of its own, whose
    // one receiver and subject a second screen would otherwise replace.
    this.playerRepositoryProvider =
        ContextServiceProvider.create(builder.appModule, contextProvider);

    // One SharedPreferences instance backs GameSettingsPrefs, UserPrefs, AuthPrefs, BasePrefs and
    // GamePrefs.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesProvider.create(builder.appModule, contextProvider));

    // MembersInjectors.noOp(), used here and below, gives the factory an injector that sets no
    // fields. The built object gets only its constructor arguments.
    this.roomDatabaseProvider =
        DoubleCheck.provider(
            GameSettingsPrefsFactory.create(
                MembersInjectors.noOp(), sharedPreferencesProvider));

    // Not cached. Its only reader is sessionRepositoryProvider, which is cached.
    this.roomDaoProvider =
        SettingsAdapterFactory.create(roomDatabaseProvider);

    this.sessionRepositoryProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(builder.appModule, roomDaoProvider));

    // Not cached, and it depends on the FlagStore, so it must follow sessionRepositoryProvider.
    // Its only reader, boardRepositoryProvider, is cached.
    this.networkProvider =
        SoundPlayerFactory.create(contextProvider, sessionRepositoryProvider);

    this.boardRepositoryProvider =
        DoubleCheck.provider(
            InfrastructureEntityProvider.create(builder.appModule, networkProvider));

    this.settingsDaoProvider =
        DoubleCheck.provider(
            UserPrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));

    // Not cached, so each get() goes back to the factory. Both apiServiceProvider and
    // useCasesProvider read from it.
    this.gameDaoProvider =
        AuthPrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider);

    this.clockProvider =
        DoubleCheck.provider(ConfigConstantsFactory.getInstance());

    this.retrofitProvider =
        DoubleCheck.provider(
            RemoteApiProvider.create(builder.appModule));

    // Needs the AuthApi, AuthPrefs and UserPrefs providers, so all three must be assigned first.
    // The one GameApi is shared by UserService, BaseService and SinglePlayerService.
    this.apiServiceProvider =
        DoubleCheck.provider(
            RemoteServiceProvider.create(
                builder.appModule, retrofitProvider, gameDaoProvider, settingsDaoProvider));

    this.jsonConverterProvider =
        DoubleCheck.provider(ErrorMapperFactory.getInstance());

    this.remoteDataSourceProvider =
        DoubleCheck.provider(
            UserServiceFactory.create(
                MembersInjectors.noOp(), apiServiceProvider, jsonConverterProvider));

    this.statsRepositoryProvider =
        DoubleCheck.provider(UserEntityMapperFactory.getInstance());

    this.roundRepositoryProvider =
        DoubleCheck.provider(UserJsonMapperFactory.getInstance());

    this.playerDaoProvider =
        DoubleCheck.provider(BadgeMapperFactory.getInstance());

    this.userDaoProvider =
        DoubleCheck.provider(ProgressMapperFactory.getInstance());

    // Not cached. Both of its mapper inputs are cached singletons, and its only reader is
    // useCasesProvider.
    this.profileMapperProvider =
        ProfileMapperFactory.of(playerDaoProvider, userDaoProvider);

    // Not cached itself. StatsProvider wraps it in a cached provider, so getContentRepository always
    // returns the same ContentRepository.
    this.useCasesProvider =
        com.obtara.fivepillars.data.repository2.RepositoryFactory.create(
            MembersInjectors.noOp(),
            settingsDaoProvider,
            gameDaoProvider,
            clockProvider,
            remoteDataSourceProvider,
            statsRepositoryProvider,
            roundRepositoryProvider,
            profileMapperProvider);

    this.gameUseCasesProvider =
        DoubleCheck.provider(
            StatsProvider.create(builder.appModule, useCasesProvider));

    this.localDataSourceProvider =
        DoubleCheck.provider(BasePrefsFactory.create(sharedPreferencesProvider));

    this.remoteSourceProvider =
        DoubleCheck.provider(
            BaseServiceFactory.create(apiServiceProvider, jsonConverterProvider));

    // Not cached. It shares BasePrefs, ConfigConstants and BaseService with BoardListRepository,
    // and its only reader in this graph is syncManagerProvider.
    this.syncUseCasesProvider =
        BaseRepositoryFactory.create(
            localDataSourceProvider, clockProvider, remoteSourceProvider);

    this.syncManagerProvider =
        DoubleCheck.provider(
            DataModelProvider.create(builder.appModule, syncUseCasesProvider));

    this.syncRemoteProvider =
        DoubleCheck.provider(
            SinglePlayerServiceFactory.create(
                MembersInjectors.noOp(), apiServiceProvider, jsonConverterProvider));

    this.syncDaoProvider =
        DoubleCheck.provider(
            GamePrefsFactory.create(MembersInjectors.noOp(), sharedPreferencesProvider));

    this.localeProvider =
        DoubleCheck.provider(OptionMapperFactory.getInstance());

    this.preferenceProvider =
        DoubleCheck.provider(QuestionMapperFactory.of(localeProvider));

    this.themeProvider =
        DoubleCheck.provider(BoostMapperFactory.getInstance());

    this.settingsRepositoryProvider =
        DoubleCheck.provider(GameMapperFactory.of(preferenceProvider, themeProvider));

    // The level mapper provider is passed without a DoubleCheck wrapper, unlike the other mappers
    // here.
    this.achievementRepositoryProvider =
        DoubleCheck.provider(
            SPBoardMapperFactory.of(
                SPUserLevelMapperFactory.getInstance(), playerDaoProvider));

    this.achievementDaoProvider =
        DoubleCheck.provider(AnswerMapperFactory.getInstance());

    // Not cached. All ten inputs must be assigned above this line, and ProgressFacadeProvider
    // caches the single PrayerRepository built from it.
    this.analyticsUseCasesProvider =
        BoardRepositoryFactory.create(
            MembersInjectors.noOp(),
            settingsDaoProvider,
            clockProvider,
            syncRemoteProvider,
            syncDaoProvider,
            settingsRepositoryProvider,
            achievementRepositoryProvider,
            achievementDaoProvider,
            roundRepositoryProvider,
            statsRepositoryProvider);

    this.progressFacadeProvider =
        DoubleCheck.provider(
            ProgressFacadeProvider.create(builder.appModule, analyticsUseCasesProvider));

    this.assetManagerProvider =
        DoubleCheck.provider(AssetManagerProvider.create(builder.appModule, contextProvider));

    this.assetDataSourceProvider =
        DoubleCheck.provider(
            CountryDataSourceFactory.create(assetManagerProvider));

    this.imageProvider =
        DoubleCheck.provider(CountryMapperFactory.getInstance());

    // Not cached. It reuses the same BasePrefs and BaseService instances as BaseRepository, and
    // DomainEntityProvider caches the single CredentialRepository built from it.
    this.cacheUseCasesProvider =
        BoardListRepositoryFactory.create(
            MembersInjectors.noOp(),
            localDataSourceProvider,
            clockProvider,
            remoteSourceProvider,
            assetDataSourceProvider,
            imageProvider);

    this.resourceProvider =
        DoubleCheck.provider(
            DomainEntityProvider.create(builder.appModule, cacheUseCasesProvider));
  }

  /**
   * Each getter returns a cached instance, so repeated calls give the same object.
   */
  @Override
  public TaskExecutor getTaskExecutor() {
    return gameRepositoryProvider.get();
  }

  /**
   * Works on a service instance created outside this graph. The fields are set on every call.
   */
  @Override
  public void injectNotificationService(FirebaseNotificationService firebaseNotificationService) {
    notificationServiceInjector.injectMembers(firebaseNotificationService);
  }

  @Override
  public ResultProvider getResultProvider() {
    return authRepositoryProvider.get();
  }

  @Override
  public SessionController getSessionController() {
    return playerRepositoryProvider.get();
  }

  /**
   * Returns the same UserSource that injectNotificationService places into
   * FirebaseNotificationService.
   */
  @Override
  public UserSource getUserSource() {
    return notificationServiceProvider.get();
  }

  @Override
  public FlagStore getFlagStore() {
    return sessionRepositoryProvider.get();
  }

  @Override
  public PlaybackController getPlaybackController() {
    return boardRepositoryProvider.get();
  }

  @Override
  public ContentRepository getContentRepository() {
    return gameUseCasesProvider.get();
  }

  @Override
  public PrayerRepository getPrayerRepository() {
    return progressFacadeProvider.get();
  }

  @Override
  public CredentialRepository getCredentialRepository() {
    return resourceProvider.get();
  }

  public static final class AppComponentBuilder {
    private ApplicationModule appModule;

    private AppComponentBuilder() {}

    /**
     * appModule is the only required input. Without it, every module-backed provider would receive
     * null, so build fails at once with IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }

      return new DaggerAppComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() can only ever meet an unset
     * module, never an explicit null.
     */
    public AppComponentBuilder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
