/*
 * Supplies a ShareService on demand by passing the Activity from its provider to
 * SettingModule.provideSettingInfrastructure, which builds a new FacebookAuthService per call;
 * nothing is cached here.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.ShareService;

public final class SettingInfrastructureFactory implements dagger.internal.Factory {
    private final SettingModule module;

    private final javax.inject.Provider<Activity> activity;

    public SettingInfrastructureFactory(
            SettingModule module,
            javax.inject.Provider<Activity> activity) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
    }

    public static dagger.internal.Factory<ShareService> create(
            SettingModule module,
            javax.inject.Provider<Activity> activity) {
        return new SettingInfrastructureFactory(module, activity);
    }

    public ShareService createInfrastructure() {
        // The Activity is fetched anew each time, so each service is tied to whatever Activity the
        // provider returns then; a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSettingInfrastructure(activity.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createInfrastructure();
    }
}
