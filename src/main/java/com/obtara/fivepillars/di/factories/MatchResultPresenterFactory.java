/*
 * Yields match-result presenters. Each get() resolves a router from viewProvider, passes it to
 * MatchResultModule.providePresenter, and turns a null result into a NullPointerException with the
 * message shown.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract.Presenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchResultPresenterFactory implements Factory<Presenter> {
  private final MatchResultModule module;

  private final Provider<Router> viewProvider;

  public MatchResultPresenterFactory(
      MatchResultModule module,
      Provider<Router> viewProvider) {
    // Java assertions run only when enabled, so in a normal run these lines do not stop a null
    // module or provider from being stored.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Presenter> create(
      MatchResultModule module,
      Provider<Router> viewProvider) {
    return new MatchResultPresenterFactory(module, viewProvider);
  }
}
