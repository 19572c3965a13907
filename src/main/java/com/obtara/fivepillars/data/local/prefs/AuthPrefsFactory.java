/*
 * Creates an AuthPrefs over the provider's SharedPreferences on each get(), then runs the members
 * injector on it before returning, so any injectable fields are filled after construction.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthPrefsFactory implements Factory<AuthPrefs> {
    private final MembersInjector<AuthPrefs> membersInjector;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AuthPrefsFactory(MembersInjector<AuthPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // Both null checks are assertion-only and are skipped in normal runs.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<AuthPrefs> create(MembersInjector<AuthPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AuthPrefsFactory(membersInjector, sharedPreferencesProvider);
    }

    public AuthPrefs newInstance() {
        // Construction comes first and member injection second; MembersInjectors.injectMembers
        // returns the same instance it was given, now injected.
        return MembersInjectors.injectMembers(membersInjector, new AuthPrefs(sharedPreferencesProvider.get()));
    }

    @Override
    public AuthPrefs get() {
        return newInstance();
    }
}
