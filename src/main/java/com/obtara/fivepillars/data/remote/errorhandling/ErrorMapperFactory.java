package com.obtara.fivepillars.data.remote.errorhandling;

public final class ErrorMapperFactory implements b.a.b_2 {

    private static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();

    public static b.a.b_2<ApiErrorMapper> getInstance() {
        return INSTANCE;
    }

    /**
     * Every call builds a new ApiErrorMapper. Only the factory instance itself is shared.
     */
    @Override
    public Object b() {
        return create();
    }

    public ApiErrorMapper create() {
        return new ApiErrorMapper();
    }
}
