/*
 * Builds the GameApi by gathering an AuthApi, AuthPrefs and UserPrefs from three providers and
 * passing them to ApplicationModule.provideRemoteService. All four fields are final and set once;
 * each get() call repeats the three lookups and the module call, so any reuse of the API object or
 * its dependencies is decided by the providers and the module.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.data.local.prefs.AuthPrefs;
import com.obtara.fivepillars.data.local.prefs.UserPrefs;
import com.obtara.fivepillars.data.remote.api.AuthApi;
import com.obtara.fivepillars.data.remote.api.GameApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteServiceProvider implements Factory<GameApi> {
    private final ApplicationModule module;
    private final Provider<AuthApi> remoteSourceProvider;
    private final Provider<AuthPrefs> cacheProvider;
    private final Provider<UserPrefs> settingsProvider;

    public RemoteServiceProvider(ApplicationModule module, Provider<AuthApi> remoteSourceProvider, Provider<AuthPrefs> cacheProvider, Provider<UserPrefs> settingsProvider) {
        assert module != null;
        this.module = module;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public GameApi get() {
        // Providers are queried left to right, AuthApi first and UserPrefs last; a null return
        // from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRemoteService(remoteSourceProvider.get(), cacheProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GameApi> create(ApplicationModule module, Provider<AuthApi> remoteSourceProvider, Provider<AuthPrefs> cacheProvider, Provider<UserPrefs> settingsProvider) {
        return new RemoteServiceProvider(module, remoteSourceProvider, cacheProvider, settingsProvider);
    }
}
