/*
 * Exposes PlayModeModule.provideAndroidResources as a Factory of ShareService. Each get() reads
 * the current Activity and returns a new FacebookAuthService wrapped around it, throwing a
 * NullPointerException instead of returning null.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.ShareService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayModeResourceProviderFactory implements Factory<ShareService> {
  private final PlayModeModule module;

  private final Provider<Activity> activityProvider;

  public PlayModeResourceProviderFactory(PlayModeModule module, Provider<Activity> activityProvider) {
    // These checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShareService get() {
    return provideResourceProvider();
  }

  public static Factory<ShareService> create(PlayModeModule module, Provider<Activity> activityProvider) {
    return new PlayModeResourceProviderFactory(module, activityProvider);
  }

  public ShareService provideResourceProvider() {
    return Preconditions.checkNotNull(module.provideAndroidResources(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
