/*
 * Writes the fragment's presenter field from a provider, which is why that field is
 * package-private rather than private. The constructor asserts a non-null provider, and
 * injectMembers throws NullPointerException when given a null fragment.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.randomselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomSelectionFragment_MembersInjector implements MembersInjector<RandomSelectionFragment> {
  private final Provider<RandomSelectionContract.RandomSelectionPresenter> presenterProvider;

  public RandomSelectionFragment_MembersInjector(Provider<RandomSelectionContract.RandomSelectionPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RandomSelectionFragment> create(Provider<RandomSelectionContract.RandomSelectionPresenter> presenterProvider) {      return new RandomSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RandomSelectionFragment instance) {  
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether an instance is shared depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
