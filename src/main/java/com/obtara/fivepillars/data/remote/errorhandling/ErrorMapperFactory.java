/*
 * Dagger factory with one shared factory instance, while each get or create call builds a new
 * ApiErrorMapper.
 */
package com.obtara.fivepillars.data.remote.errorhandling;

public final class ErrorMapperFactory implements dagger.internal.Factory {

    private static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();

    public static dagger.internal.Factory<ApiErrorMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return create();
    }

    public ApiErrorMapper create() {
        return new ApiErrorMapper();
    }
}
