/*
 * Assembles the dependencies of the play-mode selection screen and injects them into a
 * SelectPlayModeFragment. The Builder requires an ActivityModule and an AppComponent and creates a
 * PlayModeModule if none is set; build() passes itself to the private constructor, whose
 * initialize() assigns the providers in dependency order. The task executor, result provider,
 * content repository, session controller and playback controller come from the AppComponent
 * through adapters that query it on every get(). The activity, navigator, item and clear requests,
 * presenter and share service are cached once per component with DoubleCheck. inject() gives the
 * fragment the presenter, share service and playback controller.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.PlayModeEngineFactory;
import com.obtara.fivepillars.di.factories.PlayModeModelFactory;
import com.obtara.fivepillars.di.factories.PlayModeModule;
import com.obtara.fivepillars.di.factories.PlayModeResourceProviderFactory;
import com.obtara.fivepillars.di.factories.PlayModeViewFactory;
import com.obtara.fivepillars.di.factories.SelectPlayModePresenterFactory;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeContract;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectPlayModeComponent implements SelectPlayModeFragmentInjector {
    /**
     * Cached Activity read by both the navigator and the share-service providers, so they see the
     * same instance.
     */
    private Provider<Activity> activityProvider;
    private Provider<SelectPlayModeContract.Navigator> navigatorProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<ResultProvider> resultProviderProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    /**
     * Built by PlayModeEngineFactory from the executor, result provider and content repository.
     */
    private Provider<ItemRequest> itemRequestProvider;
    /**
     * Built by PlayModeModelFactory from the same three providers as the item request, but cached
     * separately.
     */
    private Provider<ClearRequest> clearRequestProvider;
    /**
     * Comes straight from the AppComponent and is passed only to the presenter.
     */
    private Provider<SessionController> sessionControllerProvider;
    private Provider<SelectPlayModeContract.Presenter> presenterProvider;
    private Provider<ShareService> shareServiceProvider;
    private Provider<PlaybackController> playbackControllerProvider;
    /**
     * Assigned last because it needs the presenter, share-service and playback providers.
     */
    private MembersInjector<SelectPlayModeFragment> fragmentInjector;

    private SelectPlayModeComponent(Builder builder) {
        // Only checked with assertions enabled; build() always passes this.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Callers chain the setters on the returned Builder and finish with build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) captures the field values current at that line. The executor, result and
     * repository adapters must therefore precede both request lines, and those, with the navigator
     * and session controller, must precede the presenter line, or a factory would receive null.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.dataModule));

        this.navigatorProvider = DoubleCheck.provider(PlayModeViewFactory.create(builder.appModule, activityProvider));

        // No caching here: each get() asks the AppComponent again.
        this.taskExecutorProvider = new ConfigProvider(builder.appComponent);

        this.resultProviderProvider = new LocalStoreProvider(builder.appComponent);

        this.contentRepositoryProvider = new RepositoryProvider(builder.appComponent);

        this.itemRequestProvider = DoubleCheck.provider(PlayModeEngineFactory.create(builder.appModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

        this.clearRequestProvider = DoubleCheck.provider(PlayModeModelFactory.create(builder.appModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

        // Must be assigned before the presenter, which takes it as its last argument.
        this.sessionControllerProvider = new PlayerRepositoryProvider(builder.appComponent);

        // One presenter per component, built from the navigator, both requests and the session
        // controller.
        this.presenterProvider = DoubleCheck.provider(SelectPlayModePresenterFactory.create(builder.appModule, navigatorProvider, itemRequestProvider, clearRequestProvider, sessionControllerProvider));

        // Uses the cached activity, so it shares that Activity with the navigator.
        this.shareServiceProvider = DoubleCheck.provider(PlayModeResourceProviderFactory.create(builder.appModule, activityProvider));

        // Not a presenter dependency; it goes only to the fragment.
        this.playbackControllerProvider = new PreferencesProvider(builder.appComponent);

        this.fragmentInjector = SelectPlayModeFragment_MembersInjector.create(presenterProvider, shareServiceProvider, playbackControllerProvider);
    }

    @Override
    public void inject(SelectPlayModeFragment fragment) {
        // Fills the fragment's members from the three providers; repeated injections through one
        // component receive the same presenter and share service.
        fragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects inputs for build(); each build() makes a separate component with fresh caches but
     * the same modules.
     */
    public static final class Builder {
        private ActivityModule dataModule;
        private PlayModeModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SelectPlayModeFragmentInjector build() {
            // There is no default ActivityModule, so omitting it throws IllegalStateException with
            // the class name.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // An unset PlayModeModule is created here and stored for later builds.
            if (appModule == null) {
                this.appModule = new PlayModeModule();
            }
            // Required, because every adapter Provider reads from it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectPlayModeComponent(this);
        }

        /**
         * A null argument throws NullPointerException at once; the last value set is the one used.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(ActivityModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppModule(PlayModeModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Exposes getTaskExecutor() as a Provider; a null return throws NullPointerException with this
     * message at get() time.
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
     * Same pattern for the PlaybackController.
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
     * Same pattern for the SessionController.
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
     * Same pattern for the ResultProvider.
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
     * Same pattern for the ContentRepository, which both request providers use.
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
}
