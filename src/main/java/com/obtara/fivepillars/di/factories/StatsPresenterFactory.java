/*
 * Creates StatsContract.Presenter instances. It keeps a StatsModule plus providers for the
 * navigator and the three requests, and touches none of them when built. On each
 * createStatsPresenter() or get() it resolves all four and passes them to provideStatsPresenter,
 * which returns a new StatsPresenter.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.SummaryRequest;
import com.obtara.fivepillars.ui.modules.stats.StatsContract;

public final class StatsPresenterFactory implements dagger.internal.Factory {
    private final StatsModule module;

    private final javax.inject.Provider<StatsContract.Navigator> view;

    private final javax.inject.Provider<ItemRequest> useCase;

    /**
     * recordUseCase supplies the SummaryRequest and summaryUseCase the ClearRequest, matching the
     * module's parameters of the same names.
     */
    private final javax.inject.Provider<SummaryRequest> recordUseCase;

    private final javax.inject.Provider<ClearRequest> summaryUseCase;

    public StatsPresenterFactory(
            StatsModule module,
            javax.inject.Provider<StatsContract.Navigator> view,
            javax.inject.Provider<ItemRequest> useCase,
            javax.inject.Provider<SummaryRequest> recordUseCase,
            javax.inject.Provider<ClearRequest> summaryUseCase) {
        // These asserts act only with assertions enabled; a null provider otherwise fails at first
        // get().
        assert module != null;
        this.module = module;
        assert view != null;
        this.view = view;
        assert useCase != null;
        this.useCase = useCase;
        assert recordUseCase != null;
        this.recordUseCase = recordUseCase;
        assert summaryUseCase != null;
        this.summaryUseCase = summaryUseCase;
    }

    public static dagger.internal.Factory<StatsContract.Presenter> create(
            StatsModule module,
            javax.inject.Provider<StatsContract.Navigator> view,
            javax.inject.Provider<ItemRequest> useCase,
            javax.inject.Provider<SummaryRequest> recordUseCase,
            javax.inject.Provider<ClearRequest> summaryUseCase) {
        return new StatsPresenterFactory(module, view, useCase, recordUseCase, summaryUseCase);
    }

    public StatsContract.Presenter createStatsPresenter() {
        // Providers are resolved in argument order on every call; a null presenter throws
        // NullPointerException with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideStatsPresenter(view.get(), useCase.get(), recordUseCase.get(), summaryUseCase.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createStatsPresenter();
    }
}
