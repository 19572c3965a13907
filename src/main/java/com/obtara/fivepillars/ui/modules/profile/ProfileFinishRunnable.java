/*
 * Runnable that finishes the activity hosting the given ProfileFragment; the fragment posts it
 * with a delay when the back image is tapped.
 */
package com.obtara.fivepillars.ui.modules.profile;

final class ProfileFinishRunnable implements Runnable {

    private final ProfileFragment fragment;

    private ProfileFinishRunnable(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ProfileFragment fragment) {
        return new ProfileFinishRunnable(fragment);
    }


    @Override
    public void run() {
        fragment.getActivity().finish();
    }
}
