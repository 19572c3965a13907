/*
 * Builds the setting screen's ClearRequest on demand. It stores a SettingModule and three
 * providers, and each createSettingsUseCase() or get() resolves them and calls
 * provideSettingsUseCase. That method constructs a new ClearRequest, so no instance is shared
 * between calls.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ClearRequest;

public final class SettingsUseCaseFactory implements dagger.internal.Factory {
    private final SettingModule module;

    /**
     * The field names do not match their types: config supplies the TaskExecutor, logger the
     * ResultProvider and scheduler the ContentRepository; keep that mapping when changing
     * arguments.
     */
    private final javax.inject.Provider<TaskExecutor> config;

    private final javax.inject.Provider<ResultProvider> logger;

    private final javax.inject.Provider<ContentRepository> scheduler;

    public SettingsUseCaseFactory(
            SettingModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        assert module != null;
        this.module = module;
        assert config != null;
        this.config = config;
        assert logger != null;
        this.logger = logger;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    public static dagger.internal.Factory<ClearRequest> create(
            SettingModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        return new SettingsUseCaseFactory(module, config, logger, scheduler);
    }

    public ClearRequest createSettingsUseCase() {
        // Argument order here must follow provideSettingsUseCase: executor, result provider,
        // repository; a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSettingsUseCase(config.get(), logger.get(), scheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSettingsUseCase();
    }
}
