/*
 * Dagger factory that builds a new SettingsAdapter on each get(), asking the injected provider for
 * a GameSettingsPrefs every time, so whether adapters share one prefs object depends on how that
 * provider is scoped.
 */
package com.obtara.fivepillars.data;

import com.obtara.fivepillars.data.local.prefs.GameSettingsPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsAdapterFactory implements Factory<SettingsAdapter> {
    private final Provider<GameSettingsPrefs> settingsProvider;

    public SettingsAdapterFactory(Provider<GameSettingsPrefs> settingsProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<SettingsAdapter> create(Provider<GameSettingsPrefs> settingsProvider) {
        return new SettingsAdapterFactory(settingsProvider);
    }

    public SettingsAdapter newInstance() {
        return new SettingsAdapter(settingsProvider.get());
    }

    @Override
    public SettingsAdapter get() {
        return newInstance();
    }
}
