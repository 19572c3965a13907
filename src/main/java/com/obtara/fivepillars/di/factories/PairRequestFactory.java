/*
 * Binds JoinModule's provideJoinInteractor into the Dagger graph. create and the constructor only
 * store the module and three providers, and all work waits for get(), so nothing is resolved until
 * a PairRequest is first requested. This factory caches nothing: a single shared PairRequest comes
 * only from a scoped provider wrapped around it.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a PairRequest through JoinModule.provideJoinInteractor. Each get() asks all three
 * providers for a value and calls the module again.
 */
public final class PairRequestFactory implements Factory<PairRequest> {
  /**
   * The same module instance serves every get(), so any state it keeps carries across calls.
   */
  private final JoinModule module;

  /**
   * Whether successive get() calls receive the same executor, result provider or repository
   * depends on how these providers are scoped, not on this factory.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<ResultProvider> resultProviderProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public PairRequestFactory(
      JoinModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails once get() dereferences it.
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
  public PairRequest get() {
    // Java evaluates arguments left to right, so the executor, result and repository providers are
    // queried in that order. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJoinInteractor(taskExecutorProvider.get(), resultProviderProvider.get(), contentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but returns the Factory interface, so callers depend only on
   * that type.
   */
  public static Factory<PairRequest> create(
      JoinModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new PairRequestFactory(module, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider);
  }
}
