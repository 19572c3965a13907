/*
 * Builds a new SoundPlayer on every get(), taking the Context and FlagStore from its two providers
 * at that moment and caching nothing between calls.
 */
package com.obtara.fivepillars.infrastructure.audio;

import android.content.Context;

import com.obtara.fivepillars.data2.FlagStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoundPlayerFactory implements Factory<SoundPlayer> {
  private final Provider<Context> contextProvider;
  private final Provider<FlagStore> soundSettingsProvider;

  public SoundPlayerFactory(Provider<Context> contextProvider, Provider<FlagStore> soundSettingsProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider fails later, on
    // the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert soundSettingsProvider != null;
    this.soundSettingsProvider = soundSettingsProvider;
  }

  @Override
  public SoundPlayer get() {  
    return new SoundPlayer(contextProvider.get(), soundSettingsProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<SoundPlayer> create(Provider<Context> contextProvider, Provider<FlagStore> soundSettingsProvider) {  
    return new SoundPlayerFactory(contextProvider, soundSettingsProvider);
  }
}
