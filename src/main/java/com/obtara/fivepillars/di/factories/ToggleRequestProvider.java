/*
 * Factory for ToggleRequest. Every get() reads its three providers and passes the values to
 * DomainModule.createToggleRequest, which returns a fresh ToggleRequest built on a
 * PrayerRepository. The static create and the public constructor give the same kind of object.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.request.ToggleRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToggleRequestProvider implements Factory<ToggleRequest>
{
	private final DomainModule module;

	private final Provider<TaskExecutor> taskExecutorProvider;

	private final Provider<ResultProvider> resultProvider;

	/**
	 * The repository is read on each call and passed as the third argument.
	 */
	private final Provider<PrayerRepository> prayerRepositoryProvider;

	public ToggleRequestProvider(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
		// These asserts are checked only when assertions are enabled. With them off, a null
		// provider fails with NullPointerException when get() first runs.
		assert module != null;
		this.module = module;
		assert taskExecutorProvider != null;
		this.taskExecutorProvider = taskExecutorProvider;
		assert resultProvider != null;
		this.resultProvider = resultProvider;
		assert prayerRepositoryProvider != null;
		this.prayerRepositoryProvider = prayerRepositoryProvider;
	}

	public static Factory<ToggleRequest> create(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<PrayerRepository> prayerRepositoryProvider) {
		return  new ToggleRequestProvider(module, taskExecutorProvider, resultProvider, prayerRepositoryProvider);
	}

	@Override
	public ToggleRequest get() {
		return  provideToggleRequest();
	}

	public  ToggleRequest provideToggleRequest() {
		// Values are passed as executor, result provider, repository. A null result throws
		// NullPointerException carrying this message.
		return  Preconditions.checkNotNull(module.createToggleRequest(taskExecutorProvider.get(), resultProvider.get(), prayerRepositoryProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
