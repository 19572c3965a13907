/*
 * Supplies the splash SplashRouter by passing the provider's current Activity to
 * SplashModule.provideSplashView, which wraps it in a new SplashRouterImpl on each call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.splash.SplashContract;

public final class SplashViewFactory implements dagger.internal.Factory {
    private final SplashModule module;

    private final javax.inject.Provider<Activity> activity;

    public SplashViewFactory(
            SplashModule module,
            javax.inject.Provider<Activity> activity) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
    }

    public static dagger.internal.Factory<SplashContract.SplashRouter> create(
            SplashModule module,
            javax.inject.Provider<Activity> activity) {
        return new SplashViewFactory(module, activity);
    }

    public SplashContract.SplashRouter createSplashView() {
        // Because the Activity is resolved per call, each router is bound to the Activity the
        // provider returns at that moment; a null router throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSplashView(activity.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSplashView();
    }
}
