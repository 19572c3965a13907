/*
 * Turns a BackgroundExecutor into the TaskExecutor binding by passing it to
 * ApplicationModule.bindTaskExecutor each time get() runs, so this factory holds no executor
 * itself and any sharing of threads is decided by the BackgroundExecutor provider.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.executor.BackgroundExecutor;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceProvider implements Factory<TaskExecutor> {
    private final ApplicationModule module;
    private final Provider<BackgroundExecutor> dataSourceProvider;

    public DataSourceProvider(ApplicationModule module, Provider<BackgroundExecutor> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public TaskExecutor get() {
        // A null from bindTaskExecutor is not passed on; checkNotNull throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.bindTaskExecutor(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskExecutor> create(ApplicationModule module, Provider<BackgroundExecutor> dataSourceProvider) {
        return new DataSourceProvider(module, dataSourceProvider);
    }
}
