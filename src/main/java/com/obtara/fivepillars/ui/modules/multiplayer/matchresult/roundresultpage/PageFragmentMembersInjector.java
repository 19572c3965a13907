/*
 * Fills the presenter field of a MPRoundResultPageFragment from a provider; create and the
 * constructor give the same result.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragmentMembersInjector implements MembersInjector<MPRoundResultPageFragment> {

    private final Provider<RoundResultPageContract.PagePresenterContract> presenterProvider;

    public PageFragmentMembersInjector(Provider<RoundResultPageContract.PagePresenterContract> presenterProvider){
        // This check runs only when assertions are enabled; otherwise a null provider fails later
        // at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MPRoundResultPageFragment fragment) {
        // Rejects a null fragment before touching its field.
        if (fragment == null) throw new NullPointerException("Cannot inject members into a null reference");

        // Asks the provider on every injection, so whether fragments share a presenter depends on
        // the provider.
        fragment.presenter = presenterProvider.get();
    }

    public static MembersInjector<MPRoundResultPageFragment> create(Provider<RoundResultPageContract.PagePresenterContract> presenterProvider){
        return new PageFragmentMembersInjector(presenterProvider);
    }
}
