/*
 * Assembles the dependencies of the single-player board screen and injects them into an
 * SPBoardFragment. A Builder gathers an ActivityModule, a DomainModule (created on demand if
 * unset) and an AppComponent, and build() passes itself to the private constructor, whose
 * initialize() assigns every Provider field in dependency order. App-wide services come from the
 * AppComponent through small adapter Providers that query it on each get(). The activity,
 * navigator, five request objects, mapper and presenter are wrapped in DoubleCheck, so each is
 * made once per component instance. inject() then hands the presenter, playback controller and
 * flag store to the fragment.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.SPBoardPresenterFactory;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.di.factories.ProvideBoardViewProvider;
import com.obtara.fivepillars.di.factories.IdRequestProvider;
import com.obtara.fivepillars.di.factories.ItemRequestProvider;
import com.obtara.fivepillars.di.factories.ResetRequestProvider;
import com.obtara.fivepillars.di.factories.StatusRequestProvider;
import com.obtara.fivepillars.di.factories.ToggleRequestProvider;
import com.obtara.fivepillars.di.factories.ProvideUiDispatcherProvider;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.IdRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StatusRequest;
import com.obtara.fivepillars.request.ToggleRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardContract;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the SPBoardFragmentInjector interface of this package; because the constructor is
 * private, the only way to get an instance is Builder.build().
 */
public final class SPBoardComponent implements SPBoardFragmentInjector {
    /**
     * Cached Activity; the navigator provider is its only reader.
     */
    private Provider<Activity> activityProvider;
    private Provider<SPBoardContract.Navigator> navigatorProvider;
    /**
     * Shared by all five request providers, together with resultProviderProvider; it goes back to
     * the AppComponent on every get().
     */
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<ResultProvider> resultProviderProvider;
    /**
     * Used only by itemRequestProvider; the other four request providers take
     * prayerRepositoryProvider instead.
     */
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<ItemRequest> itemRequestProvider;
    private Provider<PrayerRepository> prayerRepositoryProvider;
    private Provider<IdRequest> idRequestProvider;
    private Provider<StatusRequest> statusRequestProvider;
    private Provider<ResetRequest> resetRequestProvider;
    private Provider<ToggleRequest> toggleRequestProvider;
    private Provider<RoundMapper> roundMapperProvider;
    /**
     * Wrapped in DoubleCheck, so every fragment injected through one component receives the same
     * presenter object.
     */
    private Provider<SPBoardContract.Presenter> presenterProvider;
    private Provider<PlaybackController> playbackControllerProvider;
    private Provider<FlagStore> flagStoreProvider;
    /**
     * Assigned last in initialize() because it takes the presenter, playback and flag-store
     * providers.
     */
    private MembersInjector<SPBoardFragment> fragmentInjector;

    private SPBoardComponent(Builder builder) {
        // Only evaluated when JVM assertions are enabled; build() always passes this, so the value
        // is never null there.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain the setters on the returned Builder and then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) call receives the current values of the fields passed to it, so a provider
     * must be assigned before any line that hands it on. For example, moving the
     * taskExecutorProvider assignment below the itemRequestProvider line would give
     * ItemRequestProvider a null provider.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck keeps the first Activity returned, so the navigator sees one instance per
        // component.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.dataModule));

        this.navigatorProvider = DoubleCheck.provider(ProvideBoardViewProvider.create(builder.appModule, activityProvider));

        // No caching at this level: each get() asks the AppComponent again, so the instance lives
        // as long as the AppComponent decides.
        this.taskExecutorProvider = new ConfigProvider(builder.appComponent);

        this.resultProviderProvider = new LocalStoreProvider(builder.appComponent);

        this.contentRepositoryProvider = new RepositoryProvider(builder.appComponent);

        this.itemRequestProvider = DoubleCheck.provider(ItemRequestProvider.create(builder.appModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

        // Assigned after itemRequestProvider, which does not need it, but before the four request
        // providers that do.
        this.prayerRepositoryProvider = new ServiceProvider(builder.appComponent);

        this.idRequestProvider = DoubleCheck.provider(IdRequestProvider.create(builder.appModule, taskExecutorProvider, resultProviderProvider, prayerRepositoryProvider));

        this.statusRequestProvider = DoubleCheck.provider(StatusRequestProvider.create(builder.appModule, taskExecutorProvider, resultProviderProvider, prayerRepositoryProvider));

        this.resetRequestProvider = DoubleCheck.provider(ResetRequestProvider.create(builder.appModule, taskExecutorProvider, resultProviderProvider, prayerRepositoryProvider));

        this.toggleRequestProvider = DoubleCheck.provider(ToggleRequestProvider.create(builder.appModule, taskExecutorProvider, resultProviderProvider, prayerRepositoryProvider));

        // Needs only the module and no other provider.
        this.roundMapperProvider = DoubleCheck.provider(ProvideUiDispatcherProvider.create(builder.appModule));

        // Depends on the navigator, all five request providers and the mapper, so this line must
        // come after every one of them.
        this.presenterProvider = DoubleCheck.provider(SPBoardPresenterFactory.create(builder.appModule, navigatorProvider, itemRequestProvider, idRequestProvider, statusRequestProvider, resetRequestProvider, toggleRequestProvider, roundMapperProvider));

        // Neither this provider nor the flag store feeds the presenter; both go straight to the
        // fragment.
        this.playbackControllerProvider = new PreferencesProvider(builder.appComponent);

        this.flagStoreProvider = new DataSourceProvider(builder.appComponent);

        // Fully qualified because the unqualified SPBoardFragmentInjector in this package is the
        // interface this component implements. The class named here is the one in the board
        // package whose create returns the fragment's MembersInjector.
        this.fragmentInjector = com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardFragmentInjector.create(presenterProvider, playbackControllerProvider, flagStoreProvider);
    }

    @Override
    public void inject(SPBoardFragment fragment) {
        // Fills the fragment's injected members from the three providers; repeated calls on one
        // component reuse the cached presenter.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Holds the three inputs until build(). Each build() call yields a separate component with its
     * own DoubleCheck caches, while the modules and the AppComponent are shared between them.
     */
    public static final class Builder {
        private ActivityModule dataModule;
        private DomainModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SPBoardFragmentInjector build() {
            // There is no default ActivityModule, so a missing one fails here with an
            // IllegalStateException naming the class rather than later during injection.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // An unset DomainModule is created with its no-argument constructor and stored on the
            // builder, so a later build() reuses that same instance.
            if (appModule == null) {
                this.appModule = new DomainModule();
            }
            // Also required, since every adapter Provider below reads from it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SPBoardComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException at once on a null argument. Calling a setter
         * twice keeps the last value, and returning this allows chaining.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(ActivityModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppModule(DomainModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Adapter that exposes the AppComponent's getContentRepository() as a Provider. A null result
     * becomes a NullPointerException with the given message at the moment get() runs.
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
     * Supplies the TaskExecutor from the AppComponent in the same way, with the same null check on
     * each get().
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

    /**
     * Supplies the ResultProvider from the AppComponent, uncached.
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
     * Supplies the PrayerRepository consumed by the id, status, reset and toggle request
     * providers.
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
     * Supplies the PlaybackController; it is used only for fragment injection.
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
     * Supplies the FlagStore; like the playback controller, it bypasses the presenter.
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
}
