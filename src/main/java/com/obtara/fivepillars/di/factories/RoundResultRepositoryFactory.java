/*
 * Supplies ItemRequest instances for the round-result screen. On each get() it pulls a
 * TaskExecutor, a ResultProvider and a ContentRepository from providers and passes them to
 * RoundResultModule.provideRepository. The module constructs one ItemRequest per call, so each
 * call yields a separate object; a null from the module becomes a NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundResultRepositoryFactory implements Factory<ItemRequest> {
  private final RoundResultModule module;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<ResultProvider> resultProviderProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public RoundResultRepositoryFactory(
      RoundResultModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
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
    // Providers are queried in the order task executor, result provider, content repository; if
    // one throws, the later ones are not called and no ItemRequest is built.
    return Preconditions.checkNotNull(
        module.provideRepository(taskExecutorProvider.get(), resultProviderProvider.get(), contentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that forwards all four arguments to the constructor.
   */
  public static Factory<ItemRequest> create(
      RoundResultModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new RoundResultRepositoryFactory(module, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider);
  }
}
