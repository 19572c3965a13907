/*
 * Factory for the round-result page presenter. Each get() takes a HostActivityContract from
 * viewProvider and passes it to RoundResultPageModule.createPresenter, which returns a new
 * RoundResultPagePresenter.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoundResultPresenterProvider implements Factory<RoundResultPageContract.PagePresenterContract>
{
    private final RoundResultPageModule module;

    /**
     * Read on every get(), so each presenter receives whatever contract instance the provider
     * hands out at that moment.
     */
    private final Provider<RoundResultPageContract.HostActivityContract> viewProvider;

    public RoundResultPresenterProvider(RoundResultPageModule module,  Provider<RoundResultPageContract.HostActivityContract> viewProvider) {
        // These asserts are checked only with assertions enabled. Otherwise a null viewProvider
        // surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static Factory<RoundResultPageContract.PagePresenterContract> create(RoundResultPageModule module, Provider<RoundResultPageContract.HostActivityContract> viewProvider) {
        return  new RoundResultPresenterProvider(module, viewProvider);
    }

    @Override
    public RoundResultPageContract.PagePresenterContract get() {
        return  providePresenter();
    }

    public  RoundResultPageContract.PagePresenterContract providePresenter() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.createPresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
