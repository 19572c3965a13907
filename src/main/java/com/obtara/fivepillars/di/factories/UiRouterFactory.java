/*
 * Adapts GameModule.provideUiRouter to a Factory. With no providers to read, each get() returns a
 * newly assembled RoundMapper chain and rejects null with a NullPointerException.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.mapper.RoundMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiRouterFactory implements Factory<RoundMapper> {
  private final GameModule module;

  public UiRouterFactory(GameModule module) {
    // Checked only when assertions are enabled; a null module would otherwise fail on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RoundMapper get() {
    return provideUiRouter();
  }

  public static Factory<RoundMapper> create(GameModule module) {
    return new UiRouterFactory(module);
  }

  public RoundMapper provideUiRouter() {
    return Preconditions.checkNotNull(module.provideUiRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
