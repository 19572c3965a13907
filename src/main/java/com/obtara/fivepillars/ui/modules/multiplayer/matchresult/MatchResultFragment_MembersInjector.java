/*
 * Fills the match result fragment's presenter field from a provider, once per injectMembers call
 * on a given instance.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

public final class MatchResultFragment_MembersInjector implements dagger.MembersInjector<MatchResultFragment> {
  private final javax.inject.Provider<MatchResultContract.Presenter> presenterProvider;

  public MatchResultFragment_MembersInjector(
      javax.inject.Provider<MatchResultContract.Presenter> presenterProvider) {
    // Only checked when assertions are enabled; a null provider would otherwise fail on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MatchResultFragment> create(
      javax.inject.Provider<MatchResultContract.Presenter> presenterProvider) {
    return new MatchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MatchResultFragment instance) {
    if (instance == null) {
      // Injecting into null is refused up front rather than failing on the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether this is a fresh or shared presenter.
    instance.presenter = presenterProvider.get();
  }
}
