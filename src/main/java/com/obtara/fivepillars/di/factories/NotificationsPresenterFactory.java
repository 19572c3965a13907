/*
 * Supplies a NotificationsContract.NotificationsRouter. Each get() takes an Activity from the
 * provider and passes it to NotificationsModule.provideView. A null result throws
 * NullPointerException with the message shown.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsContract;

public final class NotificationsPresenterFactory 
implements dagger.internal.Factory<NotificationsContract.NotificationsRouter> {
  private final NotificationsModule module;
  private final javax.inject.Provider<Activity> activityProvider;

  public NotificationsPresenterFactory(NotificationsModule module, javax.inject.Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static dagger.internal.Factory<NotificationsContract.NotificationsRouter> create(NotificationsModule module, javax.inject.Provider<Activity> activityProvider) {
    return new NotificationsPresenterFactory(module, activityProvider);
  }

  @Override
  public NotificationsContract.NotificationsRouter get() {  
    // The router built here has the type that NotificationsViewFactory accepts through its
    // Provider, so that factory can obtain the router from this one.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
