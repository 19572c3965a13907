/*
 * Dagger factory whose get() builds a new ProfileMapper each time. It takes a BadgeMapper and a
 * ProgressMapper from its providers at call time rather than at construction.
 */
package com.obtara.fivepillars.data.mapper;

public final class ProfileMapperFactory implements dagger.internal.Factory<ProfileMapper> {
    private final javax.inject.Provider<BadgeMapper> badgeMapperProvider;
    private final javax.inject.Provider<ProgressMapper> progressMapperProvider;

    public ProfileMapperFactory(javax.inject.Provider<BadgeMapper> badgeMapperProvider
            , javax.inject.Provider<ProgressMapper> progressMapperProvider) {
        // These asserts check the providers only when assertions are enabled. With them off, a
        // null provider fails later, on the first create().
        assert badgeMapperProvider != null;
        this.badgeMapperProvider = badgeMapperProvider;
        assert progressMapperProvider != null;
        this.progressMapperProvider = progressMapperProvider;
    }

    public static dagger.internal.Factory<ProfileMapper> of(javax.inject.Provider<BadgeMapper> badgeMapperProvider,
                                            javax.inject.Provider<ProgressMapper> progressMapperProvider) {
        return new ProfileMapperFactory(badgeMapperProvider, progressMapperProvider);
    }

    public ProfileMapper create() {
        return new ProfileMapper(badgeMapperProvider.get(), progressMapperProvider.get());
    }

    @Override
    public ProfileMapper get() {
        return create();
    }
}
