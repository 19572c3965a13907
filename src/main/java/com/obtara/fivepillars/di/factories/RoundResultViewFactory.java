/*
 * Creates round-result navigators. get() reads an Activity from activityProvider and hands it to
 * RoundResultModule.provideView, which wraps it in a new RoundResultActivityNavigator; a null
 * result throws NullPointerException instead of being returned.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract.RoundResultNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundResultViewFactory implements Factory<RoundResultNavigator> {
  private final RoundResultModule module;

  private final Provider<Activity> activityProvider;

  public RoundResultViewFactory(RoundResultModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RoundResultNavigator get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, exposing the instance only through the Factory
   * interface.
   */
  public static Factory<RoundResultNavigator> create(
      RoundResultModule module,
      Provider<Activity> activityProvider) {
    return new RoundResultViewFactory(module, activityProvider);
  }
}
