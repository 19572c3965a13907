/*
 * Supplies the join screen's Navigator by giving the Activity from activityProvider to
 * JoinModule.provideJoinView, which wraps it in a new JoinRouter on every get().
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Navigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JoinViewProvider implements Factory<Navigator> {
    private final JoinModule module;
    private final Provider<Activity> activityProvider;

    public JoinViewProvider(JoinModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public Navigator get() {
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so callers never see a null navigator.
        return Preconditions.checkNotNull(module.provideJoinView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Navigator> create(JoinModule module, Provider<Activity> activityProvider) {
        return new JoinViewProvider(module, activityProvider);
    }
}
