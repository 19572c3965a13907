package com.obtara.fivepillars.data.mapper;

public final class BadgeMapperFactory implements b.a.b_2<BadgeMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new BadgeMapper.
     */
    private static final BadgeMapperFactory INSTANCE = new BadgeMapperFactory();

    public static b.a.b_2<BadgeMapper> getInstance() {
        return INSTANCE;
    }

    public BadgeMapper create() {
        return new BadgeMapper();
    }

    @Override
    public BadgeMapper b() {
        return create();
    }
}
