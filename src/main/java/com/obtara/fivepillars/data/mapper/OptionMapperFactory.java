package com.obtara.fivepillars.data.mapper;

public final class OptionMapperFactory implements dagger.internal.Factory<OptionMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new OptionMapper.
     */
    private static final OptionMapperFactory INSTANCE = new OptionMapperFactory();

    public static dagger.internal.Factory<OptionMapper> getInstance() {
        return INSTANCE;
    }

    public OptionMapper create() {
        return new OptionMapper();
    }

    @Override
    public OptionMapper get() {
        return create();
    }
}
