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
public final class FourDependencyFactory implements Factory<SearchRequest> {
  private final JoinModule module;

  private final Provider<TaskExecutor> provider1;

  private final Provider<ResultProvider> provider2;

  private final Provider<ContentRepository> provider3;

  private final Provider<ShareService> provider4;

  public FourDependencyFactory(
      JoinModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3,
      Provider<ShareService> provider4) {
    // These asserts are checked only with assertions enabled. Without them, a null provider or
    // module is accepted here and surfaces as an exception on the first get().
    assert module != null;
    this.module = module;
    assert provider1 != null;
    this.provider1 = provider1;
    assert provider2 != null;
    this.provider2 = provider2;
    assert provider3 != null;
    this.provider3 = provider3;
    assert provider4 != null;
    this.provider4 = provider4;
  }

  @Override
  public SearchRequest get() {
    // The argument order must match the provideJoinTracker parameters: executor, result provider,
    // repository, share service. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJoinTracker(provider1.get(), provider2.get(), provider3.get(), provider4.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRequest> create(
      JoinModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3,
      Provider<ShareService> provider4) {
    return new FourDependencyFactory(module, provider1, provider2, provider3, provider4);
  }
}
