/*
 * Factory for StatusRequest. get() pulls a TaskExecutor, a ResultProvider and a PrayerRepository,
 * in that order, and hands them to DomainModule.createStatusRequest, which constructs a new
 * StatusRequest each time. It shares its input types with IdRequestProvider, ToggleRequestProvider
 * and ResetRequestProvider, so the same providers can feed all four.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.StatusRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatusRequestProvider implements Factory<StatusRequest>
{
    private final DomainModule module;

    private final Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Supplies the ResultProvider passed as StatusRequest's second constructor argument.
     */
    private final Provider<ResultProvider> resultProvider;

    private final Provider<PrayerRepository> prayerRepositoryProvider;

    public StatusRequestProvider(DomainModule module, Provider<TaskExecutor> taskExecutorProvider,
                                   Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
        // Asserts are active only with assertions enabled. Otherwise a null provider is kept and
        // throws NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert taskExecutorProvider != null;
        this.taskExecutorProvider = taskExecutorProvider;
        assert resultProvider != null;
        this.resultProvider = resultProvider;
        assert prayerRepositoryProvider != null;
        this.prayerRepositoryProvider = prayerRepositoryProvider;
    }

    public static Factory<StatusRequest> create(DomainModule module,
                                          Provider<TaskExecutor> taskExecutorProvider,
                                          Provider<ResultProvider> resultProvider,
                                          Provider<PrayerRepository> prayerRepositoryProvider) {
        return new StatusRequestProvider(module, taskExecutorProvider, resultProvider, prayerRepositoryProvider);
    }

    @Override
    public StatusRequest get() {
        return  provideStatusRequest();
    }

    public  StatusRequest provideStatusRequest() {
        // Each provider's get() runs on every call, so no input is reused unless its provider
        // caches it. A null from the module throws NullPointerException with this message.
        return  Preconditions.checkNotNull(module.createStatusRequest(taskExecutorProvider.get(), resultProvider.get(), prayerRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
