/*
 * Builds the leaderboard screen's graph and injects its presenter into a LeaderBoardFragment. The
 * builder requires an ActivityModule and an AppComponent and defaults the LeaderboardModule.
 * initialize wires the memoized activity into the view, and three AppComponent adapters into the
 * ItemRequest. It then combines the view and the request into a memoized presenter, which is the
 * only value the fragment injector receives.
 */
package com.obtara.fivepillars.component;

import android.app.Activity;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.di.factories.ActivityFactory;
import com.obtara.fivepillars.di.factories.ActivityModule;
import com.obtara.fivepillars.di.factories.LeaderboardModule;
import com.obtara.fivepillars.di.factories.LeaderboardPresenterFactory;
import com.obtara.fivepillars.di.factories.LeaderboardRepositoryFactory;
import com.obtara.fivepillars.di.factories.LeaderboardViewFactory;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardFragment;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaderBoardComponent implements LeaderBoardInjector {
  private Provider<Activity> activityProvider;

  private Provider<LeaderBoardContract.LeaderBoardRouter> leaderboardViewProvider;

  /**
   * Not memoized: each get() asks AppComponent for its TaskExecutor again.
   */
  private Provider<TaskExecutor> userProvider;

  private Provider<ResultProvider> settingsProvider;

  private Provider<ContentRepository> statsProvider;

  private Provider<ItemRequest> leaderboardRepositoryProvider;

  private Provider<LeaderBoardContract.LeaderBoardPresenter> leaderboardPresenterProvider;

  private MembersInjector<LeaderBoardFragment> leaderBoardFragmentMembersInjector;

  /**
   * Reached only through build(), after the required inputs have been checked; the assert is
   * active only with assertions enabled.
   */
  private LeaderBoardComponent(LeaderBoardComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LeaderBoardComponentBuilder builder() {
    return new LeaderBoardComponentBuilder();
  }

  /**
   * Each provider is assigned before the factory that consumes it. The adapters must precede the
   * repository line, and the view and repository must precede the presenter line; otherwise a null
   * provider would be captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LeaderBoardComponentBuilder builder) {
    // The first get() creates the Activity through ActivityFactory, and later calls return the
    // cached one.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));
    this.leaderboardViewProvider =
        DoubleCheck.provider(LeaderboardViewFactory.create(builder.leaderboardModule, activityProvider));
    this.userProvider = new UserProvider(builder.appComponent);
    this.settingsProvider = new SettingsProvider(builder.appComponent);
    this.statsProvider = new StatsProvider(builder.appComponent);
    // Memoized, so the presenter factory sees a single ItemRequest per component even though its
    // three inputs are uncached.
    this.leaderboardRepositoryProvider =
        DoubleCheck.provider(
            LeaderboardRepositoryFactory.create(
                builder.leaderboardModule, userProvider, settingsProvider, statsProvider));
    // Memoized presenter; repeated inject calls on this component hand out the same instance.
    this.leaderboardPresenterProvider =
        DoubleCheck.provider(
            LeaderboardPresenterFactory.create(
                builder.leaderboardModule, leaderboardViewProvider, leaderboardRepositoryProvider));
    // Receives only the presenter provider, so the fragment gets nothing else from this component.
    this.leaderBoardFragmentMembersInjector =
        LeaderBoardFragment_MembersInjector.create(leaderboardPresenterProvider);
  }

  /**
   * Fills the fragment's injected fields; the fragment must be passed before it uses its
   * presenter.
   */
  @Override
  public void inject(LeaderBoardFragment fragment) {
    leaderBoardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts getTaskExecutor() to Provider<TaskExecutor>. A null from AppComponent throws
   * NullPointerException rather than reaching the repository.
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
   * Adapter for getResultProvider(); a null result raises NullPointerException on each get().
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
   * Adapter for getContentRepository(), with the same null check and no caching.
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
   * Setters reject null with NullPointerException and return the builder, so calls can be chained
   * in any order before build().
   */
  public static final class LeaderBoardComponentBuilder {
    private ActivityModule activityModule;

    private LeaderboardModule leaderboardModule;

    private AppComponent appComponent;

    private LeaderBoardComponentBuilder() {
    }

    public LeaderBoardComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public LeaderBoardComponentBuilder leaderboardModule(LeaderboardModule leaderboardModule) {
      this.leaderboardModule = Preconditions.checkNotNull(leaderboardModule);
      return this;
    }

    public LeaderBoardComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast when ActivityModule or AppComponent is missing, but substitutes a new
     * LeaderboardModule when none was given. For example, supplying both required inputs and
     * nothing else succeeds with the default module.
     */
    public LeaderBoardInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (leaderboardModule == null) {
        this.leaderboardModule = new LeaderboardModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LeaderBoardComponent(this);
    }
  }
}
