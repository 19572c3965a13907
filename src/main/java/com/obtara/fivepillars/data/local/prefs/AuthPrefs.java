/*
 * Stores two string tokens in SharedPreferences under fixed keys, with each getter returning an
 * empty string when its token was never saved.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import com.obtara.fivepillars.common.logging.Logger;

public class AuthPrefs extends BasePrefs {

    private static final String tag = Logger.tagFor(AuthPrefs.class);

    public AuthPrefs(SharedPreferences preferences) {
        super(preferences);
    }

    public String getXcsrfToken() {
        return preferences.getString("prefXcsrfToken", "");
    }

    public void setXcsrfToken(String xCsrfToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("prefXcsrfToken", xCsrfToken);
        // apply() writes to disk asynchronously but updates the in-memory values at once, so a
        // getter called right after this sees the new token.
        editor.apply();
    }

    public String getAuthToken() {
        return preferences.getString("prefAuthToken", "");
    }

    public void setAuthToken(String authToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("prefAuthToken", authToken);
        editor.apply();
    }
}
