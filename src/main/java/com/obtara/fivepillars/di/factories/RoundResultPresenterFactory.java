/*
 * Creates round-result presenters. Each get() resolves the navigator and then the ItemRequest from
 * their providers, in Java's left-to-right argument order, and passes them to
 * RoundResultModule.providePresenter. The module builds a new presenter every call, and a null
 * result becomes a NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract.RoundResultNavigator;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract.RoundResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundResultPresenterFactory implements Factory<RoundResultPresenter> {
  private final RoundResultModule module;

  private final Provider<RoundResultNavigator> viewProvider;
  private final Provider<ItemRequest> repositoryProvider;

  public RoundResultPresenterFactory(
          RoundResultModule module,
          Provider<RoundResultNavigator> viewProvider,
          Provider<ItemRequest> repositoryProvider) {
    // Assertions check these arguments only when enabled; without them, a null provider fails
    // later, at the first get().
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RoundResultPresenter get() {
    return Preconditions.checkNotNull(
            module.providePresenter(viewProvider.get(), repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoundResultPresenter> create(
          RoundResultModule module,
          Provider<RoundResultNavigator> viewProvider,
          Provider<ItemRequest> repositoryProvider) {
    return new RoundResultPresenterFactory(module, viewProvider, repositoryProvider);
  }
}
