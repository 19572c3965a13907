/*
 * Produces navigation menu routers by fetching an Activity from activityProvider on every get()
 * and passing it to NavigationMenuModule.provideView, which wraps it in a new
 * NavigationMenuRouterImpl. A null return is rejected with NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract.NavigationMenuRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationMenuViewFactory implements Factory<NavigationMenuRouter> {
  private final NavigationMenuModule module;

  private final Provider<Activity> activityProvider;

  /**
   * Assertions guard against nulls only when enabled at runtime.
   */
  public NavigationMenuViewFactory(NavigationMenuModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationMenuRouter get() {
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationMenuRouter> create(
      NavigationMenuModule module,
      Provider<Activity> activityProvider) {
    return new NavigationMenuViewFactory(module, activityProvider);
  }
}
