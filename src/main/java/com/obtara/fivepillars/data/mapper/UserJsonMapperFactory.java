package com.obtara.fivepillars.data.mapper;

public final class UserJsonMapperFactory implements b.a.b_2<UserJsonMapper> {

    /**
     * One shared factory instance. Every call to b() builds a new UserJsonMapper.
     */
    private static final UserJsonMapperFactory INSTANCE = new UserJsonMapperFactory();

    public static b.a.b_2<UserJsonMapper> getInstance() {
        return INSTANCE;
    }

    public UserJsonMapper create() {
        return new UserJsonMapper();
    }

    @Override
    public UserJsonMapper b() {
        return create();
    }
}
