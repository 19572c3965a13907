package com.obtara.fivepillars.data.mapper;

public final class CountryMapperFactory implements b.a.b_2<CountryMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new CountryMapper.
     */
    private static final CountryMapperFactory INSTANCE = new CountryMapperFactory();

    public static b.a.b_2<CountryMapper> getInstance() {
        return INSTANCE;
    }

    public CountryMapper create() {
        return new CountryMapper();
    }

    @Override
    public CountryMapper b() {
        return create();
    }
}
