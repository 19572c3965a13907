// Stand-in for Firebase Instance ID's FirebaseInstanceId: no package of Firebase is available to
// the build and its token service is not rebuilt, so this plain class keeps only what the app
// calls.
package com.google.firebase.iid;

import java.util.UUID;

/** Makes one device token, on first request, and hands out the same one afterwards. */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            // Never null here; the SDK's returns null until a token is fetched.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
