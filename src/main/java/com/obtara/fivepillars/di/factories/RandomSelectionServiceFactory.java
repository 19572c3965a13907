/*
 * Supplies ItemRequest for the multiplayer graph through MultiplayerModule.createProfileService.
 * Each get() pulls a TaskExecutor, a ResultProvider and a ContentRepository from the providers.
 * The module then constructs a new ItemRequest from them. The result can feed the ItemRequest
 * argument of createRandomSelectionPresenter. A null result is rejected.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;

public final class RandomSelectionServiceFactory implements dagger.internal.Factory<ItemRequest> {
    private final MultiplayerModule module;
    private final javax.inject.Provider<TaskExecutor> clientProvider;
    private final javax.inject.Provider<ResultProvider> cacheProvider;
    /**
     * Yields the ContentRepository, the third argument to createProfileService.
     */
    private final javax.inject.Provider<ContentRepository> helperProvider;

    public RandomSelectionServiceFactory(
            MultiplayerModule module,
            javax.inject.Provider<TaskExecutor> clientProvider,
            javax.inject.Provider<ResultProvider> cacheProvider,
            javax.inject.Provider<ContentRepository> helperProvider

    ) {
        // These assertions run only when the JVM enables them; otherwise a null module or provider
        // fails with NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static dagger.internal.Factory<ItemRequest> create(
            MultiplayerModule module,
            javax.inject.Provider<TaskExecutor> clientProvider,
            javax.inject.Provider<ResultProvider> cacheProvider,
            javax.inject.Provider<ContentRepository> helperProvider
    ) {
        return new RandomSelectionServiceFactory(
                module, clientProvider, cacheProvider, helperProvider
        );
    }

    @Override
    public ItemRequest get() {
        // The three providers are called left to right before the module runs, and
        // createProfileService uses new, so two get() calls give two distinct ItemRequest objects;
        // a null return throws NullPointerException with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.createProfileService(
                        clientProvider.get(),
                        cacheProvider.get(),
                        helperProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
