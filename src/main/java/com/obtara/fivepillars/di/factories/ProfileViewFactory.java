/*
 * Supplies the profile screen's ConnectivityView. Each get() takes an Activity from the provider
 * and passes it to FeatureModule.createProfileView, which wraps it in a new ProfileNavigator. A
 * null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.profile.ProfileContract;

public final class ProfileViewFactory 
implements dagger.internal.Factory<ProfileContract.ConnectivityView> {
  private final FeatureModule module;
  private final javax.inject.Provider<Activity> activityProvider;

  public ProfileViewFactory(FeatureModule module, javax.inject.Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.internal.Factory<ProfileContract.ConnectivityView> create(FeatureModule module, javax.inject.Provider<Activity> activityProvider) {  
    return new ProfileViewFactory(module, activityProvider);
  }

  @Override
  public ProfileContract.ConnectivityView get() {  
    // Because createProfileView calls new, each get() returns a separate ProfileNavigator, all
    // built on whatever Activity the provider supplies.
    return dagger.internal.Preconditions.checkNotNull(module.createProfileView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
