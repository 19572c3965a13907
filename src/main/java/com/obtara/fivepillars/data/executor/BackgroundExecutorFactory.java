/*
 * Stateless factory shared through one static instance, yet each get() constructs a fresh
 * BackgroundExecutor, so every call yields its own thread pool.
 */
package com.obtara.fivepillars.data.executor;

import dagger.internal.Factory;

public final class BackgroundExecutorFactory implements Factory<BackgroundExecutor> {
    private static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

    public static Factory<BackgroundExecutor> getInstance() {
        return INSTANCE;
    }

    public BackgroundExecutor newInstance() {
        return new BackgroundExecutor();
    }

    @Override
    public BackgroundExecutor get() {
        return newInstance();
    }
}
