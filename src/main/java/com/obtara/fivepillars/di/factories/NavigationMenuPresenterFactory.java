/*
 * Produces navigation menu presenters. get() takes a router from viewProvider, passes it to
 * NavigationMenuModule.providePresenter and returns the result, throwing NullPointerException if
 * it is null. The module constructs a new presenter per call, so repeated get() calls never share
 * a presenter.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract.NavigationMenuPresenter;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract.NavigationMenuRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationMenuPresenterFactory implements Factory<NavigationMenuPresenter> {
  private final NavigationMenuModule module;

  private final Provider<NavigationMenuRouter> viewProvider;

  public NavigationMenuPresenterFactory(
      NavigationMenuModule module,
      Provider<NavigationMenuRouter> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NavigationMenuPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<NavigationMenuPresenter> create(
      NavigationMenuModule module,
      Provider<NavigationMenuRouter> viewProvider) {
    return new NavigationMenuPresenterFactory(module, viewProvider);
  }
}
