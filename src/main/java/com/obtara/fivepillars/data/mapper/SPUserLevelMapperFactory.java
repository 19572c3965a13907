package com.obtara.fivepillars.data.mapper;

public final class SPUserLevelMapperFactory implements dagger.internal.Factory<SPUserLevelMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new SPUserLevelMapper.
     */
    private static final SPUserLevelMapperFactory INSTANCE = new SPUserLevelMapperFactory();

    public static dagger.internal.Factory<SPUserLevelMapper> getInstance() {
        return INSTANCE;
    }

    public SPUserLevelMapper create() {
        return new SPUserLevelMapper();
    }

    @Override
    public SPUserLevelMapper get() {
        return create();
    }
}
