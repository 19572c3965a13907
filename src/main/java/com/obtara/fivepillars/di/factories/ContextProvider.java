/*
 * Returns the Context from ApplicationModule.provideContext on each get(), throwing
 * NullPointerException if that call yields null; it needs no other provider.
 */
package com.obtara.fivepillars.di.factories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final ApplicationModule module;

    public ContextProvider(ApplicationModule module) {
        // Skipped when Java assertions are disabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ContextProvider(module);
    }
}
