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
public final class ThreeDependencyFactory implements Factory<PairRequest> {
  private final JoinModule module;

  private final Provider<TaskExecutor> provider1;

  private final Provider<ResultProvider> provider2;

  private final Provider<ContentRepository> provider3;

  public ThreeDependencyFactory(
      JoinModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and only fails once get() dereferences it.
    assert module != null;
    this.module = module;
    assert provider1 != null;
    this.provider1 = provider1;
    assert provider2 != null;
    this.provider2 = provider2;
    assert provider3 != null;
    this.provider3 = provider3;
  }

  @Override
  public PairRequest get() {
    // Java evaluates arguments left to right, so the executor, result and repository providers are
    // queried in that order. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideJoinInteractor(provider1.get(), provider2.get(), provider3.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairRequest> create(
      JoinModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3) {
    return new ThreeDependencyFactory(module, provider1, provider2, provider3);
  }
}
