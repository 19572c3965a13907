/*
 * Assembles the dependencies of the single-player round-result screen and injects them into an
 * SPRoundResultFragment. The Builder requires an ActivityModule and an AppComponent and creates a
 * GameModule if none is set. build() hands itself to the private constructor, which wires the
 * Provider fields in initialize() in dependency order. Services owned by the AppComponent are
 * reached through adapter Providers that query it again on each get(). The activity, item and
 * batch requests, mapper, presenter and share service are cached with DoubleCheck, but the
 * navigator is not. inject() passes the presenter, flag store, share service and playback
 * controller into the fragment.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.GameModule;
import com.obtara.fivepillars.di.factories.ResourceProviderFactory;
import com.obtara.fivepillars.di.factories.RoundEngineFactory;
import com.obtara.fivepillars.di.factories.SPRoundResultPresenterFactory;
import com.obtara.fivepillars.di.factories.SPRoundResultViewFactory;
import com.obtara.fivepillars.di.factories.ScoreEngineFactory;
import com.obtara.fivepillars.di.factories.UiRouterFactory;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.request.BatchRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultContract;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultFragment;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SPRoundResultComponent implements SPRoundResultFragmentInjector {
    /**
     * Read by both the navigator and the share-service providers; the cache gives them the same
     * Activity.
     */
    private Provider<Activity> activityProvider;
    /**
     * A plain factory Provider with no DoubleCheck around it, so this component keeps no navigator
     * instance of its own and forwards whatever the factory's get() returns each time.
     */
    private Provider<SPRoundResultContract.Navigator> navigatorProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<ResultProvider> resultProviderProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    /**
     * Filled by ScoreEngineFactory from the executor, result provider and content repository.
     */
    private Provider<ItemRequest> itemRequestProvider;
    private Provider<PrayerRepository> prayerRepositoryProvider;
    /**
     * Filled by RoundEngineFactory, which takes the prayer repository rather than the content
     * repository.
     */
    private Provider<BatchRequest> batchRequestProvider;
    private Provider<RoundMapper> roundMapperProvider;
    /**
     * Comes from the AppComponent's getSessionController() and is the presenter's last dependency.
     */
    private Provider<SessionController> sessionControllerProvider;
    private Provider<SPRoundResultContract.Presenter> presenterProvider;
    private Provider<FlagStore> flagStoreProvider;
    private Provider<ShareService> shareServiceProvider;
    private Provider<PlaybackController> playbackControllerProvider;
    /**
     * Assigned last because it needs the presenter, flag store, share service and playback
     * controller providers.
     */
    private MembersInjector<SPRoundResultFragment> roundResultInjector;

    private SPRoundResultComponent(Builder builder) {
        // Runs only with assertions enabled; build() always passes this.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers set the modules and the AppComponent on the returned Builder, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) captures the provider fields as they are at that moment, so a field must be
     * assigned before any line that passes it along. If roundMapperProvider were set after the
     * presenter line, SPRoundResultPresenterFactory would receive null.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.dataModule));

        this.navigatorProvider = SPRoundResultViewFactory.create(builder.appModule, activityProvider);

        // Each of these AppComponent adapters calls its getter on every get(); no caching is added
        // here.
        this.taskExecutorProvider = new ConfigProvider(builder.appComponent);

        this.resultProviderProvider = new LocalStoreProvider(builder.appComponent);

        this.contentRepositoryProvider = new RepositoryProvider(builder.appComponent);

        // Cached, so the presenter and any other consumer in this component share one ItemRequest.
        this.itemRequestProvider = DoubleCheck.provider(ScoreEngineFactory.create(builder.appModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

        this.prayerRepositoryProvider = new ServiceProvider(builder.appComponent);

        // Shares the executor and result-provider adapters with the item request above.
        this.batchRequestProvider = DoubleCheck.provider(RoundEngineFactory.create(builder.appModule, taskExecutorProvider, resultProviderProvider, prayerRepositoryProvider));

        // Needs only the module.
        this.roundMapperProvider = DoubleCheck.provider(UiRouterFactory.create(builder.appModule));

        this.sessionControllerProvider = new PlayerRepositoryProvider(builder.appComponent);

        // Takes the navigator, item request, batch request, mapper and session controller.
        // DoubleCheck means one presenter per component, shared by every fragment injected through
        // it.
        this.presenterProvider = DoubleCheck.provider(SPRoundResultPresenterFactory.create(builder.appModule, navigatorProvider, itemRequestProvider, batchRequestProvider, roundMapperProvider, sessionControllerProvider));

        // The flag store is not a presenter dependency; it goes only to the fragment.
        this.flagStoreProvider = new DataSourceProvider(builder.appComponent);

        // Built from the cached activity, so it shares one Activity with the navigator.
        this.shareServiceProvider = DoubleCheck.provider(ResourceProviderFactory.create(builder.appModule, activityProvider));

        this.playbackControllerProvider = new PreferencesProvider(builder.appComponent);

        this.roundResultInjector = SPRoundResultFragment_MembersInjector.create(presenterProvider, flagStoreProvider, shareServiceProvider, playbackControllerProvider);
    }

    @Override
    public void inject(SPRoundResultFragment fragment) {
        // Fills the fragment's members from the four providers; a second fragment injected through
        // the same component gets the same presenter and share service.
        roundResultInjector.injectMembers(fragment);
    }

    /**
     * Collects inputs for build(). Each build() creates a separate component with fresh caches,
     * while the stored modules are reused.
     */
    public static final class Builder {
        private ActivityModule dataModule;
        private GameModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SPRoundResultFragmentInjector build() {
            // An ActivityModule has no default, so omitting it fails fast with an
            // IllegalStateException naming the class.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // A missing GameModule is replaced by a new one and kept on the builder for later
            // builds.
            if (appModule == null) {
                this.appModule = new GameModule();
            }
            // Required, because every adapter Provider reads from it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SPRoundResultComponent(this);
        }

        /**
         * Null arguments throw NullPointerException immediately; a later call overwrites an
         * earlier one.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(ActivityModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppModule(GameModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Exposes getPrayerRepository() as a Provider; a null result raises NullPointerException with
     * this message at get() time.
     */
    private static class ServiceProvider implements Provider<PrayerRepository> {
        private final AppComponent component;

        ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PrayerRepository get() {
            return Preconditions.checkNotNull(component.getPrayerRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the FlagStore, which only the fragment receives.
     */
    private static class DataSourceProvider implements Provider<FlagStore> {
        private final AppComponent component;

        DataSourceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FlagStore get() {
            return Preconditions.checkNotNull(component.getFlagStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the PlaybackController, which also goes only to the fragment.
     */
    private static class PreferencesProvider implements Provider<PlaybackController> {
        private final AppComponent component;

        PreferencesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PlaybackController get() {
            return Preconditions.checkNotNull(component.getPlaybackController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the ResultProvider shared by both request providers.
     */
    private static class LocalStoreProvider implements Provider<ResultProvider> {
        private final AppComponent component;

        LocalStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ResultProvider get() {
            return Preconditions.checkNotNull(component.getResultProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the ContentRepository used by the item request.
     */
    private static class RepositoryProvider implements Provider<ContentRepository> {
        private final AppComponent component;

        RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public ContentRepository get() {
            return Preconditions.checkNotNull(component.getContentRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the SessionController passed to the presenter.
     */
    private static class PlayerRepositoryProvider implements Provider<SessionController> {
        private final AppComponent component;

        PlayerRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionController get() {
            return Preconditions.checkNotNull(component.getSessionController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the TaskExecutor shared by both request providers.
     */
    private static class ConfigProvider implements Provider<TaskExecutor> {
        private final AppComponent component;

        ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public TaskExecutor get() {
            return Preconditions.checkNotNull(component.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
