/*
 * Supplies a NotificationsContract.NotificationsPresenter. Each get() fetches a
 * NotificationsRouter from the provider and passes it as the only argument to
 * NotificationsModule.providePresenter. A null presenter is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.home.notifications.NotificationsContract;

public final class NotificationsViewFactory 
implements dagger.internal.Factory<NotificationsContract.NotificationsPresenter> {
  private final NotificationsModule module;
  /**
   * Despite its field name, this provider yields a NotificationsRouter, the only input
   * providePresenter receives.
   */
  private final javax.inject.Provider<NotificationsContract.NotificationsRouter> presenterProvider;

  public NotificationsViewFactory(
      NotificationsModule module, 
      javax.inject.Provider<NotificationsContract.NotificationsRouter> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.internal.Factory<NotificationsContract.NotificationsPresenter> create(
      NotificationsModule module, 
      javax.inject.Provider<NotificationsContract.NotificationsRouter> presenterProvider) {  
    return new NotificationsViewFactory(module, presenterProvider);
  }

  @Override
  public NotificationsContract.NotificationsPresenter get() {  
    // The router is resolved before providePresenter runs, so a failure in the provider stops the
    // build before the module is called.
    return dagger.internal.Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
