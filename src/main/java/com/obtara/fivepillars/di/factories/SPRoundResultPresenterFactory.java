package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.request.BatchRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Assembles the round-result presenter from five providers through GameModule. Each get() pulls a
 * value from every provider. The presenter shares its navigator, engines, mapper or session
 * controller with other objects only if those providers are scoped.
 */
public final class SPRoundResultPresenterFactory implements Factory<SPRoundResultContract.Presenter> {
  private final GameModule module;

  private final Provider<SPRoundResultContract.Navigator> roundResultViewProvider;

  private final Provider<ItemRequest> scoreEngineProvider;

  private final Provider<BatchRequest> roundEngineProvider;

  private final Provider<RoundMapper> uiRouterProvider;

  private final Provider<SessionController> resultStoreProvider;

  /**
   * With assertions disabled these checks vanish, and a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public SPRoundResultPresenterFactory(
      GameModule module,
      Provider<SPRoundResultContract.Navigator> roundResultViewProvider,
      Provider<ItemRequest> scoreEngineProvider,
      Provider<BatchRequest> roundEngineProvider,
      Provider<RoundMapper> uiRouterProvider,
      Provider<SessionController> resultStoreProvider) {
    assert module != null;
    this.module = module;
    assert roundResultViewProvider != null;
    this.roundResultViewProvider = roundResultViewProvider;
    assert scoreEngineProvider != null;
    this.scoreEngineProvider = scoreEngineProvider;
    assert roundEngineProvider != null;
    this.roundEngineProvider = roundEngineProvider;
    assert uiRouterProvider != null;
    this.uiRouterProvider = uiRouterProvider;
    assert resultStoreProvider != null;
    this.resultStoreProvider = resultStoreProvider;
  }

  @Override
  public SPRoundResultContract.Presenter get() {
    return provideRoundResultPresenter();
  }

  public static Factory<SPRoundResultContract.Presenter> create(
      GameModule module,
      Provider<SPRoundResultContract.Navigator> roundResultViewProvider,
      Provider<ItemRequest> scoreEngineProvider,
      Provider<BatchRequest> roundEngineProvider,
      Provider<RoundMapper> uiRouterProvider,
      Provider<SessionController> resultStoreProvider) {
    return new SPRoundResultPresenterFactory(module, roundResultViewProvider, scoreEngineProvider, roundEngineProvider, uiRouterProvider, resultStoreProvider);
  }

  /**
   * Arguments are evaluated left to right, so the navigator is obtained before the engines, mapper
   * and session controller. A null presenter from the module throws a NullPointerException.
   */
  public SPRoundResultContract.Presenter provideRoundResultPresenter() {
    return Preconditions.checkNotNull(module.provideRoundResultPresenter(roundResultViewProvider.get(), scoreEngineProvider.get(), roundEngineProvider.get(), uiRouterProvider.get(), resultStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
