package com.obtara.fivepillars.data.mapper;

public final class BoostMapperFactory implements b.a.b_2<BoostMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new BoostMapper.
     */
    private static final BoostMapperFactory INSTANCE = new BoostMapperFactory();

    public static b.a.b_2<BoostMapper> getInstance() {
        return INSTANCE;
    }

    public BoostMapper create() {
        return new BoostMapper();
    }

    @Override
    public BoostMapper b() {
        return create();
    }
}
