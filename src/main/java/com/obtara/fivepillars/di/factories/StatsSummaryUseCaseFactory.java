/*
 * Builds the stats screen's ClearRequest on demand through StatsModule.provideStatsSummaryUseCase,
 * separate from the setting screen's ClearRequest factory. The constructor only stores the module
 * and three providers, and each createStatsSummaryUseCase() or get() resolves them and gets a new
 * ClearRequest.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ClearRequest;

public final class StatsSummaryUseCaseFactory implements dagger.internal.Factory {
    private final StatsModule module;

    /**
     * Field names differ from types: config provides the TaskExecutor, logger the ResultProvider
     * and scheduler the ContentRepository.
     */
    private final javax.inject.Provider<TaskExecutor> config;

    private final javax.inject.Provider<ResultProvider> logger;

    private final javax.inject.Provider<ContentRepository> scheduler;

    public StatsSummaryUseCaseFactory(
            StatsModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        // Checked only with assertions enabled; otherwise a null provider throws
        // NullPointerException at first get().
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
            StatsModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        return new StatsSummaryUseCaseFactory(module, config, logger, scheduler);
    }

    public ClearRequest createStatsSummaryUseCase() {
        // Providers are queried in the module's parameter order on every call; a null request
        // throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideStatsSummaryUseCase(config.get(), logger.get(), scheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createStatsSummaryUseCase();
    }
}
