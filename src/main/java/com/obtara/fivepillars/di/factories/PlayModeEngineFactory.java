/*
 * Supplies an ItemRequest for the play-mode screen by passing a TaskExecutor, a ResultProvider and
 * a ContentRepository, each read fresh from its provider, to PlayModeModule.provideScoreEngine. It
 * mirrors ScoreEngineFactory, which reaches the same constructor through GameModule. The two
 * factories yield separate instances that share state only if their providers return shared
 * dependencies.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayModeEngineFactory implements Factory<ItemRequest> {
  private final PlayModeModule module;

  private final Provider<TaskExecutor> coreProvider;

  private final Provider<ResultProvider> settingsProvider;

  private final Provider<ContentRepository> scoreSourceProvider;

  public PlayModeEngineFactory(PlayModeModule module, Provider<TaskExecutor> coreProvider, Provider<ResultProvider> settingsProvider, Provider<ContentRepository> scoreSourceProvider) {
    // Asserts are skipped unless assertions are enabled, so a null here is not caught until get()
    // runs.
    assert module != null;
    this.module = module;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert scoreSourceProvider != null;
    this.scoreSourceProvider = scoreSourceProvider;
  }

  @Override
  public ItemRequest get() {
    return provideScoreEngine();
  }

  public static Factory<ItemRequest> create(PlayModeModule module, Provider<TaskExecutor> coreProvider, Provider<ResultProvider> settingsProvider, Provider<ContentRepository> scoreSourceProvider) {
    return new PlayModeEngineFactory(module, coreProvider, settingsProvider, scoreSourceProvider);
  }

  public ItemRequest provideScoreEngine() {
    // Arguments are read in executor, result provider, repository order.
    // Preconditions.checkNotNull turns a null result into a NullPointerException with the quoted
    // message.
    return Preconditions.checkNotNull(module.provideScoreEngine(coreProvider.get(), settingsProvider.get(), scoreSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
