/*
 * Builds join-screen presenters by gathering four dependencies from providers and passing them to
 * JoinModule.provideJoinPresenter. The providers are stored at construction and queried only
 * inside get(), so each dependency is resolved lazily, once per get() call. A null presenter from
 * the module becomes a NullPointerException rather than being returned.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Navigator;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JoinPresenterFactory implements Factory<Presenter> {
  private final JoinModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PairRequest> pairRequestProvider;

  private final Provider<SearchRequest> searchRequestProvider;

  private final Provider<SessionController> sessionControllerProvider;

  public JoinPresenterFactory(
      JoinModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PairRequest> pairRequestProvider,
      Provider<SearchRequest> searchRequestProvider,
      Provider<SessionController> sessionControllerProvider) {
    // These null checks rely on Java assertions, which are off unless the runtime enables them;
    // with them off, a null provider fails only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert pairRequestProvider != null;
    this.pairRequestProvider = pairRequestProvider;
    assert searchRequestProvider != null;
    this.searchRequestProvider = searchRequestProvider;
    assert sessionControllerProvider != null;
    this.sessionControllerProvider = sessionControllerProvider;
  }

  @Override
  public Presenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the order navigator,
    // pair request, search request, session controller. If one provider throws, the later ones are
    // never called.
    return Preconditions.checkNotNull(
        module.provideJoinPresenter(navigatorProvider.get(), pairRequestProvider.get(), searchRequestProvider.get(), sessionControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that forwards all five arguments unchanged to the constructor.
   */
  public static Factory<Presenter> create(
      JoinModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PairRequest> pairRequestProvider,
      Provider<SearchRequest> searchRequestProvider,
      Provider<SessionController> sessionControllerProvider) {
    return new JoinPresenterFactory(module, navigatorProvider, pairRequestProvider, searchRequestProvider, sessionControllerProvider);
  }
}
