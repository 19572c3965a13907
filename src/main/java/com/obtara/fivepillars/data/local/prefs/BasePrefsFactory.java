/*
 * Returns a new BasePrefs on each get(), wrapping whatever SharedPreferences the provider
 * supplies; unlike the subclass factories, it runs no members injector.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrefsFactory implements Factory<BasePrefs> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BasePrefsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        // Assertion only; with assertions off, a null provider surfaces as a NullPointerException
        // in newInstance.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<BasePrefs> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BasePrefsFactory(sharedPreferencesProvider);
    }

    public BasePrefs newInstance() {
        return new BasePrefs(sharedPreferencesProvider.get());
    }

    @Override
    public BasePrefs get() {
        return newInstance();
    }
}
