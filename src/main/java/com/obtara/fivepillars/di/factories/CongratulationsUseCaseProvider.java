/*
 * Builds an ItemRequest for the congratulations screen by pulling a TaskExecutor, a ResultProvider
 * and a ContentRepository from three providers and handing them to
 * CongratulationsModule.provideCongratulationsUseCase. No field changes after construction, and
 * each get() call repeats the three lookups and the module call, so every call yields whatever new
 * object the module builds.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CongratulationsUseCaseProvider implements Factory<ItemRequest> {
    private final CongratulationsModule module;
    private final Provider<TaskExecutor> taskExecutorProvider;
    private final Provider<ResultProvider> resultProviderProvider;
    private final Provider<ContentRepository> contentRepositoryProvider;

    public CongratulationsUseCaseProvider(CongratulationsModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProviderProvider, Provider<ContentRepository> contentRepositoryProvider) {
        // Each assert guards one constructor argument, but only when assertions are enabled; with
        // them off, a null provider surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert taskExecutorProvider != null;
        this.taskExecutorProvider = taskExecutorProvider;
        assert resultProviderProvider != null;
        this.resultProviderProvider = resultProviderProvider;
        assert contentRepositoryProvider != null;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    @Override
    public ItemRequest get() {
        // Dependencies are fetched in parameter order: executor, result provider, then repository.
        return Preconditions.checkNotNull(module.provideCongratulationsUseCase(taskExecutorProvider.get(), resultProviderProvider.get(), contentRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ItemRequest> create(CongratulationsModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProviderProvider, Provider<ContentRepository> contentRepositoryProvider) {
        return new CongratulationsUseCaseProvider(module, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider);
    }
}
