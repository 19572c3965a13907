/*
 * Supplies board routers: get() asks the Activity provider for the current Activity, hands it to
 * BoardModule.provideView, and throws NullPointerException if that returns null, so callers never
 * receive a null router.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoardViewFactory implements Factory<Router> {
  private final BoardModule module;

  private final Provider<Activity> activityProvider;

  public BoardViewFactory(BoardModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as
   * Factory<Router>.
   */
  public static Factory<Router> create(
      BoardModule module,
      Provider<Activity> activityProvider) {
    return new BoardViewFactory(module, activityProvider);
  }
}
