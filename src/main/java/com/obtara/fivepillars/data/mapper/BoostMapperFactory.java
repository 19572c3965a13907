package com.obtara.fivepillars.data.mapper;

public final class BoostMapperFactory implements dagger.internal.Factory<BoostMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new BoostMapper.
     */
    private static final BoostMapperFactory INSTANCE = new BoostMapperFactory();

    public static dagger.internal.Factory<BoostMapper> getInstance() {
        return INSTANCE;
    }

    public BoostMapper create() {
        return new BoostMapper();
    }

    @Override
    public BoostMapper get() {
        return create();
    }
}
