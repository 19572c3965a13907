/*
 * Supplies a ShareService. On each get() it pulls an Activity from its provider and passes it to
 * FeatureModule.createInfrastructure, which constructs a new FacebookAuthService. A null result is
 * rejected with NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.ShareService;

public final class InfrastructureFactory implements dagger.internal.Factory<ShareService> {
  private final FeatureModule module;
  private final javax.inject.Provider<Activity> activityProvider;

  public InfrastructureFactory(FeatureModule module, javax.inject.Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.internal.Factory<ShareService> create(FeatureModule module, javax.inject.Provider<Activity> activityProvider) {
    return new InfrastructureFactory(module, activityProvider);
  }

  @Override
  public ShareService get() {  
    // The Activity provider is called first, then the module builds the service; because
    // createInfrastructure uses new, each get() returns a distinct instance.
    return dagger.internal.Preconditions.checkNotNull(module.createInfrastructure(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
