package com.obtara.fivepillars.data.mapper;

public final class OptionMapperFactory implements b.a.b_2<OptionMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new OptionMapper.
     */
    private static final OptionMapperFactory INSTANCE = new OptionMapperFactory();

    public static b.a.b_2<OptionMapper> getInstance() {
        return INSTANCE;
    }

    public OptionMapper create() {
        return new OptionMapper();
    }

    @Override
    public OptionMapper b() {
        return create();
    }
}
