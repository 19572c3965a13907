/*
 * Builds a BatchRequest for the round-result screen. It differs from the ItemRequest factories
 * only in its data source: the third dependency is a PrayerRepository rather than a
 * ContentRepository. Each get() reads the executor, result provider and repository providers in
 * that order and passes them to GameModule.provideRoundEngine, which returns a new object per
 * call.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.BatchRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundEngineFactory implements Factory<BatchRequest> {
  private final GameModule module;

  private final Provider<TaskExecutor> coreProvider;

  private final Provider<ResultProvider> settingsProvider;

  private final Provider<PrayerRepository> roundSourceProvider;

  public RoundEngineFactory(GameModule module, Provider<TaskExecutor> coreProvider, Provider<ResultProvider> settingsProvider, Provider<PrayerRepository> roundSourceProvider) {
    // Active only when assertions are enabled; otherwise a null here shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert roundSourceProvider != null;
    this.roundSourceProvider = roundSourceProvider;
  }

  @Override
  public BatchRequest get() {
    return provideRoundEngine();
  }

  public static Factory<BatchRequest> create(GameModule module, Provider<TaskExecutor> coreProvider, Provider<ResultProvider> settingsProvider, Provider<PrayerRepository> roundSourceProvider) {
    return new RoundEngineFactory(module, coreProvider, settingsProvider, roundSourceProvider);
  }

  public BatchRequest provideRoundEngine() {
    // checkNotNull converts a null BatchRequest from the module into a NullPointerException
    // carrying the quoted message.
    return Preconditions.checkNotNull(module.provideRoundEngine(coreProvider.get(), settingsProvider.get(), roundSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
