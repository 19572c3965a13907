/*
 * Assembles the dependencies of the avatar-selection screen and injects them into a
 * SelectAvatarFragment. The Builder requires an ActivityModule and an AppComponent, supplies an
 * AvatarModule when none is given, and passes itself to the private constructor, whose
 * initialize() wires the providers in dependency order. The task executor, result provider and
 * content repository come from the AppComponent through adapters that query it on each get(). They
 * feed a DoubleCheck-cached FileRequest, which joins a cached navigator, built from the cached
 * activity, to feed the cached presenter. The presenter is the only member inject() hands to the
 * fragment.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.AvatarModelFactory;
import com.obtara.fivepillars.di.factories.AvatarModule;
import com.obtara.fivepillars.di.factories.AvatarPresenterFactory;
import com.obtara.fivepillars.di.factories.AvatarViewFactory;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.FileRequest;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarContract;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarFragment;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectAvatarComponent implements SelectAvatarFragmentInjector {
    private Provider<Activity> activityProvider;
    private Provider<SelectAvatarContract.AvatarNavigator> navigatorProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<ResultProvider> resultProviderProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    /**
     * Built by AvatarModelFactory from the three AppComponent adapters and cached once per
     * component.
     */
    private Provider<FileRequest> fileRequestProvider;
    /**
     * One presenter per component; every fragment injected through this component shares it.
     */
    private Provider<SelectAvatarContract.AvatarPresenter> presenterProvider;
    private MembersInjector<SelectAvatarFragment> avatarInjector;

    private SelectAvatarComponent(Builder builder) {
        // Checked only with assertions enabled; build() always passes this.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create(...) receives the field values current at that line, so a provider must be
     * assigned before it is passed on; otherwise the factory gets null.
     */
    private void initialize(final Builder builder) {
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.dataModule));

        this.navigatorProvider = DoubleCheck.provider(AvatarViewFactory.create(builder.appModule, activityProvider));

        // These adapters add no caching: every get() asks the AppComponent again.
        this.taskExecutorProvider = new ConfigProvider(builder.appComponent);

        this.resultProviderProvider = new LocalStoreProvider(builder.appComponent);

        this.contentRepositoryProvider = new RepositoryProvider(builder.appComponent);

        this.fileRequestProvider = DoubleCheck.provider(AvatarModelFactory.create(builder.appModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));

        // Depends only on the navigator and the file request, so both must be assigned above.
        this.presenterProvider = DoubleCheck.provider(AvatarPresenterFactory.create(builder.appModule, navigatorProvider, fileRequestProvider));

        // Takes only the presenter provider, the single member filled in the fragment.
        this.avatarInjector = SelectAvatarFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(SelectAvatarFragment fragment) {
        // Sets the fragment's presenter; injecting again through the same component supplies the
        // same cached presenter.
        avatarInjector.injectMembers(fragment);
    }

    /**
     * Collects inputs for build(); each build() yields a new component with its own caches.
     */
    public static final class Builder {
        private ActivityModule dataModule;
        private AvatarModule appModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SelectAvatarFragmentInjector build() {
            // There is no default ActivityModule, so a missing one throws IllegalStateException
            // naming the class.
            if (dataModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // An unset AvatarModule is created here and stored, so later builds reuse it.
            if (appModule == null) {
                this.appModule = new AvatarModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SelectAvatarComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on a null argument right away; the last value
         * set wins.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(ActivityModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setAppModule(AvatarModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Exposes getResultProvider() as a Provider; a null result throws NullPointerException with
     * this message when get() runs.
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
     * Same pattern for the TaskExecutor.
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
     * Same pattern for the ContentRepository.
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
