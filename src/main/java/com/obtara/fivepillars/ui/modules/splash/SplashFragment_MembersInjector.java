/*
 * Injects a SplashFragment's presenter and soundPlayer fields from two providers. Each provider is
 * asked for a fresh value on every injectMembers call. The null checks in the constructor are
 * assert statements, so they take effect only when assertions are enabled.
 */
package com.obtara.fivepillars.ui.modules.splash;

import com.obtara.fivepillars.playback.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashContract.SplashPresenter> presenterProvider;

  private final Provider<PlaybackController> soundPlayerProvider;

  public SplashFragment_MembersInjector(
      Provider<SplashContract.SplashPresenter> presenterProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert soundPlayerProvider != null;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashContract.SplashPresenter> presenterProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    return new SplashFragment_MembersInjector(presenterProvider, soundPlayerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A null fragment is rejected with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.soundPlayer = soundPlayerProvider.get();
  }
}
