package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a NavigationMenuFragment's presenter field from a Provider; the fragment's
 * injectDependencies reaches this through the component's inject call.
 */
public final class NavigationMenuFragment_MembersInjector implements MembersInjector<NavigationMenuFragment> {
    private final Provider<NavigationMenuContract.NavigationMenuPresenter> presenterProvider;

    public NavigationMenuFragment_MembersInjector(Provider<NavigationMenuContract.NavigationMenuPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NavigationMenuFragment> create(Provider<NavigationMenuContract.NavigationMenuPresenter> presenterProvider) {
        return new NavigationMenuFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NavigationMenuFragment instance) {
        // Rejects a null fragment with NullPointerException before any presenter is requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A presenter is requested from the Provider on every call, so the provider decides
        // whether instances are shared.
        instance.presenter = presenterProvider.get();
    }
}
