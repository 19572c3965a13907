package com.obtara.fivepillars.data.mapper;

public final class CountryMapperFactory implements dagger.internal.Factory<CountryMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new CountryMapper.
     */
    private static final CountryMapperFactory INSTANCE = new CountryMapperFactory();

    public static dagger.internal.Factory<CountryMapper> getInstance() {
        return INSTANCE;
    }

    public CountryMapper create() {
        return new CountryMapper();
    }

    @Override
    public CountryMapper get() {
        return create();
    }
}
