/*
 * When Firebase refreshes the instance-ID token, stores the current token in the app's default
 * shared preferences under "prefDeviceToken" and logs it.
 */
package com.obtara.fivepillars.infrastructure.services;

import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.obtara.fivepillars.common.logging.Logger;

public class FirebaseInstanceTokenService extends FirebaseInstanceIdService {

    private static final String TAG = Logger.tagFor(FirebaseInstanceTokenService.class);

    @Override
    public void onTokenRefresh() {
        // May be null while no token is available yet; putString with null then removes the stored
        // key.
        String deviceToken = FirebaseInstanceId.getInstance().getToken();
        // apply() writes in the background, so onTokenRefresh returns without waiting for the
        // disk.
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("prefDeviceToken", deviceToken)
                .apply();
        Logger.logDebug("FirebaseInstanceToken", deviceToken);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
