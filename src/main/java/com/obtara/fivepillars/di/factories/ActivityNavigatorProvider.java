/*
 * Supplies a ShareService by passing the Activity from activityProvider to
 * JoinModule.provideActivityNavigator on each get() call, so a fresh object is built every time;
 * create() is a static shortcut for the constructor.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.ShareService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityNavigatorProvider implements Factory<ShareService> {
    private final JoinModule module;
    private final Provider<Activity> activityProvider;

    public ActivityNavigatorProvider(JoinModule module, Provider<Activity> activityProvider) {
        // assert only checks when Java assertions are enabled; otherwise a null here is stored and
        // fails later in get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public ShareService get() {
        return Preconditions.checkNotNull(module.provideActivityNavigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShareService> create(JoinModule module, Provider<Activity> activityProvider) {
        return new ActivityNavigatorProvider(module, activityProvider);
    }
}
