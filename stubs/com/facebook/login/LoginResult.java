// Stand-in for the Facebook Android SDK's LoginResult: Facebook sign-in is an outside service that
// is not rebuilt here, so this plain class keeps only what the app calls.
package com.facebook.login;

import com.facebook.AccessToken;

/** What a successful login hands to FacebookCallback.onSuccess. */
public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
