package com.obtara.fivepillars.ui.modules.congratulations;

import com.obtara.fivepillars.playback.PlaybackController;

/**
 * Injects dependencies declared in class {@code CongratsFragment}.
 */
@SuppressWarnings("all")
public final class CongratsFragmentMembersInjector implements b.b_2<CongratsFragment> {
    private final javax.a.a_2<CongratsContract.CongratsPresenterContract> presenterProvider;
    private final javax.a.a_2<PlaybackController> analyticsTrackerProvider;

    public CongratsFragmentMembersInjector(javax.a.a_2<CongratsContract.CongratsPresenterContract> presenterProvider,
                                           javax.a.a_2<PlaybackController> analyticsTrackerProvider) {
        // assert runs only with -ea, so a null provider normally passes here and fails only when
        // used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static b.b_2<CongratsFragment> create(javax.a.a_2<CongratsContract.CongratsPresenterContract> presenterProvider,
                                                 javax.a.a_2<PlaybackController> analyticsTrackerProvider) {
        return new CongratsFragmentMembersInjector(presenterProvider, analyticsTrackerProvider);
    }

    @Override
    public void a(CongratsFragment instance) {
        if (instance == null) {
            // A null target is rejected explicitly instead of failing on the first field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are package-private so this injector can set them directly. Each call asks
        // both providers again.
        instance.presenter = presenterProvider.b();
        instance.analyticsTracker = analyticsTrackerProvider.b();
    }
}
