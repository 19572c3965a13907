package com.obtara.fivepillars.data.mapper;

public final class BadgeMapperFactory implements dagger.internal.Factory<BadgeMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new BadgeMapper.
     */
    private static final BadgeMapperFactory INSTANCE = new BadgeMapperFactory();

    public static dagger.internal.Factory<BadgeMapper> getInstance() {
        return INSTANCE;
    }

    public BadgeMapper create() {
        return new BadgeMapper();
    }

    @Override
    public BadgeMapper get() {
        return create();
    }
}
