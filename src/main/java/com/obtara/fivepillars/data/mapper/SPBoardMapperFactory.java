package com.obtara.fivepillars.data.mapper;

public final class SPBoardMapperFactory implements b.a.b_2<SPBoardMapper> {
    /**
     * Each create() asks both providers again. Sharing depends on what the providers return.
     */
    private final javax.a.a_2<SPUserLevelMapper> spUserLevelMapperProvider;
    private final javax.a.a_2<BadgeMapper> badgeMapperProvider;

    public SPBoardMapperFactory(javax.a.a_2<SPUserLevelMapper> spUserLevelMapperProvider
            , javax.a.a_2<BadgeMapper> badgeMapperProvider) {
        // These asserts are checked only when assertions are enabled. A null provider otherwise
        // fails in create().
        assert spUserLevelMapperProvider != null;
        this.spUserLevelMapperProvider = spUserLevelMapperProvider;
        assert badgeMapperProvider != null;
        this.badgeMapperProvider = badgeMapperProvider;
    }

    public static b.a.b_2<SPBoardMapper> of(javax.a.a_2<SPUserLevelMapper> spUserLevelMapperProvider,
                             javax.a.a_2<BadgeMapper> badgeMapperProvider) {
        return new SPBoardMapperFactory(spUserLevelMapperProvider, badgeMapperProvider);
    }

    public SPBoardMapper create() {
        return new SPBoardMapper(spUserLevelMapperProvider.b(), badgeMapperProvider.b());
    }

    @Override
    public SPBoardMapper b() {
        return create();
    }
}
