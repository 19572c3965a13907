package com.obtara.fivepillars.data.mapper;

public final class UserEntityMapperFactory implements b.a.b_2<UserEntityMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new UserEntityMapper.
     */
    private static final UserEntityMapperFactory INSTANCE = new UserEntityMapperFactory();

    public static b.a.b_2<UserEntityMapper> getInstance() {
        return INSTANCE;
    }

    public UserEntityMapper create() {
        return new UserEntityMapper();
    }

    @Override
    public UserEntityMapper b() {
        return create();
    }
}
