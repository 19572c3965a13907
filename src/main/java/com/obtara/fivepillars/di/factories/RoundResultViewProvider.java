/*
 * Its Factory type matches the viewProvider that RoundResultPresenterProvider takes, so the two
 * can be chained to give the page presenter its view.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for RoundResultPageContract.HostActivityContract. Each get() reads activityProvider and builds a new
 * HostActivityPresenter through the module.
 */
public final class RoundResultViewProvider implements Factory<RoundResultPageContract.HostActivityContract> {

    private final RoundResultPageModule module;
    /**
     * Queried on each get(), not at construction, so this factory itself holds no Activity.
     */
    private final Provider<Activity> activityProvider;


    public RoundResultViewProvider(RoundResultPageModule module, Provider<Activity> activityProvider) {
        // Asserts apply only when assertions are enabled. With them off, a null argument is stored
        // and fails at the first get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<RoundResultPageContract.HostActivityContract> create(RoundResultPageModule module, Provider<Activity> activityProvider) {
        return new RoundResultViewProvider(module, activityProvider);
    }

    @Override
    public RoundResultPageContract.HostActivityContract get() {
        return provideView();
    }

    public  RoundResultPageContract.HostActivityContract provideView() {
        // The module's result must be non-null; a null throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.createView(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
