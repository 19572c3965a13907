/*
 * Sets the round result fragment's presenter from a provider. The field is written directly, so
 * the fragment must declare it with at least package visibility.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fragment's package-private presenter field. Each injection calls get() on the
 * provider.
 */
public final class RoundResultFragmentInjector implements MembersInjector<MPRoundResultFragment> {
  private final Provider<MPRoundResultContract.RoundResultPresenter> presenterProvider;

  public RoundResultFragmentInjector(Provider<MPRoundResultContract.RoundResultPresenter> presenterProvider) {
    // assert only checks when assertions are enabled. Otherwise a null provider shows up later, as
    // a NullPointerException at the first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MPRoundResultFragment> create(Provider<MPRoundResultContract.RoundResultPresenter> presenterProvider) {
    return new RoundResultFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MPRoundResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection. Whether that returns a new presenter or a shared one
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
