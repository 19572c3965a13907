/*
 * Sets the four injected fields of a round-result fragment from providers that are stored at
 * construction. create only wraps the constructor. Each call to injectMembers asks every provider
 * again, so injecting the same fragment twice replaces all four fields.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's injected fields. FlagStore goes into flagStore, ShareService into
 * shareService and PlaybackController into soundPlayer.
 */
public final class SPRoundResultFragment_MembersInjector
    implements MembersInjector<SPRoundResultFragment> {
  private final Provider<SPRoundResultContract.Presenter> presenterProvider;

  private final Provider<FlagStore> flagStoreProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<PlaybackController> soundPlayerProvider;

  public SPRoundResultFragment_MembersInjector(
      Provider<SPRoundResultContract.Presenter> presenterProvider,
      Provider<FlagStore> flagStoreProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is not
    // caught here and surfaces at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flagStoreProvider != null;
    this.flagStoreProvider = flagStoreProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert soundPlayerProvider != null;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  public static MembersInjector<SPRoundResultFragment> create(
      Provider<SPRoundResultContract.Presenter> presenterProvider,
      Provider<FlagStore> flagStoreProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    return new SPRoundResultFragment_MembersInjector(
        presenterProvider, flagStoreProvider, shareServiceProvider, soundPlayerProvider);
  }

  @Override
  public void injectMembers(SPRoundResultFragment instance) {
    // A null fragment is rejected with a NullPointerException that names the cause, before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order: presenter, flag store, share service, sound player. If one
    // provider throws, the fields before it stay set and those after it keep their old values.
    instance.presenter = presenterProvider.get();
    instance.flagStore = flagStoreProvider.get();
    instance.shareService = shareServiceProvider.get();
    instance.soundPlayer = soundPlayerProvider.get();
  }
}
