/*
 * Builds a per-screen graph for the congratulations fragment on top of a parent AppComponent.
 * initialize turns the Activity into a navigator and pulls TaskExecutor, ResultProvider,
 * ContentRepository and PlaybackController from the parent through four small bridge providers. It
 * combines the first three into a cached ItemRequest, then that request and the navigator into a
 * cached presenter. injectCongratulations then gives a CongratsFragment the presenter and the
 * PlaybackController. Each field is assigned once, after every provider it is built from.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.CongratulationsModule;
import com.obtara.fivepillars.di.factories.CongratulationsPresenterProvider;
import com.obtara.fivepillars.di.factories.CongratulationsViewProvider;
import com.obtara.fivepillars.di.factories.CongratulationsUseCaseProvider;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsFragment;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsFragmentMembersInjector;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsPresenterContract;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsNavigatorContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCongratulationsActivityComponent implements
    CongratulationsActivityComponent {
  private Provider<Activity> activityProvider;

  private Provider<CongratsNavigatorContract> navigatorProvider;

  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ItemRequest> itemRequestProvider;

  private Provider<CongratsPresenterContract> presenterProvider;

  private Provider<PlaybackController> playbackControllerProvider;

  /**
   * Assigned last in initialize, since it takes presenterProvider and playbackControllerProvider.
   */
  private MembersInjector<CongratsFragment> injectorProvider;

  /**
   * Private: instances only come from the builder's build, which has already checked the required
   * inputs.
   */
  private DaggerCongratulationsActivityComponent(CongratulationsActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CongratulationsActivityComponentBuilder builder() {
    return new CongratulationsActivityComponentBuilder();
  }

  private void initialize(final CongratulationsActivityComponentBuilder builder) {
    // The Activity is cached. The CongratsNavigatorContract built from it is not, but its only reader
    // is the cached presenter.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    this.navigatorProvider =
        CongratulationsViewProvider.create(
                builder.congratulationsModule, activityProvider);

    // The three bridges must be assigned before itemRequestProvider, which is built from them.
    this.taskExecutorProvider = new PreferencesProvider(builder.appComponent);

    this.resultProviderProvider = new SettingsProvider(builder.appComponent);

    this.contentRepositoryProvider = new ContentRepositoryProvider(builder.appComponent);

    // Cached per component. The three bridges call the parent on each get(); with
    // DaggerAppComponent as the parent they return its cached instances, so this ItemRequest
    // shares them with the rest of the app.
    this.itemRequestProvider =
        DoubleCheck.provider(
            CongratulationsUseCaseProvider.create(
                builder.congratulationsModule,
                taskExecutorProvider,
                resultProviderProvider,
                contentRepositoryProvider));

    // Cached, so every CongratsFragment injected through one component receives the same presenter
    // and the same ItemRequest behind it.
    this.presenterProvider =
        DoubleCheck.provider(
            CongratulationsPresenterProvider.create(
                builder.congratulationsModule,
                navigatorProvider,
                itemRequestProvider));

    // No DoubleCheck here, so each injection asks the parent again. Its only reader is the
    // injector below.
    this.playbackControllerProvider = new FeedbackProvider(builder.appComponent);

    this.injectorProvider =
        CongratsFragmentMembersInjector.create(
            presenterProvider, playbackControllerProvider);
  }

  /**
   * Works on a fragment the caller already created and returns nothing.
   */
  @Override
  public void injectCongratulations(CongratsFragment congratsFragment) {
    injectorProvider.injectMembers(congratsFragment);
  }

  /**
   * ActivityModule and AppComponent are required; CongratulationsModule is optional.
   */
  public static final class CongratulationsActivityComponentBuilder {
    private ActivityModule activityModule;

    private CongratulationsModule congratulationsModule;

    private AppComponent appComponent;

    private CongratulationsActivityComponentBuilder() {}

    /**
     * The checks run activityModule, then the default module, then appComponent. If both required
     * inputs are unset, the exception names ActivityModule.
     */
    public CongratulationsActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored on the builder, so a later build from the same builder reuses that
      // CongratulationsModule.
      if (congratulationsModule == null) {
        this.congratulationsModule = new CongratulationsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCongratulationsActivityComponent(this);
    }

    /**
     * The three setters reject null at once with NullPointerException and return the builder for
     * chaining.
     */
    public CongratulationsActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CongratulationsActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public CongratulationsActivityComponentBuilder congratulationsModule(
        CongratulationsModule congratulationsModule) {
      this.congratulationsModule = Preconditions.checkNotNull(congratulationsModule);
      return this;
    }
  }

  /**
   * Bridge from the parent: each get() calls getTaskExecutor and throws NullPointerException with
   * this message if it returned null. It caches nothing, so identity is whatever the parent
   * returns.
   */
  private static class PreferencesProvider implements Provider<TaskExecutor> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TaskExecutor get() {
      return Preconditions.checkNotNull(
          component.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge as PreferencesProvider, over getResultProvider.
   */
  private static class SettingsProvider implements Provider<ResultProvider> {
    private final AppComponent component;

    SettingsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ResultProvider get() {
      return Preconditions.checkNotNull(
          component.getResultProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge, over getContentRepository.
   */
  private static class ContentRepositoryProvider implements Provider<ContentRepository> {
    private final AppComponent component;

    ContentRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ContentRepository get() {
      return Preconditions.checkNotNull(
          component.getContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same bridge, over getPlaybackController; read only by the fragment injector.
   */
  private static class FeedbackProvider implements Provider<PlaybackController> {
    private final AppComponent component;

    FeedbackProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PlaybackController get() {
      return Preconditions.checkNotNull(
          component.getPlaybackController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
