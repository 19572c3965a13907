/*
 * Fills JoinFragment's presenter and callbackManager fields, asking one provider per field each
 * time injectMembers is called. The constructor's asserts reject null providers only when
 * assertions are enabled.
 */
package com.obtara.fivepillars.ui.modules.join;

import com.obtara.fivepillars.data.session.ShareService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class JoinFragmentMembersInjector implements MembersInjector<JoinFragment> {
  private final Provider<JoinContract.Presenter> presenterProvider;

  private final Provider<ShareService> callbackManagerProvider;

  public JoinFragmentMembersInjector(
      Provider<JoinContract.Presenter> presenterProvider,
      Provider<ShareService> callbackManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert callbackManagerProvider != null;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  public static MembersInjector<JoinFragment> create(
      Provider<JoinContract.Presenter> presenterProvider,
      Provider<ShareService> callbackManagerProvider) {
    return new JoinFragmentMembersInjector(presenterProvider, callbackManagerProvider);
  }

  @Override
  public void injectMembers(JoinFragment instance) {
    // A null fragment fails at once with a clear NullPointerException rather than at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.callbackManager = callbackManagerProvider.get();
  }
}
