/*
 * Fills the board fragment's package-visible presenter field from a provider, once per
 * injectMembers call on a given instance.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

public final class MPBoardFragment_MembersInjector implements dagger.MembersInjector<MPBoardFragment> {
  private final javax.inject.Provider<MPBoardContract.Presenter> presenterProvider;

  public MPBoardFragment_MembersInjector(javax.inject.Provider<MPBoardContract.Presenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MPBoardFragment> create(
      javax.inject.Provider<MPBoardContract.Presenter> presenterProvider) {
    return new MPBoardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MPBoardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scope decides whether fragments share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
