/*
 * Creates SplashContract.SplashPresenter instances by resolving a SplashRouter and an ItemRequest
 * from their providers on each createSplashPresenter() or get() and passing them to
 * SplashModule.provideSplashPresenter; construction only stores the inputs.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.splash.SplashContract;

public final class SplashPresenterFactory implements dagger.internal.Factory {
    private final SplashModule module;

    private final javax.inject.Provider<SplashContract.SplashRouter> view;

    private final javax.inject.Provider<ItemRequest> useCase;

    public SplashPresenterFactory(
            SplashModule module,
            javax.inject.Provider<SplashContract.SplashRouter> view,
            javax.inject.Provider<ItemRequest> useCase) {
        // Only enforced with assertions enabled; a null provider otherwise fails on first use.
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert useCase != null;
        this.useCase = useCase;
    }

    public static dagger.internal.Factory<SplashContract.SplashPresenter> create(
            SplashModule module,
            javax.inject.Provider<SplashContract.SplashRouter> view,
            javax.inject.Provider<ItemRequest> useCase) {
        return new SplashPresenterFactory(module, view, useCase);
    }

    public SplashContract.SplashPresenter createSplashPresenter() {
        // The router is resolved before the ItemRequest. Since the module uses new, every call
        // yields a distinct presenter, and a null one throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSplashPresenter(view.get(), useCase.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSplashPresenter();
    }
}
