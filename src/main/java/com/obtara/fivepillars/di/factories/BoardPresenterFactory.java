/*
 * Supplies board presenters on demand. Each get() takes a router from the injected provider,
 * passes it to BoardModule.providePresenter, and rejects a null result with a NullPointerException
 * carrying the message shown.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract.Presenter;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardPresenterFactory implements Factory<Presenter> {
  private final BoardModule module;

  private final Provider<Router> viewProvider;

  public BoardPresenterFactory(
      BoardModule module,
      Provider<Router> viewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces later as a NullPointerException in get().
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
      BoardModule module,
      Provider<Router> viewProvider) {
    return new BoardPresenterFactory(module, viewProvider);
  }
}
