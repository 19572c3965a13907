// Stand-in for the Facebook Android SDK's AccessToken: Facebook sign-in is an outside service that
// is not rebuilt here, so this plain class keeps only what the app calls.
package com.facebook;

/**
 * An access token. The stand-in LoginManager makes one per successful login and stores it as the
 * current token; its string is what the app sends to the game server as facebook-access-token.
 */
public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /** The token of the last successful login, or null when there has been none. */
    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /** Replaces the current token; null forgets it, so the next login runs again. */
    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        // Only a field here; the SDK's setter also caches and broadcasts the token.
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }
}
