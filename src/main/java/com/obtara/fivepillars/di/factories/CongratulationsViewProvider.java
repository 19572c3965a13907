/*
 * Supplies the congratulations navigator by giving the current Activity from activityProvider to
 * CongratulationsModule.provideCongratulationsView, which wraps it in a new CongratsNavigator on
 * every get(); create() is equivalent to calling the constructor.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsNavigatorContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CongratulationsViewProvider implements Factory<CongratsNavigatorContract> {
    private final CongratulationsModule module;
    private final Provider<Activity> activityProvider;

    public CongratulationsViewProvider(CongratulationsModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public CongratsNavigatorContract get() {
        // If the module returned null, checkNotNull throws NullPointerException carrying this
        // message, so a null navigator never reaches the caller.
        return Preconditions.checkNotNull(module.provideCongratulationsView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CongratsNavigatorContract> create(CongratulationsModule module, Provider<Activity> activityProvider) {
        return new CongratulationsViewProvider(module, activityProvider);
    }
}
