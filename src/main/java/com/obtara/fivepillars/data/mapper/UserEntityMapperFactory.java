package com.obtara.fivepillars.data.mapper;

public final class UserEntityMapperFactory implements dagger.internal.Factory<UserEntityMapper> {

    /**
     * One shared factory instance. Every call to get() builds a new UserEntityMapper.
     */
    private static final UserEntityMapperFactory INSTANCE = new UserEntityMapperFactory();

    public static dagger.internal.Factory<UserEntityMapper> getInstance() {
        return INSTANCE;
    }

    public UserEntityMapper create() {
        return new UserEntityMapper();
    }

    @Override
    public UserEntityMapper get() {
        return create();
    }
}
