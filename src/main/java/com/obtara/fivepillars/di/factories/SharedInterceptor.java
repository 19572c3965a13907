package com.obtara.fivepillars.di.factories;

import java.io.IOException;

/**
 * A single stateless instance. All the work, and any IOException, comes from
 * the Accept header step that ApplicationModule.provideHttpApi also adds.
 */
final class SharedInterceptor implements okhttp3.Interceptor {

    private static final SharedInterceptor INSTANCE =
            new SharedInterceptor();

    private SharedInterceptor() {}

    public static okhttp3.Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
