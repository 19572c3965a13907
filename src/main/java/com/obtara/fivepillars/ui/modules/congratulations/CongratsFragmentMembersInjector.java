/*
 * Sets the presenter and sound player fields of a CongratsFragment from two providers, asking each
 * provider for a new value on every injectMembers call.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import com.obtara.fivepillars.playback.PlaybackController;

/**
 * Injects dependencies declared in class {@code CongratsFragment}.
 */
@SuppressWarnings("all")
public final class CongratsFragmentMembersInjector implements dagger.MembersInjector<CongratsFragment> {
    private final javax.inject.Provider<CongratsContract.CongratsPresenterContract> presenterProvider;
    private final javax.inject.Provider<PlaybackController> soundPlayerProvider;

    public CongratsFragmentMembersInjector(javax.inject.Provider<CongratsContract.CongratsPresenterContract> presenterProvider,
                                           javax.inject.Provider<PlaybackController> soundPlayerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and only fails when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert soundPlayerProvider != null;
        this.soundPlayerProvider = soundPlayerProvider;
    }

    public static dagger.MembersInjector<CongratsFragment> create(javax.inject.Provider<CongratsContract.CongratsPresenterContract> presenterProvider,
                                                 javax.inject.Provider<PlaybackController> soundPlayerProvider) {
        return new CongratsFragmentMembersInjector(presenterProvider, soundPlayerProvider);
    }

    @Override
    public void injectMembers(CongratsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private in the fragment, which is why this class sits in the same
        // package; presenter is filled before soundPlayer.
        instance.presenter = presenterProvider.get();
        instance.soundPlayer = soundPlayerProvider.get();
    }
}
