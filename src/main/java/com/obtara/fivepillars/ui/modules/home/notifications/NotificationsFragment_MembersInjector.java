/*
 * Sets a NotificationsFragment's presenter field from a provider. create wraps the given provider
 * in a new injector. injectMembers rejects a null fragment with NullPointerException and otherwise
 * assigns whatever the provider returns on that call.
 */
package com.obtara.fivepillars.ui.modules.home.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements dagger.MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsContract.NotificationsPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsContract.NotificationsPresenter> presenterProvider) {  
    // The assert only runs when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure appears at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(Provider<NotificationsContract.NotificationsPresenter> presenterProvider) {  
      return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
