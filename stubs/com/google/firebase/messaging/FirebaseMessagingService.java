// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: no package of Firebase is
// available to the build and its push service is not rebuilt, so this plain Service keeps only what
// the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push handler. Nothing delivers messages by itself here: a caller (e.g. a test)
 * hands a RemoteMessage to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
