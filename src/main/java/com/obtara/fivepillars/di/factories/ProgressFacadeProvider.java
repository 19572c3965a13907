/*
 * Adapts the BoardRepository binding into the PrayerRepository binding for the graph; its state is
 * fixed at construction and create() just forwards to the constructor.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository2.BoardRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * PrayerRepository comes from module.bindPrayerRepository applied to a BoardRepository fetched
 * from dataProvider on every get(). Nothing is cached.
 */
public final class ProgressFacadeProvider implements Factory<PrayerRepository> {
    private final ApplicationModule module;
    private final Provider<BoardRepository> dataProvider;

    public ProgressFacadeProvider(ApplicationModule module, Provider<BoardRepository> dataProvider) {
        // assert checks run only with Java assertions enabled, so a null dependency may be stored
        // and fail later in get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public PrayerRepository get() {
        // A null result from bindPrayerRepository is rejected with NullPointerException and this
        // message.
        return Preconditions.checkNotNull(module.bindPrayerRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrayerRepository> create(ApplicationModule module, Provider<BoardRepository> dataProvider) {
        return new ProgressFacadeProvider(module, dataProvider);
    }
}
