/*
 * Builds the object graph for the join screen and injects it into a JoinFragment. A caller gets a
 * builder, must supply an ActivityModule and an AppComponent, and may supply a JoinModule; build()
 * then runs initialize once. initialize chains providers: the activity feeds the view and the
 * share service, and four AppComponent getters feed the two request objects and the session
 * controller. Those in turn feed the presenter. Providers wrapped in DoubleCheck hand out one
 * instance per component, so every inject call on the same component shares one presenter and one
 * share service.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.ActivityNavigatorProvider;
import com.obtara.fivepillars.di.factories.SearchRequestFactory;
import com.obtara.fivepillars.di.factories.JoinModule;
import com.obtara.fivepillars.di.factories.JoinPresenterFactory;
import com.obtara.fivepillars.di.factories.JoinViewProvider;
import com.obtara.fivepillars.di.factories.PairRequestFactory;
import com.obtara.fivepillars.ui.modules.join.JoinContract;
import com.obtara.fivepillars.ui.modules.join.JoinFragment;
import com.obtara.fivepillars.ui.modules.join.JoinFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JoinComponent implements JoinInjector {
  private Provider<Activity> activityProvider;

  private Provider<JoinContract.Navigator> joinViewProvider;

  /**
   * This provider and the other three AppComponent-backed fields keep no cached value: each get()
   * goes back to the matching AppComponent getter through the adapter classes below.
   */
  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<ResultProvider> resultProviderProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<PairRequest> pairRequestProvider;

  private Provider<ShareService> shareServiceProvider;

  private Provider<SearchRequest> searchRequestProvider;

  private Provider<SessionController> sessionControllerProvider;

  private Provider<JoinContract.Presenter> joinPresenterProvider;

  private MembersInjector<JoinFragment> joinFragmentMembersInjector;

  /**
   * Private, so instances come only from JoinComponentBuilder.build(), which has already checked
   * or defaulted every module. The assert fires only when assertions are enabled.
   */
  private JoinComponent(JoinComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static JoinComponentBuilder builder() {
    return new JoinComponentBuilder();
  }

  /**
   * Order matters: each field is assigned before any factory that takes it, because a factory
   * receives the field's value at that moment. For example, assigning searchRequestProvider before
   * shareServiceProvider would hand SearchRequestFactory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final JoinComponentBuilder builder) {
    // DoubleCheck memoizes: the first get() calls the ActivityFactory and later calls return that
    // same Activity. Both the view provider and the share service provider read that Activity.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    this.joinViewProvider =
        DoubleCheck.provider(JoinViewProvider.create(builder.joinModule, activityProvider));
    // These three adapters must exist before PairRequestFactory and SearchRequestFactory, which
    // each take all three.
    this.taskExecutorProvider = new UserProvider(builder.appComponent);
    this.resultProviderProvider = new SettingsProvider(builder.appComponent);
    this.contentRepositoryProvider = new StatsProvider(builder.appComponent);
    this.pairRequestProvider =
        DoubleCheck.provider(
            PairRequestFactory.create(
                builder.joinModule, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider));
    // Memoized, so SearchRequestFactory and the fragment injector below receive the same
    // ShareService instance.
    this.shareServiceProvider =
        DoubleCheck.provider(
            ActivityNavigatorProvider.create(builder.joinModule, activityProvider));
    this.searchRequestProvider =
        DoubleCheck.provider(
            SearchRequestFactory.create(
                builder.joinModule,
                taskExecutorProvider,
                resultProviderProvider,
                contentRepositoryProvider,
                shareServiceProvider));
    // Assigned late but still before the presenter factory, which is its only user here.
    this.sessionControllerProvider = new BoardProvider(builder.appComponent);
    // The presenter is the end of the chain; with DoubleCheck its factory runs at most once per
    // component.
    this.joinPresenterProvider =
        DoubleCheck.provider(
            JoinPresenterFactory.create(
                builder.joinModule, joinViewProvider, pairRequestProvider, searchRequestProvider, sessionControllerProvider));
    // Both values the fragment receives come from the memoized providers above.
    this.joinFragmentMembersInjector =
        JoinFragmentMembersInjector.create(joinPresenterProvider, shareServiceProvider);
  }

  /**
   * Calling inject on several fragments through one component gives each the same presenter
   * instance.
   */
  @Override
  public void inject(JoinFragment fragment) {
    joinFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts getTaskExecutor() to Provider<TaskExecutor>. A null result throws
   * NullPointerException with the message below instead of being injected.
   */
  private static class UserProvider implements Provider<TaskExecutor> {
    private final AppComponent component;

    UserProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TaskExecutor get() {
      return Preconditions.checkNotNull(
          component.getTaskExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as UserProvider, for getResultProvider(). It caches nothing, so a null
   * from AppComponent fails on every get().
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
   * Adapter for getContentRepository(); a null result throws NullPointerException instead of being
   * passed to the request factories.
   */
  private static class StatsProvider implements Provider<ContentRepository> {
    private final AppComponent component;

    StatsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ContentRepository get() {
      return Preconditions.checkNotNull(
          component.getContentRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for getSessionController(), used only by the presenter factory.
   */
  private static class BoardProvider implements Provider<SessionController> {
    private final AppComponent component;

    BoardProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionController get() {
      return Preconditions.checkNotNull(
          component.getSessionController(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for one component. Each setter rejects null immediately with
   * NullPointerException and returns the builder for chaining.
   */
  public static final class JoinComponentBuilder {
    private ActivityModule activityModule;

    private JoinModule joinModule;

    private AppComponent appComponent;

    private JoinComponentBuilder() {
    }

    public JoinComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public JoinComponentBuilder joinModule(JoinModule joinModule) {
      this.joinModule = Preconditions.checkNotNull(joinModule);
      return this;
    }

    public JoinComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in this order: a missing ActivityModule fails first, a missing JoinModule is
     * replaced with a default instance, and a missing AppComponent fails last. For example,
     * setting only appComponent throws the ActivityModule message.
     */
    public JoinInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (joinModule == null) {
        this.joinModule = new JoinModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new JoinComponent(this);
    }
  }
}
