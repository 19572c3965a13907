/*
 * Produces the avatar-screen presenter by fetching a navigator and a FileRequest from their
 * providers and passing both to AvatarModule.provideAvatarPresenter. None of the module methods
 * caches. If the providers are AvatarViewFactory and AvatarModelFactory from this package, each
 * get() here therefore builds a fresh navigator, a fresh FileRequest and a fresh presenter.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.FileRequest;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AvatarPresenterFactory implements Factory<SelectAvatarContract.AvatarPresenter> {
  private final AvatarModule module;

  private final Provider<SelectAvatarContract.AvatarNavigator> avatarViewProvider;

  private final Provider<FileRequest> avatarModelProvider;

  public AvatarPresenterFactory(AvatarModule module, Provider<SelectAvatarContract.AvatarNavigator> avatarViewProvider, Provider<FileRequest> avatarModelProvider) {
    // The null checks take effect only when assertions are enabled. With assertions off, a null
    // provider surfaces as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert avatarViewProvider != null;
    this.avatarViewProvider = avatarViewProvider;
    assert avatarModelProvider != null;
    this.avatarModelProvider = avatarModelProvider;
  }

  @Override
  public SelectAvatarContract.AvatarPresenter get() {
    return provideAvatarPresenter();
  }

  public static Factory<SelectAvatarContract.AvatarPresenter> create(AvatarModule module, Provider<SelectAvatarContract.AvatarNavigator> avatarViewProvider, Provider<FileRequest> avatarModelProvider) {
    return new AvatarPresenterFactory(module, avatarViewProvider, avatarModelProvider);
  }

  public SelectAvatarContract.AvatarPresenter provideAvatarPresenter() {
    // The view provider is read before the model provider. A null presenter from the module
    // becomes a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideAvatarPresenter(avatarViewProvider.get(), avatarModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
