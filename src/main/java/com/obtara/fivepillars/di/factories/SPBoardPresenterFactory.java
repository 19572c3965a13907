package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.IdRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StatusRequest;
import com.obtara.fivepillars.request.ToggleRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the single-player board presenter. Each get() asks DomainModule for a new presenter
 * and pulls one fresh value from each of the seven providers, so nothing is cached between calls.
 */
public final class SPBoardPresenterFactory implements Factory<SPBoardContract.Presenter> {
  private final DomainModule module;

  private final Provider<SPBoardContract.Navigator> boardViewProvider;

  private final Provider<ItemRequest> scoreEngineProvider;

  private final Provider<IdRequest> ruleSetProvider;

  private final Provider<StatusRequest> gameTimerProvider;

  private final Provider<ResetRequest> boardStateProvider;

  private final Provider<ToggleRequest> playerStatsProvider;

  private final Provider<RoundMapper> uiRouterProvider;

  /**
   * These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
   * stored here and fails later, as a NullPointerException on the first get().
   */
  public SPBoardPresenterFactory(
      DomainModule module,
      Provider<SPBoardContract.Navigator> boardViewProvider,
      Provider<ItemRequest> scoreEngineProvider,
      Provider<IdRequest> ruleSetProvider,
      Provider<StatusRequest> gameTimerProvider,
      Provider<ResetRequest> boardStateProvider,
      Provider<ToggleRequest> playerStatsProvider,
      Provider<RoundMapper> uiRouterProvider) {
    assert module != null;
    this.module = module;
    assert boardViewProvider != null;
    this.boardViewProvider = boardViewProvider;
    assert scoreEngineProvider != null;
    this.scoreEngineProvider = scoreEngineProvider;
    assert ruleSetProvider != null;
    this.ruleSetProvider = ruleSetProvider;
    assert gameTimerProvider != null;
    this.gameTimerProvider = gameTimerProvider;
    assert boardStateProvider != null;
    this.boardStateProvider = boardStateProvider;
    assert playerStatsProvider != null;
    this.playerStatsProvider = playerStatsProvider;
    assert uiRouterProvider != null;
    this.uiRouterProvider = uiRouterProvider;
  }

  @Override
  public SPBoardContract.Presenter get() {
    return provideBoardPresenter();
  }

  public static Factory<SPBoardContract.Presenter> create(
      DomainModule module,
      Provider<SPBoardContract.Navigator> boardViewProvider,
      Provider<ItemRequest> scoreEngineProvider,
      Provider<IdRequest> ruleSetProvider,
      Provider<StatusRequest> gameTimerProvider,
      Provider<ResetRequest> boardStateProvider,
      Provider<ToggleRequest> playerStatsProvider,
      Provider<RoundMapper> uiRouterProvider) {
    return new SPBoardPresenterFactory(module, boardViewProvider, scoreEngineProvider, ruleSetProvider, gameTimerProvider, boardStateProvider, playerStatsProvider, uiRouterProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are invoked in this order. If
   * createBoardPresenter returns null, checkNotNull throws a NullPointerException with the message
   * below instead of injecting null.
   */
  public SPBoardContract.Presenter provideBoardPresenter() {
    return Preconditions.checkNotNull(module.createBoardPresenter(boardViewProvider.get(), scoreEngineProvider.get(), ruleSetProvider.get(), gameTimerProvider.get(), boardStateProvider.get(), playerStatsProvider.get(), uiRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
