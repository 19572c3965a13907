/*
 * Supplies the ResultProvider binding by passing the ComponentProvider from uiProvider to
 * ApplicationModule.bindResultProvider on every get(); the factory keeps no result provider
 * itself, and create() forwards to the constructor.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.ui.ComponentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiComponentProvider implements Factory<ResultProvider> {
    private final ApplicationModule module;
    private final Provider<ComponentProvider> uiProvider;

    public UiComponentProvider(ApplicationModule module, Provider<ComponentProvider> uiProvider) {
        assert module != null;
        this.module = module;
        assert uiProvider != null;
        this.uiProvider = uiProvider;
    }

    @Override
    public ResultProvider get() {
        // A null from bindResultProvider is turned into a NullPointerException with this message
        // rather than returned.
        return Preconditions.checkNotNull(module.bindResultProvider(uiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResultProvider> create(ApplicationModule module, Provider<ComponentProvider> uiProvider) {
        return new UiComponentProvider(module, uiProvider);
    }
}
