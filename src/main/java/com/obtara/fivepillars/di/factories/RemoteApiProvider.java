/*
 * Returns the AuthApi from ApplicationModule.provideHttpApi on each get(), with no other
 * dependencies, throwing NullPointerException if the module yields null.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.remote.api.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteApiProvider implements Factory<AuthApi> {
    private final ApplicationModule module;

    public RemoteApiProvider(ApplicationModule module) {
        // Enforced only when Java assertions are enabled; otherwise a null module fails later in
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AuthApi get() {
        return Preconditions.checkNotNull(module.provideHttpApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthApi> create(ApplicationModule module) {
        return new RemoteApiProvider(module);
    }
}
