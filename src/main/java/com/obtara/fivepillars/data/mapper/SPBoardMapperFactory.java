/*
 * Dagger factory that produces a new SPBoardMapper on every get(). It fetches an SPUserLevelMapper
 * and a BadgeMapper from the stored providers at that moment.
 */
package com.obtara.fivepillars.data.mapper;

public final class SPBoardMapperFactory implements dagger.internal.Factory<SPBoardMapper> {
    private final javax.inject.Provider<SPUserLevelMapper> spUserLevelMapperProvider;
    private final javax.inject.Provider<BadgeMapper> badgeMapperProvider;

    public SPBoardMapperFactory(javax.inject.Provider<SPUserLevelMapper> spUserLevelMapperProvider
            , javax.inject.Provider<BadgeMapper> badgeMapperProvider) {
        // These asserts take effect only with assertions enabled. If they are disabled, a null
        // provider is kept and the error surfaces as a NullPointerException in create().
        assert spUserLevelMapperProvider != null;
        this.spUserLevelMapperProvider = spUserLevelMapperProvider;
        assert badgeMapperProvider != null;
        this.badgeMapperProvider = badgeMapperProvider;
    }

    public static dagger.internal.Factory<SPBoardMapper> of(javax.inject.Provider<SPUserLevelMapper> spUserLevelMapperProvider,
                             javax.inject.Provider<BadgeMapper> badgeMapperProvider) {
        return new SPBoardMapperFactory(spUserLevelMapperProvider, badgeMapperProvider);
    }

    public SPBoardMapper create() {
        return new SPBoardMapper(spUserLevelMapperProvider.get(), badgeMapperProvider.get());
    }

    @Override
    public SPBoardMapper get() {
        return create();
    }
}
