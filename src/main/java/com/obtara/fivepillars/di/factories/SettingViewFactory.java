/*
 * Supplies the setting screen's SettingNavigator by passing the provider's current Activity to
 * SettingModule.provideSettingView, which wraps it in a new SettingNavigatorImpl on every call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.home.setting.SettingContract;

public final class SettingViewFactory implements dagger.internal.Factory {
    private final SettingModule module;

    private final javax.inject.Provider<Activity> activity;

    public SettingViewFactory(
            SettingModule module,
            javax.inject.Provider<Activity> activity) {
        assert module != null;
        this.module = module;
        assert activity != null;
        this.activity = activity;
    }

    public static dagger.internal.Factory<SettingContract.SettingNavigator> create(
            SettingModule module,
            javax.inject.Provider<Activity> activity) {
        return new SettingViewFactory(module, activity);
    }

    public SettingContract.SettingNavigator createSettingView() {
        // Resolving the Activity per call ties each navigator to the Activity the provider holds
        // at that time; a null navigator throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSettingView(activity.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return createSettingView();
    }
}
