/*
 * Yields match-result routers by taking the Activity from activityProvider at each get() and
 * passing it to MatchResultModule.provideView, which creates a new MatchResultRouter each time.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchResultViewFactory implements Factory<Router> {
  private final MatchResultModule module;

  private final Provider<Activity> activityProvider;

  public MatchResultViewFactory(MatchResultModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, and otherwise returns the router unchanged.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Router> create(
      MatchResultModule module,
      Provider<Activity> activityProvider) {
    return new MatchResultViewFactory(module, activityProvider);
  }
}
