package com.obtara.fivepillars.data.mapper;

public final class SPUserLevelMapperFactory implements b.a.b_2<SPUserLevelMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new SPUserLevelMapper.
     */
    private static final SPUserLevelMapperFactory INSTANCE = new SPUserLevelMapperFactory();

    public static b.a.b_2<SPUserLevelMapper> getInstance() {
        return INSTANCE;
    }

    public SPUserLevelMapper create() {
        return new SPUserLevelMapper();
    }

    @Override
    public SPUserLevelMapper b() {
        return create();
    }
}
