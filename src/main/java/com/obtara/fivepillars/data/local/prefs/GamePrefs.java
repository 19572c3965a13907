/*
 * Persists two integers in SharedPreferences, each read with a default of 0 when its key has never
 * been written.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import com.obtara.fivepillars.common.logging.Logger;

public class GamePrefs extends BasePrefs {

    private static final String tag = Logger.tagFor(GamePrefs.class);

    public GamePrefs(SharedPreferences preferences) {
        super(preferences);
    }

    public int getBoostRechargedGameId() {
        // 0 is both the default and a value that can be stored, so a caller cannot tell an unset
        // id from one saved as 0.
        return preferences.getInt("prefBoostRechargedGameId", 0);
    }

    public void setBoostRechargedGameId(int gameId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("prefBoostRechargedGameId", gameId);
        editor.apply();
    }

    public int getRowFilledLevel() {
        return preferences.getInt("prefRowFilledLevel", 0);
    }

    /**
     * The level is written as given, with no range check.
     */
    public void setRowFilledLevel(int level) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("prefRowFilledLevel", level);
        editor.apply();
    }
}
