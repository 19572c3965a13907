/*
 * Produces leaderboard presenters by resolving a router and an ItemRequest from their providers on
 * each get() and passing both to LeaderboardModule.provideLeaderboardPresenter. The module
 * constructs a new presenter on every call, so each get() yields a distinct presenter. A null from
 * the module raises a NullPointerException with the message shown.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract.LeaderBoardPresenter;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract.LeaderBoardRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaderboardPresenterFactory implements Factory<LeaderBoardPresenter> {
  private final LeaderboardModule module;

  private final Provider<LeaderBoardRouter> leaderboardViewProvider;
  private final Provider<ItemRequest> repositoryProvider;

  public LeaderboardPresenterFactory(
      LeaderboardModule module,
      Provider<LeaderBoardRouter> leaderboardViewProvider,
      Provider<ItemRequest> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert leaderboardViewProvider != null;
    this.leaderboardViewProvider = leaderboardViewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeaderBoardPresenter get() {
    // The router provider is queried before the ItemRequest provider, following Java's
    // left-to-right argument evaluation.
    return Preconditions.checkNotNull(
        module.provideLeaderboardPresenter(leaderboardViewProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that forwards to the constructor.
   */
  public static Factory<LeaderBoardPresenter> create(
      LeaderboardModule module,
      Provider<LeaderBoardRouter> leaderboardViewProvider,
      Provider<ItemRequest> repositoryProvider) {
    return new LeaderboardPresenterFactory(module, leaderboardViewProvider, repositoryProvider);
  }
}
