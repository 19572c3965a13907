/*
 * Factory for ResetRequest. get() reads a TaskExecutor, a ResultProvider and a PrayerRepository
 * from its providers and passes them to DomainModule.createResetRequest, which builds a new
 * ResetRequest per call. Nothing is cached here, so two get() calls give two distinct objects.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.ResetRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetRequestProvider implements Factory<ResetRequest>
{
    private final DomainModule module;

    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<ResultProvider> resultProvider;

    /**
     * Read on each get(), so this provider's own scope decides whether the repository is shared.
     */
    private final Provider<PrayerRepository> prayerRepositoryProvider;

    public ResetRequestProvider(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
        // These asserts check only when assertions are enabled. With them off, a null provider
        // fails with NullPointerException at the first get().
        assert module != null;
        this.module = module;
        assert taskExecutorProvider != null;
        this.taskExecutorProvider = taskExecutorProvider;
        assert resultProvider != null;
        this.resultProvider = resultProvider;
        assert prayerRepositoryProvider != null;
        this.prayerRepositoryProvider = prayerRepositoryProvider;
    }

    public static Factory<ResetRequest> create(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
        return  new ResetRequestProvider(module, taskExecutorProvider, resultProvider, prayerRepositoryProvider);
    }

    @Override
    public ResetRequest get() {
        return  provideResetRequest();
    }

    public  ResetRequest provideResetRequest() {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.createResetRequest(taskExecutorProvider.get(), resultProvider.get(), prayerRepositoryProvider.get()),
                 "Cannot return null from a non-@Nullable @Provides method");
    }
}
