/*
 * Produces a new GameSettingsPrefs on each get(), built over the SharedPreferences from the
 * provider and then handed to the members injector.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GameSettingsPrefsFactory implements Factory<GameSettingsPrefs> {
    private final MembersInjector<GameSettingsPrefs> membersInjector;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GameSettingsPrefsFactory(MembersInjector<GameSettingsPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        // Assertion-only null checks, which normal runs skip.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<GameSettingsPrefs> create(MembersInjector<GameSettingsPrefs> membersInjector, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GameSettingsPrefsFactory(membersInjector, sharedPreferencesProvider);
    }

    public GameSettingsPrefs newInstance() {
        // Instances are not cached here, so two calls give two objects. If the provider returns
        // the same SharedPreferences both times, values written through one object are visible
        // through the other.
        return MembersInjectors.injectMembers(membersInjector, new GameSettingsPrefs(sharedPreferencesProvider.get()));
    }

    @Override
    public GameSettingsPrefs get() {
        return newInstance();
    }
}
