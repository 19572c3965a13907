/*
 * Fills a ProfileFragment's presenter and loginManager fields from two Providers each time
 * injectMembers runs. The providers are fixed at construction, and create is a plain factory over
 * the constructor. Each injection calls get() on both providers again, so whether instances are
 * shared between injections depends on how those providers are scoped.
 */
package com.obtara.fivepillars.ui.modules.profile;

import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragmentInjector implements MembersInjector<ProfileFragment> 
{
  private final Provider<ProfileContract.ProfilePresenter> presenterProvider;
  private final Provider<ShareService> loginManagerProvider;

  public ProfileFragmentInjector(Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<ShareService> loginManagerProvider) {
    // Java assert statements only run when assertions are enabled. Otherwise a null provider is
    // stored here and only fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginManagerProvider != null;
    this.loginManagerProvider = loginManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileContract.ProfilePresenter> presenterProvider,
      Provider<ShareService> loginManagerProvider) {
    return new ProfileFragmentInjector(presenterProvider, loginManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null target fails fast, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.loginManager = loginManagerProvider.get();
  }
}
