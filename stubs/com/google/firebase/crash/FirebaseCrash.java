// Stand-in for Firebase Crash Reporting's FirebaseCrash: no package of Firebase is available to the
// build and its crash service is not rebuilt, so this plain class keeps only what the app calls.
package com.google.firebase.crash;

import android.util.Log;

/** Writes reported throwables to the log instead of sending them anywhere. */
public final class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
