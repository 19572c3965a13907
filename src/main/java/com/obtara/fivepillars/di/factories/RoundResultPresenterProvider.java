package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the round result presenter on top of whatever view viewProvider hands out when get()
 * runs, so the presenter and view pairing follows that provider.
 */
public final class RoundResultPresenterProvider implements Factory<RoundResultPageContract.Presenter>
{
    private final RoundResultPageModule module;

    private final Provider<RoundResultPageContract.View> viewProvider;

    public RoundResultPresenterProvider(RoundResultPageModule module,  Provider<RoundResultPageContract.View> viewProvider) {
        assert module != null;
        this.module = module;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static Factory<RoundResultPageContract.Presenter> create(RoundResultPageModule module, Provider<RoundResultPageContract.View> viewProvider) {
        return  new RoundResultPresenterProvider(module, viewProvider);
    }

    @Override
    public RoundResultPageContract.Presenter get() {
        return  providePresenter();
    }

    public  RoundResultPageContract.Presenter providePresenter() {
        // viewProvider.get() runs before createPresenter. A null from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.createPresenter(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
