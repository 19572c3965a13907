/*
 * Binds JoinModule.provideJoinTracker into Dagger so that SearchRequest can be injected.
 * Construction stores only the module and four providers, and get() resolves all four and calls
 * the module on every request, caching nothing.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.ShareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a SearchRequest through JoinModule.provideJoinTracker from four providers. Each get()
 * queries every provider and calls the module again.
 */
public final class SearchRequestFactory implements Factory<SearchRequest> {
  /**
   * The same module serves every get(); its provideJoinTracker builds each SearchRequest.
   */
  private final JoinModule module;

  /**
   * The scoping of each provider, not this factory, decides whether successive SearchRequests
   * share these dependencies.
   */
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<ResultProvider> resultProviderProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * The one dependency beyond those PairRequestFactory uses; a ShareService is resolved on every
   * get().
   */
  private final Provider<ShareService> shareServiceProvider;

  public SearchRequestFactory(
      JoinModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ShareService> shareServiceProvider) {
    // These asserts are checked only with assertions enabled. Without them, a null provider or
    // module is accepted here and surfaces as an exception on the first get().
    assert module != null;
    this.module = module;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert resultProviderProvider != null;
    this.resultProviderProvider = resultProviderProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public SearchRequest get() {
    // The argument order must match the provideJoinTracker parameters: executor, result provider,
    // repository, share service. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJoinTracker(taskExecutorProvider.get(), resultProviderProvider.get(), contentRepositoryProvider.get(), shareServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but returns the Factory interface.
   */
  public static Factory<SearchRequest> create(
      JoinModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProviderProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ShareService> shareServiceProvider) {
    return new SearchRequestFactory(module, taskExecutorProvider, resultProviderProvider, contentRepositoryProvider, shareServiceProvider);
  }
}
