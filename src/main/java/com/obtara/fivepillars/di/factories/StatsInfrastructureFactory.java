/*
 * Supplies the stats screen's ShareService through StatsModule.provideStatsInfrastructure, which
 * builds a new FacebookAuthService over the Activity just as SettingModule does for the setting
 * screen.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.ShareService;

public final class StatsInfrastructureFactory implements dagger.internal.Factory {
    private final StatsModule module;

    private final javax.inject.Provider<Activity> activity;

    public StatsInfrastructureFactory(
            StatsModule module,
            javax.inject.Provider<Activity> activity) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
    }

    public static dagger.internal.Factory<ShareService> create(
            StatsModule module,
            javax.inject.Provider<Activity> activity) {
        return new StatsInfrastructureFactory(module, activity);
    }

    public ShareService createStatsInfrastructure() {
        // The Activity provider is asked on every call and nothing is cached, so repeated get()
        // calls give separate services; a null one throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideStatsInfrastructure(activity.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createStatsInfrastructure();
    }
}
