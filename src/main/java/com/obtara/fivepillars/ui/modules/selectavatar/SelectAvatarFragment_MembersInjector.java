/*
 * Supplies a SelectAvatarFragment with its presenter: the constructor or create keeps a Provider,
 * and each injectMembers call takes an instance from it and assigns the fragment's presenter
 * field, so a fragment must pass through here before it uses presenter.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAvatarFragment_MembersInjector
        implements MembersInjector<SelectAvatarFragment> {
    private final Provider<SelectAvatarContract.AvatarPresenter> presenterProvider;

    public SelectAvatarFragment_MembersInjector(
            Provider<SelectAvatarContract.AvatarPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectAvatarFragment> create(
            Provider<SelectAvatarContract.AvatarPresenter> presenterProvider) {

        return new SelectAvatarFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectAvatarFragment instance) {
        // A null fragment is rejected at once instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = presenterProvider.get();
    }
}
