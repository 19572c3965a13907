/*
 * Fills the board fragment's injected fields from three providers: the presenter, the playback
 * controller and the flag store. Each injectMembers call asks every provider for a value, so
 * whether fragments share instances depends on how the providers are scoped.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.playback.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPBoardFragmentInjector implements MembersInjector<SPBoardFragment> {
  private final Provider<SPBoardContract.Presenter> presenterProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<FlagStore> flagStoreProvider;

  public SPBoardFragmentInjector(Provider<SPBoardContract.Presenter> presenterProvider, Provider<PlaybackController> playbackControllerProvider, Provider<FlagStore> flagStoreProvider) {
    // These checks are Java asserts and run only when assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert playbackControllerProvider != null;
    this.playbackControllerProvider = playbackControllerProvider;
    assert flagStoreProvider != null;
    this.flagStoreProvider = flagStoreProvider;
  }

  public static MembersInjector<SPBoardFragment> create(Provider<SPBoardContract.Presenter> presenterProvider, Provider<PlaybackController> playbackControllerProvider, Provider<FlagStore> flagStoreProvider) {
    return new SPBoardFragmentInjector(presenterProvider, playbackControllerProvider, flagStoreProvider);
  }

  @Override
  public void injectMembers(SPBoardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The fields are written directly, so they must stay non-private and visible within this
      // package.
      instance.presenter = presenterProvider.get();
      instance.playbackController = playbackControllerProvider.get();
      instance.flagStore = flagStoreProvider.get();
  }
}
