// Stand-in for Firebase Instance ID's FirebaseInstanceIdService: no package of Firebase is
// available to the build and its token service is not rebuilt, so this plain Service keeps only
// what the app calls.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's token service. Nothing refreshes tokens by itself here: a caller (e.g. a test)
 * calls onTokenRefresh.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
