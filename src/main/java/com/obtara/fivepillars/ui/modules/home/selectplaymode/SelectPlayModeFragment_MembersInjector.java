/*
 * Dagger injector for SelectPlayModeFragment. It holds one provider per injected field, and
 * injectMembers asks each provider for an instance and writes it straight into the fragment's
 * package-visible field.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills presenter, shareService and soundPlayer. These fields stay null until injectMembers
 * runs, so injection must come before any handler uses them.
 */
public final class SelectPlayModeFragment_MembersInjector implements MembersInjector<SelectPlayModeFragment> {
  private final Provider<SelectPlayModeContract.Presenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<PlaybackController> soundPlayerProvider;

  public SelectPlayModeFragment_MembersInjector(
      Provider<SelectPlayModeContract.Presenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider passes here
    // and fails at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
    assert soundPlayerProvider != null;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  public static MembersInjector<SelectPlayModeFragment> create(
      Provider<SelectPlayModeContract.Presenter> presenterProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<PlaybackController> soundPlayerProvider) {
    return new SelectPlayModeFragment_MembersInjector(presenterProvider, shareServiceProvider, soundPlayerProvider);
  }

  @Override
  public void injectMembers(SelectPlayModeFragment instance) {
    // An explicit check gives a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider anew, so whether these objects are shared with others depends on
    // how the providers are scoped.
    instance.presenter = presenterProvider.get();
    instance.shareService = shareServiceProvider.get();
    instance.soundPlayer = soundPlayerProvider.get();
  }
}
