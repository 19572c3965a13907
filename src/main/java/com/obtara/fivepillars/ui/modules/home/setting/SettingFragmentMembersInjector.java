/*
 * Dagger members injector for SettingFragment. It holds one Provider per injected field.
 * injectMembers assigns the result of each provider's get() to the fragment's package-visible
 * presenter, musicManager and facebookManager fields, and create is a static factory over the
 * constructor.
 */
package com.obtara.fivepillars.ui.modules.home.setting;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.session.ShareService;

public final class SettingFragmentMembersInjector implements dagger.MembersInjector<SettingFragment> {
  private final javax.inject.Provider<SettingContract.SettingPresenterContract> presenterProvider;
  private final javax.inject.Provider<FlagStore> musicManagerProvider;
  private final javax.inject.Provider<ShareService> facebookManagerProvider;

  public SettingFragmentMembersInjector(
      javax.inject.Provider<SettingContract.SettingPresenterContract> presenterProvider, 
      javax.inject.Provider<FlagStore> musicManagerProvider, 
      javax.inject.Provider<ShareService> facebookManagerProvider) {  
    // These asserts only run when assertions are enabled. Without them, a null provider is
    // accepted here and fails later, on the first get() in injectMembers().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert musicManagerProvider != null;
    this.musicManagerProvider = musicManagerProvider;
    assert facebookManagerProvider != null;
    this.facebookManagerProvider = facebookManagerProvider;
  }

  public static dagger.MembersInjector<SettingFragment> create(
      javax.inject.Provider<SettingContract.SettingPresenterContract> presenterProvider, 
      javax.inject.Provider<FlagStore> musicManagerProvider, 
      javax.inject.Provider<ShareService> facebookManagerProvider) {
    return new SettingFragmentMembersInjector(presenterProvider, musicManagerProvider, facebookManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call invokes get() on all three providers. Whether that yields a new or a
    // shared instance depends on how each provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.musicManager = musicManagerProvider.get();
    instance.facebookManager = facebookManagerProvider.get();
  }
}
