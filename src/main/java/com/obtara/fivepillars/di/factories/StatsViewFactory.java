/*
 * Supplies the stats StatsContract.Navigator by passing the provider's current Activity to
 * StatsModule.provideStatsView, which wraps it in a new StatsNavigator on each call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.stats.StatsContract;

public final class StatsViewFactory implements dagger.internal.Factory {
    private final StatsModule module;

    private final javax.inject.Provider<Activity> activity;

    public StatsViewFactory(
            StatsModule module,
            javax.inject.Provider<Activity> activity) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
    }

    public static dagger.internal.Factory<StatsContract.Navigator> create(
            StatsModule module,
            javax.inject.Provider<Activity> activity) {
        return new StatsViewFactory(module, activity);
    }

    public StatsContract.Navigator createStatsView() {
        // The Activity is resolved per call, so each navigator follows the Activity the provider
        // gives then; a null navigator throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideStatsView(activity.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createStatsView();
    }
}
