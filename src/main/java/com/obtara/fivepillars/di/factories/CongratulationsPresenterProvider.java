/*
 * Produces a CongratsPresenterContract by fetching a navigator and an ItemRequest from their
 * providers and passing both to CongratulationsModule.provideCongratulationsPresenter. Both
 * providers are queried anew on every get(), so whether the presenter shares its view or use case
 * with other objects depends on those providers, not on this class.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsNavigatorContract;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsPresenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CongratulationsPresenterProvider implements Factory<CongratsPresenterContract> {
    private final CongratulationsModule module;
    private final Provider<CongratsNavigatorContract> viewProvider;
    private final Provider<ItemRequest> useCaseProvider;

    public CongratulationsPresenterProvider(CongratulationsModule module, Provider<CongratsNavigatorContract> viewProvider, Provider<ItemRequest> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CongratsPresenterContract get() {
        // Arguments are evaluated left to right, so the view is obtained before the use case; a
        // null result from the module raises NullPointerException instead of being returned.
        return Preconditions.checkNotNull(module.provideCongratulationsPresenter(viewProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CongratsPresenterContract> create(CongratulationsModule module, Provider<CongratsNavigatorContract> viewProvider, Provider<ItemRequest> useCaseProvider) {
        return new CongratulationsPresenterProvider(module, viewProvider, useCaseProvider);
    }
}
