/*
 * Base class that keeps one SharedPreferences for its subclasses to read and write through.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

public class BasePrefs {

    protected final SharedPreferences preferences;

    public BasePrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
