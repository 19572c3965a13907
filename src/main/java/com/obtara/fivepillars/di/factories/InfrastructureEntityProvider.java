/*
 * Supplies the PlaybackController binding by handing the SoundPlayer from infrastructureProvider
 * to ApplicationModule.bindPlaybackController on each get() call; the factory keeps no player of
 * its own, so reuse of one player across controllers depends on that provider.
 */
package com.obtara.fivepillars.di.factories;

import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.infrastructure.audio.SoundPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InfrastructureEntityProvider implements Factory<PlaybackController> {
    private final ApplicationModule module;
    private final Provider<SoundPlayer> infrastructureProvider;

    public InfrastructureEntityProvider(ApplicationModule module, Provider<SoundPlayer> infrastructureProvider) {
        assert module != null;
        this.module = module;
        assert infrastructureProvider != null;
        this.infrastructureProvider = infrastructureProvider;
    }

    @Override
    public PlaybackController get() {
        // A null from bindPlaybackController becomes a NullPointerException carrying this message
        // instead of a null return.
        return Preconditions.checkNotNull(module.bindPlaybackController(infrastructureProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackController> create(ApplicationModule module, Provider<SoundPlayer> infrastructureProvider) {
        return new InfrastructureEntityProvider(module, infrastructureProvider);
    }
}
