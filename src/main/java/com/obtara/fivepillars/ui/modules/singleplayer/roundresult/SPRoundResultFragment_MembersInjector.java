package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's injected fields. FlagStore goes into screenController, ShareService into
 * callbackManager and PlaybackController into soundPlayer, whatever the provider names suggest.
 */
public final class SPRoundResultFragment_MembersInjector
    implements MembersInjector<SPRoundResultFragment> {
  private final Provider<SPRoundResultContract.Presenter> presenterProvider;

  private final Provider<FlagStore> dataSourceProvider;

  private final Provider<ShareService> cacheProvider;

  private final Provider<PlaybackController> analyticsProvider;

  public SPRoundResultFragment_MembersInjector(
      Provider<SPRoundResultContract.Presenter> presenterProvider,
      Provider<FlagStore> dataSourceProvider,
      Provider<ShareService> cacheProvider,
      Provider<PlaybackController> analyticsProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // when injectMembers calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SPRoundResultFragment> create(
      Provider<SPRoundResultContract.Presenter> presenterProvider,
      Provider<FlagStore> dataSourceProvider,
      Provider<ShareService> cacheProvider,
      Provider<PlaybackController> analyticsProvider) {
    return new SPRoundResultFragment_MembersInjector(
        presenterProvider, dataSourceProvider, cacheProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SPRoundResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share an instance depends on each
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.screenController = dataSourceProvider.get();
    instance.callbackManager = cacheProvider.get();
    instance.soundPlayer = analyticsProvider.get();
  }
}
