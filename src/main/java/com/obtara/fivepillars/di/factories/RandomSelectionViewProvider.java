/*
 * Factory for RandomSelectionRouter. Each get() reads an Activity from activityProvider and passes
 * it to MultiplayerModule.createRandomSelectionView. Its type matches the selectionViewProvider
 * that RandomSelectionPresenterProvider takes.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract.RandomSelectionRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RandomSelectionViewProvider implements Factory<RandomSelectionRouter>
{
    private final MultiplayerModule module;

    private final Provider<Activity> activityProvider;

    public RandomSelectionViewProvider(MultiplayerModule module, Provider<Activity> activityProvider) {
        // Asserts fire only with assertions enabled; otherwise a null activityProvider fails at
        // get().
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<RandomSelectionRouter> create(MultiplayerModule module, Provider<Activity> activityProvider) {
        return  new RandomSelectionViewProvider(module, activityProvider);
    }

    @Override
    public RandomSelectionRouter get() {
        return provideView();
    }

    public  RandomSelectionRouter provideView() {
        // The Activity is read anew on each call. A null router from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.createRandomSelectionView(activityProvider.get()),
                 "Cannot return null from a non-@Nullable @Provides method");
    }
}
