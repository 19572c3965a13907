package com.obtara.fivepillars.data.mapper;

public final class ProgressMapperFactory implements dagger.internal.Factory<ProgressMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new ProgressMapper.
     */
    private static final ProgressMapperFactory INSTANCE = new ProgressMapperFactory();

    public static dagger.internal.Factory<ProgressMapper> getInstance() {
        return INSTANCE;
    }

    public ProgressMapper create() {
        return new ProgressMapper();
    }

    @Override
    public ProgressMapper get() {
        return create();
    }
}
