/*
 * Exposes the Repository binding by adapting a BaseRepository through
 * ApplicationModule.bindRepository, with construction only storing its two arguments.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository2.BaseRepository;
import com.obtara.fivepillars.data.repository.Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Repository is produced by module.bindRepository from a BaseRepository obtained through
 * dataProvider each time get() runs. No caching happens here.
 */
public final class DataModelProvider implements Factory<Repository> {
    private final ApplicationModule module;
    private final Provider<BaseRepository> dataProvider;

    public DataModelProvider(ApplicationModule module, Provider<BaseRepository> dataProvider) {
        // These asserts run only with Java assertions enabled; without them a null module or
        // provider is kept and the failure moves to the first get() call as a
        // NullPointerException.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public Repository get() {
        // module.bindRepository must not return null: checkNotNull turns that into a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Repository> create(ApplicationModule module, Provider<BaseRepository> dataProvider) {
        return new DataModelProvider(module, dataProvider);
    }
}
