/*
 * Supplies ItemRequest instances for the leaderboard. On every get() it pulls a TaskExecutor, a
 * ResultProvider and a ContentRepository from providers and hands them to
 * LeaderboardModule.provideLeaderboardRepository. The module builds a new ItemRequest per call, so
 * two get() calls return two separate ItemRequest objects.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaderboardRepositoryFactory implements Factory<ItemRequest> {
  private final LeaderboardModule module;

  private final Provider<TaskExecutor> taskExecutorProvider;
  private final Provider<ResultProvider> resultProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  public LeaderboardRepositoryFactory(
      LeaderboardModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    // Assertions guard these arguments only when enabled at runtime; otherwise nulls are accepted
    // here and fail later inside get().
    assert module != null;
    this.module = module;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert resultProvider != null;
    this.resultProvider = resultProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ItemRequest get() {
    // Providers are queried in the order task executor, result provider, content repository; if
    // one throws, the later ones are not called and no ItemRequest is built.
    return Preconditions.checkNotNull(
        module.provideLeaderboardRepository(taskExecutorProvider.get(), resultProvider.get(), contentRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemRequest> create(
      LeaderboardModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<ResultProvider> resultProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new LeaderboardRepositoryFactory(module, taskExecutorProvider, resultProvider, contentRepositoryProvider);
  }
}
