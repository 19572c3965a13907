/*
 * Defers building a FlagStore until asked: the constructor and create() only keep the module and
 * the SettingsAdapter provider, and each createRepository() or get() pulls an adapter and passes
 * it to the module.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.SettingsAdapter;
import com.obtara.fivepillars.data2.FlagStore;

/**
 * Yields a FlagStore from ApplicationModule.bindFlagStore over a SettingsAdapter. Each get() calls
 * the module again.
 */
public final class RepositoryFactory implements dagger.internal.Factory {
    private final ApplicationModule module;

    private final javax.inject.Provider<SettingsAdapter> dataSource;

    public RepositoryFactory(
            ApplicationModule module,
            javax.inject.Provider<SettingsAdapter> dataSource) {
        // Assert checks run only with assertions enabled; otherwise a null argument is kept and
        // fails with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert dataSource != null;
        this.dataSource = dataSource;
    }

    public static dagger.internal.Factory<FlagStore> create(
            ApplicationModule module,
            javax.inject.Provider<SettingsAdapter> dataSource) {
        return new RepositoryFactory(module, dataSource);
    }

    public FlagStore createRepository() {
        return dagger.internal.Preconditions.checkNotNull(
                module.bindFlagStore(dataSource.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createRepository();
    }
}
