package com.obtara.fivepillars.data.mapper;

public final class UserJsonMapperFactory implements dagger.internal.Factory<UserJsonMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new UserJsonMapper.
     */
    private static final UserJsonMapperFactory INSTANCE = new UserJsonMapperFactory();

    public static dagger.internal.Factory<UserJsonMapper> getInstance() {
        return INSTANCE;
    }

    public UserJsonMapper create() {
        return new UserJsonMapper();
    }

    @Override
    public UserJsonMapper get() {
        return create();
    }
}
