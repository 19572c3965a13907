/*
 * Factory for ItemRequest, shaped like the other request factories but with a ContentRepository as
 * its third input. get() reads all three providers afresh and hands them to
 * DomainModule.createItemRequest, which returns a new ItemRequest each time. Nothing is cached
 * between calls.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemRequestProvider implements Factory<ItemRequest>
{
	private final DomainModule module;

	private final Provider<TaskExecutor> taskExecutorProvider;

	private final Provider<ResultProvider> resultProvider;

	private final Provider<ContentRepository> contentRepositoryProvider;

	public ItemRequestProvider(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<ContentRepository> contentRepositoryProvider) {
		// These asserts are enforced only when assertions are on. With them off, a null provider
		// surfaces as a NullPointerException on the first get().
		assert module != null;
		this.module = module;
		assert taskExecutorProvider != null;
		this.taskExecutorProvider = taskExecutorProvider;
		assert resultProvider != null;
		this.resultProvider = resultProvider;
		assert contentRepositoryProvider != null;
		this.contentRepositoryProvider = contentRepositoryProvider;
	}

	public static Factory<ItemRequest> create(DomainModule module, Provider<TaskExecutor> taskExecutorProvider, Provider<ResultProvider> resultProvider, Provider<ContentRepository> contentRepositoryProvider) {
		return  new ItemRequestProvider(module, taskExecutorProvider, resultProvider, contentRepositoryProvider);
	}

	public  ItemRequest provideItemRequest() {
		// Arguments go in the order executor, result provider, repository, matching
		// createItemRequest's parameters. A null result throws NullPointerException carrying this
		// message.
		return Preconditions.checkNotNull(module.createItemRequest(taskExecutorProvider.get(), resultProvider.get(), contentRepositoryProvider.get()),
				 "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ItemRequest get() {
		return  provideItemRequest();
	}
}
