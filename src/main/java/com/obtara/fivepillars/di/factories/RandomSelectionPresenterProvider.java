/*
 * Factory for the random-selection presenter. Each get() reads a RandomSelectionRouter, an
 * ItemRequest and a UserSource from its providers and passes them, in that order, to
 * MultiplayerModule.createRandomSelectionPresenter. It keeps no result, so whether the presenter
 * is new on each call depends on that module method.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract.RandomSelectionPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract.RandomSelectionRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RandomSelectionPresenterProvider implements Factory<RandomSelectionPresenter>
{
    private final MultiplayerModule module;

    /**
     * Supplies the RandomSelectionRouter, the presenter's first argument.
     */
    private final Provider<RandomSelectionRouter> selectionViewProvider;

    /**
     * Holds the ItemRequest passed as the second argument.
     */
    private final Provider<ItemRequest> gameRepositoryProvider;

    /**
     * Holds the UserSource passed as the third argument.
     */
    private final Provider<UserSource> playerRepositoryProvider;

    public RandomSelectionPresenterProvider(MultiplayerModule module,
                                            Provider<RandomSelectionRouter> selectionViewProvider,
                                            Provider<ItemRequest> gameRepositoryProvider,
                                            Provider<UserSource> playerRepositoryProvider) {
        // These asserts are checked only when assertions are enabled. Otherwise a null provider
        // fails with a NullPointerException at get().
        assert module != null;
        this.module = module;
        assert selectionViewProvider != null;
        this.selectionViewProvider = selectionViewProvider;
        assert gameRepositoryProvider != null;
        this.gameRepositoryProvider = gameRepositoryProvider;
        assert playerRepositoryProvider != null;
        this.playerRepositoryProvider = playerRepositoryProvider;
    }

    public static Factory<RandomSelectionPresenter> create(MultiplayerModule module, Provider<RandomSelectionRouter> selectionViewProvider, Provider<ItemRequest> gameRepositoryProvider, Provider<UserSource> playerRepositoryProvider) {
        return  new RandomSelectionPresenterProvider(module, selectionViewProvider, gameRepositoryProvider, playerRepositoryProvider);
    }

    @Override
    public RandomSelectionPresenter get() {
        return  providePresenter();
    }

    public  RandomSelectionPresenter providePresenter() {
        // A null presenter from the module throws NullPointerException with this message instead
        // of reaching the caller.
        return Preconditions.checkNotNull(module.createRandomSelectionPresenter(selectionViewProvider.get(), gameRepositoryProvider.get(), playerRepositoryProvider.get()),
                 "Cannot return null from a non-@Nullable @Provides method");
    }
}
