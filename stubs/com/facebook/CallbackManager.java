// Stand-in for the Facebook Android SDK's CallbackManager: Facebook sign-in and sharing are outside
// services that are not rebuilt here, so this plain interface keeps only what the app calls.
package com.facebook;

import android.content.Intent;

/**
 * Handed to registerCallback and fed the host's activity results. The stand-in opens no Facebook
 * activity, so no result is ever its own: onActivityResult forwards nothing and returns false.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The SDK's version instead dispatches Facebook request codes to their
                    // callbacks and returns true.
                    return false;
                }
            };
        }
    }
}
