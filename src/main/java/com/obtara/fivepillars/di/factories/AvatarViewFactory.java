/*
 * Adapts AvatarModule.provideAvatarView to a Factory. Each get() reads the current Activity from
 * its provider and returns a new SelectAvatarNavigator bound to it, throwing a
 * NullPointerException rather than returning null.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AvatarViewFactory implements Factory<SelectAvatarContract.AvatarNavigator> {
  private final AvatarModule module;

  private final Provider<Activity> activityProvider;

  public AvatarViewFactory(AvatarModule module, Provider<Activity> activityProvider) {
    // Enforced only with assertions enabled; otherwise a null module or provider fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectAvatarContract.AvatarNavigator get() {
    return provideAvatarView();
  }

  public static Factory<SelectAvatarContract.AvatarNavigator> create(AvatarModule module, Provider<Activity> activityProvider) {
    return new AvatarViewFactory(module, activityProvider);
  }

  public SelectAvatarContract.AvatarNavigator provideAvatarView() {
    return Preconditions.checkNotNull(module.provideAvatarView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
