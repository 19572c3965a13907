package com.obtara.fivepillars.data.mapper;

public final class ProgressMapperFactory implements b.a.b_2<ProgressMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new ProgressMapper.
     */
    private static final ProgressMapperFactory INSTANCE = new ProgressMapperFactory();

    public static b.a.b_2<ProgressMapper> getInstance() {
        return INSTANCE;
    }

    public ProgressMapper create() {
        return new ProgressMapper();
    }

    @Override
    public ProgressMapper b() {
        return create();
    }
}
