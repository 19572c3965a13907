package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the round-result ItemRequest through RoundResultModule. Each get() queries all three
 * providers and returns a new ItemRequest.
 */
public final class RoundResultRepositoryFactory implements Factory<ItemRequest> {
  private final RoundResultModule module;

  private final Provider<TaskExecutor> provider1;

  private final Provider<ResultProvider> provider2;

  private final Provider<ContentRepository> provider3;

  public RoundResultRepositoryFactory(
      RoundResultModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3) {
    // These asserts take effect only with assertions enabled. Otherwise a null is stored and fails
    // when get() runs.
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
  public ItemRequest get() {
    // Provider values are passed as executor, result provider, repository, matching
    // provideRepository. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRepository(provider1.get(), provider2.get(), provider3.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemRequest> create(
      RoundResultModule module,
      Provider<TaskExecutor> provider1,
      Provider<ResultProvider> provider2,
      Provider<ContentRepository> provider3) {
    return new RoundResultRepositoryFactory(module, provider1, provider2, provider3);
  }
}
