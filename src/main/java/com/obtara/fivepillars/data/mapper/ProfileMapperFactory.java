package com.obtara.fivepillars.data.mapper;

public final class ProfileMapperFactory implements b.a.b_2<ProfileMapper> {
    /**
     * Holds providers, not mappers. Every create() asks both providers again, so whether mappers
     * are shared depends on what the providers return.
     */
    private final javax.a.a_2<BadgeMapper> badgeMapperProvider;
    private final javax.a.a_2<ProgressMapper> progressMapperProvider;

    public ProfileMapperFactory(javax.a.a_2<BadgeMapper> badgeMapperProvider
            , javax.a.a_2<ProgressMapper> progressMapperProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later, in create().
        assert badgeMapperProvider != null;
        this.badgeMapperProvider = badgeMapperProvider;
        assert progressMapperProvider != null;
        this.progressMapperProvider = progressMapperProvider;
    }

    public static b.a.b_2<ProfileMapper> of(javax.a.a_2<BadgeMapper> badgeMapperProvider,
                                            javax.a.a_2<ProgressMapper> progressMapperProvider) {
        return new ProfileMapperFactory(badgeMapperProvider, progressMapperProvider);
    }

    public ProfileMapper create() {
        return new ProfileMapper(badgeMapperProvider.b(), progressMapperProvider.b());
    }

    @Override
    public ProfileMapper b() {
        return create();
    }
}
