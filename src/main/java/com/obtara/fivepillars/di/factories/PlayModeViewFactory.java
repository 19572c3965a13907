/*
 * Turns PlayModeModule.providePlayModeView into a Factory. Each get() asks its provider for the
 * Activity at that moment and returns a new SelectPlayModeNavigator for it. A null result becomes
 * a NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayModeViewFactory implements Factory<SelectPlayModeContract.Navigator> {
  private final PlayModeModule module;

  private final Provider<Activity> activityProvider;

  public PlayModeViewFactory(PlayModeModule module, Provider<Activity> activityProvider) {
    // Skipped unless assertions are enabled; a null provider would then fail on the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectPlayModeContract.Navigator get() {
    return providePlayModeView();
  }

  public static Factory<SelectPlayModeContract.Navigator> create(PlayModeModule module, Provider<Activity> activityProvider) {
    return new PlayModeViewFactory(module, activityProvider);
  }

  public SelectPlayModeContract.Navigator providePlayModeView() {
    return Preconditions.checkNotNull(module.providePlayModeView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
