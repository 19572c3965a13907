/*
 * Supplies the ContentRepository binding to the graph, storing only the module and
 * PictureRepository provider; create() is a static alias for the constructor.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository2.PictureRepository;
import com.obtara.fivepillars.data.repository.ContentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ContentRepository is built by module.bindContentRepository from a PictureRepository looked up
 * through dataProvider on each get(). This class caches nothing.
 */
public final class StatsProvider implements Factory<ContentRepository> {
    private final ApplicationModule module;
    private final Provider<PictureRepository> dataProvider;

    public StatsProvider(ApplicationModule module, Provider<PictureRepository> dataProvider) {
        // These asserts are active only with Java assertions enabled; with them off, null
        // arguments are stored and fail at the first get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ContentRepository get() {
        // If bindContentRepository yields null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.bindContentRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContentRepository> create(ApplicationModule module, Provider<PictureRepository> dataProvider) {
        return new StatsProvider(module, dataProvider);
    }
}
