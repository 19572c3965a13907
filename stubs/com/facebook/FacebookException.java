// Stand-in for the Facebook Android SDK's FacebookException: Facebook sign-in and sharing are
// outside services that are not rebuilt here, so this plain class keeps only what the app needs.
package com.facebook;

/** The error handed to FacebookCallback.onError. */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
