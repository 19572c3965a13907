/*
 * Supplies SharedPreferences by passing the Context from contextProvider to
 * ApplicationModule.providePreferences on each get() call; which preferences file is used is
 * decided inside the module.
 */
package com.obtara.fivepillars.di.factories;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesProvider(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // checkNotNull throws NullPointerException with this message if providePreferences returns
        // null, so get() never hands back null.
        return Preconditions.checkNotNull(module.providePreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesProvider(module, contextProvider);
    }
}
