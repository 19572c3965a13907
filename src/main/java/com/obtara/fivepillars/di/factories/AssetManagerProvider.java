/*
 * Hands out an AssetManager by calling ApplicationModule.provideAssets with the Context that
 * contextProvider returns at the time of each get() call.
 */
package com.obtara.fivepillars.di.factories;

import android.content.Context;
import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetManagerProvider implements Factory<AssetManager> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public AssetManagerProvider(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetManager get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so callers of this factory never receive null.
        return Preconditions.checkNotNull(module.provideAssets(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssetManager> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new AssetManagerProvider(module, contextProvider);
    }
}
