/*
 * Creates leaderboard routers. get() fetches an Activity from the provider and passes it to
 * LeaderboardModule.provideLeaderboardView, which wraps it in a new LeaderBoardRouterImpl; a null
 * result throws NullPointerException instead of being returned.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract.LeaderBoardRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaderboardViewFactory implements Factory<LeaderBoardRouter> {
  private final LeaderboardModule module;

  private final Provider<Activity> activityProvider;

  public LeaderboardViewFactory(LeaderboardModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LeaderBoardRouter get() {
    return Preconditions.checkNotNull(
        module.provideLeaderboardView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; when assertions are enabled, both parameters must be
   * non-null.
   */
  public static Factory<LeaderBoardRouter> create(
      LeaderboardModule module, Provider<Activity> activityProvider) {
    return new LeaderboardViewFactory(module, activityProvider);
  }
}
