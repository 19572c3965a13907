/*
 * Supplies a fresh GamePrefs on each get(): it constructs one over the provider's
 * SharedPreferences, then passes it through the members injector and returns that same injected
 * object.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GamePrefsFactory implements Factory<GamePrefs> {
    private final MembersInjector<GamePrefs> membersInjector;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GamePrefsFactory(MembersInjector<GamePrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        // Null checks run only when assertions are enabled.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<GamePrefs> create(MembersInjector<GamePrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GamePrefsFactory(membersInjector, sharedPreferencesProvider);
    }

    /**
     * Keep this order: injection needs a constructed instance, and the constructor needs the
     * SharedPreferences first.
     */
    public GamePrefs newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new GamePrefs(sharedPreferencesProvider.get()));
    }

    @Override
    public GamePrefs get() {
        return newInstance();
    }
}
