package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Navigator;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the join screen's Presenter. Its PairRequest and SearchRequest come from providers, so
 * each get() may receive new request objects unless those providers reuse one.
 */
public final class JoinPresenterFactory implements Factory<Presenter> {
  private final JoinModule module;

  private final Provider<Navigator> provider1;

  private final Provider<PairRequest> provider2;

  private final Provider<SearchRequest> provider3;

  private final Provider<SessionController> provider4;

  public JoinPresenterFactory(
      JoinModule module,
      Provider<Navigator> provider1,
      Provider<PairRequest> provider2,
      Provider<SearchRequest> provider3,
      Provider<SessionController> provider4) {
    // These asserts are active only with assertions enabled. Otherwise nulls are stored and the
    // failure moves to get().
    assert module != null;
    this.module = module;
    assert provider1 != null;
    this.provider1 = provider1;
    assert provider2 != null;
    this.provider2 = provider2;
    assert provider3 != null;
    this.provider3 = provider3;
    assert provider4 != null;
    this.provider4 = provider4;
  }

  @Override
  public Presenter get() {
    // The navigator is resolved first, then both requests, then the session controller. If the
    // module returns null, NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideJoinPresenter(provider1.get(), provider2.get(), provider3.get(), provider4.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Presenter> create(
      JoinModule module,
      Provider<Navigator> provider1,
      Provider<PairRequest> provider2,
      Provider<SearchRequest> provider3,
      Provider<SessionController> provider4) {
    return new JoinPresenterFactory(module, provider1, provider2, provider3, provider4);
  }
}
