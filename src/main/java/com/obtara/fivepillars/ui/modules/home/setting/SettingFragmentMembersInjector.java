package com.obtara.fivepillars.ui.modules.home.setting;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.session.ShareService;

/**
 * Assigns presenter, musicManager and facebookManager on SettingFragment. Those fields are
 * package-private so this class can set them.
 */
public final class SettingFragmentMembersInjector implements b.b_2<SettingFragment> {
  private final javax.a.a_2<SettingContract.SettingPresenterContract> presenterProvider;
  private final javax.a.a_2<FlagStore> musicManagerProvider;
  private final javax.a.a_2<ShareService> facebookManagerProvider;

  public SettingFragmentMembersInjector(
      javax.a.a_2<SettingContract.SettingPresenterContract> presenterProvider, 
      javax.a.a_2<FlagStore> musicManagerProvider, 
      javax.a.a_2<ShareService> facebookManagerProvider) {  
    // These asserts only run when assertions are enabled. Without them, a null provider is
    // accepted here and fails later, on the first b() in a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert musicManagerProvider != null;
    this.musicManagerProvider = musicManagerProvider;
    assert facebookManagerProvider != null;
    this.facebookManagerProvider = facebookManagerProvider;
  }

  public static b.b_2<SettingFragment> create(
      javax.a.a_2<SettingContract.SettingPresenterContract> presenterProvider, 
      javax.a.a_2<FlagStore> musicManagerProvider, 
      javax.a.a_2<ShareService> facebookManagerProvider) {
    return new SettingFragmentMembersInjector(presenterProvider, musicManagerProvider, facebookManagerProvider);
  }

  @Override
  public void a(SettingFragment instance) {
    // Rejects null with an explicit message rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    instance.presenter = presenterProvider.b();
    instance.musicManager = musicManagerProvider.b();
    instance.facebookManager = facebookManagerProvider.b();
  }
}
