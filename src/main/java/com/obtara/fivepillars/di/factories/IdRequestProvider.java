/*
 * Factory for IdRequest. Each get() pulls a TaskExecutor, a ResultProvider and a PrayerRepository
 * from its three providers and passes them to DomainModule.createIdRequest, which builds a new
 * IdRequest. The providers are read on every call, not at construction, so their own scoping
 * decides whether those inputs are shared.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.IdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdRequestProvider implements Factory<IdRequest> {

	private final DomainModule module;

	private final Provider<TaskExecutor> taskExecutorProvider;

	private final Provider<ResultProvider> resultProvider;

	private final Provider<PrayerRepository> prayerRepositoryProvider;

	public IdRequestProvider(DomainModule module, Provider<TaskExecutor> taskExecutorProvider,
								   Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
		// These asserts check only when Java assertions are enabled. Otherwise a null argument is
		// stored and fails with a NullPointerException at the first get().
		assert module != null;
		this.module = module;
		assert taskExecutorProvider != null;
		this.taskExecutorProvider = taskExecutorProvider;
		assert resultProvider != null;
		this.resultProvider = resultProvider;
		assert prayerRepositoryProvider != null;
		this.prayerRepositoryProvider = prayerRepositoryProvider;
	}

	public static Factory<IdRequest> create(DomainModule module,
									  Provider<TaskExecutor> taskExecutorProvider,
									  Provider<ResultProvider> resultProvider,
									  Provider<PrayerRepository> prayerRepositoryProvider) {
		return new IdRequestProvider(module, taskExecutorProvider, resultProvider, prayerRepositoryProvider);
	}

	@Override
	public IdRequest get() {
		return provideIdRequest();
	}

	public IdRequest provideIdRequest() {
		// checkNotNull throws NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(module.createIdRequest(taskExecutorProvider.get(), resultProvider.get(), prayerRepositoryProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
