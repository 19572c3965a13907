/*
 * Routes GameModule.provideRoundResultView into Dagger. The constructor stores the module and an
 * Activity provider, and get() hands the current Activity to the module.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the round-result Navigator from GameModule, bound to whichever Activity the provider
 * returns at call time.
 */
public final class SPRoundResultViewFactory implements Factory<SPRoundResultContract.Navigator> {
  private final GameModule module;

  /**
   * Queried on each get() and never at construction, so no Activity need exist when the factory is
   * made.
   */
  private final Provider<Activity> activityProvider;

  public SPRoundResultViewFactory(GameModule module, Provider<Activity> activityProvider) {
    // These checks run only with assertions enabled; otherwise a null is stored and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SPRoundResultContract.Navigator get() {
    return provideRoundResultView();
  }

  public static Factory<SPRoundResultContract.Navigator> create(GameModule module, Provider<Activity> activityProvider) {
    return new SPRoundResultViewFactory(module, activityProvider);
  }

  /**
   * Each call creates a new navigator. A null from the module fails fast with a
   * NullPointerException.
   */
  public SPRoundResultContract.Navigator provideRoundResultView() {
    return Preconditions.checkNotNull(module.provideRoundResultView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
