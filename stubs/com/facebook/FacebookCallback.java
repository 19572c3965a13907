// Stand-in for the Facebook Android SDK's FacebookCallback: Facebook sign-in and sharing are outside
// services that are not rebuilt here, so this plain interface keeps only what the app calls.
package com.facebook;

/**
 * Receives the outcome of a login or a share, on the main thread, after the call that started it
 * has returned.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
