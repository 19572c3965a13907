/*
 * Lets the graph obtain a UserSource from ApplicationModule alone, holding only the module
 * reference, with no state changing after construction.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.session.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * UserSource comes from module.provideUserSource(), which takes no dependencies. Each get() calls it
 * again.
 */
public final class FacadeProvider implements Factory<UserSource> {
    private final ApplicationModule module;

    public FacadeProvider(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UserSource get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if
        // provideUserSource returns null, so get() never returns null.
        return Preconditions.checkNotNull(module.provideUserSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserSource> create(ApplicationModule module) {
        return new FacadeProvider(module);
    }
}
