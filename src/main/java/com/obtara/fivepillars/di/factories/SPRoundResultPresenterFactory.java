/*
 * Bridges GameModule.provideRoundResultPresenter into Dagger for the single-player round-result
 * screen. Construction only stores the module and the five providers. get() forwards to
 * provideRoundResultPresenter, which resolves each provider once and lets the module build the
 * presenter.
 */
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
 * value from every provider. The presenter shares its navigator, requests, mapper or session
 * controller with other objects only if those providers are scoped.
 */
public final class SPRoundResultPresenterFactory implements Factory<SPRoundResultContract.Presenter> {
  /**
   * Called on every get(); any state inside the module is shared by all the presenters it builds.
   */
  private final GameModule module;

  /**
   * The navigator the presenter is built against, resolved first in each build.
   */
  private final Provider<SPRoundResultContract.Navigator> roundResultViewProvider;

  private final Provider<ItemRequest> itemRequestProvider;

  /**
   * Item and batch requests come from separate providers, so each presenter receives one of each
   * per build.
   */
  private final Provider<BatchRequest> batchRequestProvider;

  private final Provider<RoundMapper> roundMapperProvider;

  /**
   * Resolved last in each build.
   */
  private final Provider<SessionController> sessionControllerProvider;

  /**
   * With assertions disabled these checks vanish, and a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public SPRoundResultPresenterFactory(
      GameModule module,
      Provider<SPRoundResultContract.Navigator> roundResultViewProvider,
      Provider<ItemRequest> itemRequestProvider,
      Provider<BatchRequest> batchRequestProvider,
      Provider<RoundMapper> roundMapperProvider,
      Provider<SessionController> sessionControllerProvider) {
    assert module != null;
    this.module = module;
    assert roundResultViewProvider != null;
    this.roundResultViewProvider = roundResultViewProvider;
    assert itemRequestProvider != null;
    this.itemRequestProvider = itemRequestProvider;
    assert batchRequestProvider != null;
    this.batchRequestProvider = batchRequestProvider;
    assert roundMapperProvider != null;
    this.roundMapperProvider = roundMapperProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  /**
   * Nothing is cached: two get() calls give two presenters unless the binding is wrapped in a
   * scoped provider.
   */
  @Override
  public SPRoundResultContract.Presenter get() {
    return provideRoundResultPresenter();
  }

  /**
   * Same as the constructor, but typed as Factory.
   */
  public static Factory<SPRoundResultContract.Presenter> create(
      GameModule module,
      Provider<SPRoundResultContract.Navigator> roundResultViewProvider,
      Provider<ItemRequest> itemRequestProvider,
      Provider<BatchRequest> batchRequestProvider,
      Provider<RoundMapper> roundMapperProvider,
      Provider<SessionController> sessionControllerProvider) {
    return new SPRoundResultPresenterFactory(module, roundResultViewProvider, itemRequestProvider, batchRequestProvider, roundMapperProvider, sessionControllerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the navigator is obtained before the requests, mapper
   * and session controller. A null presenter from the module throws a NullPointerException.
   */
  public SPRoundResultContract.Presenter provideRoundResultPresenter() {
    return Preconditions.checkNotNull(module.provideRoundResultPresenter(roundResultViewProvider.get(), itemRequestProvider.get(), batchRequestProvider.get(), roundMapperProvider.get(), sessionControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
