/*
 * Fills the question pager fragment's two injected fields from their providers. It writes the
 * fields directly, so they must be visible within this package, and it calls get() on each
 * provider once per injection.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import com.obtara.fivepillars.playback.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's presenter and soundPlayer fields from the providers.
 */
public final class QuestionPagerFragmentMembersInjector implements MembersInjector<QuestionPagerFragment> {

    private final Provider<QuestionPagerContract.QuestionPagerPresenter> presenterProvider;

    private final Provider<PlaybackController> playbackProvider;

    public QuestionPagerFragmentMembersInjector(
            Provider<QuestionPagerContract.QuestionPagerPresenter> presenterProvider,
            Provider<PlaybackController> playbackProvider) {
        // Providers are stored without a check, so a null one fails with a NullPointerException
        // only at the first injection.
        this.presenterProvider = presenterProvider;
        this.playbackProvider = playbackProvider;
    }

    public static MembersInjector<QuestionPagerFragment> create(
            Provider<QuestionPagerContract.QuestionPagerPresenter> presenterProvider,
            Provider<PlaybackController> playbackProvider) {
        return new QuestionPagerFragmentMembersInjector(presenterProvider, playbackProvider);
    }

    @Override
    public void injectMembers(QuestionPagerFragment instance) {
        // Checking first gives a clear message instead of a NullPointerException at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is assigned before the sound player. Each get() may return a new or a
        // shared object, depending on the provider.
        instance.presenter = presenterProvider.get();
        instance.soundPlayer = playbackProvider.get();
    }
}
