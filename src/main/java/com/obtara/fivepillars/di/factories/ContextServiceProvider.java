/*
 * Wires a SessionController into the graph from ApplicationModule and a Context provider; get() is
 * the only place work happens, and create() just calls the constructor.
 */
package com.obtara.fivepillars.di.factories;

import android.content.Context;
import com.obtara.fivepillars.data.session.SessionController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * SessionController comes from module.provideSessionController with a Context looked up per call. This
 * class keeps no instance between calls.
 */
public final class ContextServiceProvider implements Factory<SessionController> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ContextServiceProvider(ApplicationModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SessionController get() {
        // Fetching the Context inside get(), not in the constructor, means the module sees
        // whatever Context the provider returns at that moment; a null result throws
        // NullPointerException with the shown message.
        return Preconditions.checkNotNull(module.provideSessionController(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionController> create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ContextServiceProvider(module, contextProvider);
    }
}
