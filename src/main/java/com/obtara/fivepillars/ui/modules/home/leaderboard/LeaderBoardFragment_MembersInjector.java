/*
 * Assigns a LeaderBoardFragment's presenter field from a Provider, so the fragment receives its
 * presenter from the dependency graph instead of building it.
 */
package com.obtara.fivepillars.ui.modules.home.leaderboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
    private final Provider<LeaderBoardContract.LeaderBoardPresenter> presenterProvider;

    public LeaderBoardFragment_MembersInjector(Provider<LeaderBoardContract.LeaderBoardPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LeaderBoardFragment> create(Provider<LeaderBoardContract.LeaderBoardPresenter> presenterProvider) {
        return new LeaderBoardFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LeaderBoardFragment instance) {
        // A null fragment fails with NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether the fragment gets a shared or a fresh
        // presenter depends on the Provider passed to create.
        instance.presenter = presenterProvider.get();
    }
}
