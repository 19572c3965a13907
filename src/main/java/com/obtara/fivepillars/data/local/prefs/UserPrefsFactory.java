/*
 * Returns a new UserPrefs on each get(), constructed over the provider's SharedPreferences and
 * then passed through the members injector, which returns that same object.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPrefsFactory implements Factory<UserPrefs> {
    private final MembersInjector<UserPrefs> membersInjector;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UserPrefsFactory(MembersInjector<UserPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // Both checks run only when assertions are enabled.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<UserPrefs> create(MembersInjector<UserPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UserPrefsFactory(membersInjector, sharedPreferencesProvider);
    }

    public UserPrefs newInstance() {
        // Each call creates a separate object, but all of them read and write the same keys in
        // whatever SharedPreferences the provider supplies, so data saved through one is visible
        // through another sharing that store.
        return MembersInjectors.injectMembers(membersInjector, new UserPrefs(sharedPreferencesProvider.get()));
    }

    @Override
    public UserPrefs get() {
        return newInstance();
    }
}
