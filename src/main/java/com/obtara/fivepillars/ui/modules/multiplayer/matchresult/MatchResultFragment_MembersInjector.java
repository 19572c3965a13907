package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

public final class MatchResultFragment_MembersInjector implements b.b_2<MatchResultFragment> {
  private final javax.a.a_2<MatchResultContract.Presenter> presenterProvider;

  public MatchResultFragment_MembersInjector(
      javax.a.a_2<MatchResultContract.Presenter> presenterProvider) {
    // This assert only runs when assertions are enabled. Otherwise a null provider passes here and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.b_2<MatchResultFragment> create(
      javax.a.a_2<MatchResultContract.Presenter> presenterProvider) {
    return new MatchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MatchResultFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites presenter on every call, asking the provider once per injection.
    instance.presenter = presenterProvider.b();
  }
}
