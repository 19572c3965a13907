package com.obtara.fivepillars.ui.modules.multiplayer.board;

public final class MPBoardFragment_MembersInjector implements b.b_2<MPBoardFragment> {
  private final javax.a.a_2<MPBoardContract.Presenter> presenterProvider;

  public MPBoardFragment_MembersInjector(javax.a.a_2<MPBoardContract.Presenter> presenterProvider) {
    // This assert only runs when assertions are enabled. Otherwise a null provider passes here and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.b_2<MPBoardFragment> create(
      javax.a.a_2<MPBoardContract.Presenter> presenterProvider) {
    return new MPBoardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(MPBoardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
