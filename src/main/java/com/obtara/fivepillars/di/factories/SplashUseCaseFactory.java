/*
 * Builds the splash screen's ItemRequest on demand. The constructor keeps a SplashModule and three
 * providers, and each createSplashUseCase() or get() resolves them and calls provideSplashUseCase,
 * which returns a new ItemRequest every time.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;

public final class SplashUseCaseFactory implements dagger.internal.Factory {
    private final SplashModule module;

    /**
     * Names differ from types: config holds the TaskExecutor provider, logger the ResultProvider
     * and scheduler the ContentRepository.
     */
    private final javax.inject.Provider<TaskExecutor> config;

    private final javax.inject.Provider<ResultProvider> logger;

    private final javax.inject.Provider<ContentRepository> scheduler;

    public SplashUseCaseFactory(
            SplashModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        // When assertions are off these lines only assign, and a null provider surfaces as a
        // NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert config != null;
        this.config = config;
        assert logger != null;
        this.logger = logger;
        assert scheduler != null;
        this.scheduler = scheduler;
    }

    public static dagger.internal.Factory<ItemRequest> create(
            SplashModule module,
            javax.inject.Provider<TaskExecutor> config,
            javax.inject.Provider<ResultProvider> logger,
            javax.inject.Provider<ContentRepository> scheduler) {
        return new SplashUseCaseFactory(module, config, logger, scheduler);
    }

    public ItemRequest createSplashUseCase() {
        // Arguments follow the module's order of executor, result provider, repository; a null
        // result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSplashUseCase(config.get(), logger.get(), scheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSplashUseCase();
    }
}
