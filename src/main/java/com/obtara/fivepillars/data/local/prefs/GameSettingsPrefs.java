/*
 * Persists three on/off settings in SharedPreferences, each under its own key and each defaulting
 * to true until false is written. Writes go through apply(), so they reach the in-memory values at
 * once and reach disk later.
 */
package com.obtara.fivepillars.data.local.prefs;

import android.content.SharedPreferences;

import com.obtara.fivepillars.common.logging.Logger;

public class GameSettingsPrefs extends BasePrefs {

    private static final String tag = Logger.tagFor(GameSettingsPrefs.class);

    public GameSettingsPrefs(SharedPreferences preferences) {
        super(preferences);
    }

    public void setBackgroundMusicEnabled(boolean backgroundMusicEnabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("prefBackgroundMusicEnabled", backgroundMusicEnabled);
        editor.apply();
    }

    public boolean isBackgroundMusicEnabled() {
        // With a default of true, a fresh install reports music on; storing false is the only way
        // to turn it off.
        return preferences.getBoolean("prefBackgroundMusicEnabled", true);
    }

    public void setRunningFirstTime(boolean runningFirstTime) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("prefRunningFirstTime", runningFirstTime);
        editor.apply();
    }

    public boolean isRunningFirstTime() {
        // Reads true until setRunningFirstTime(false) has been stored; clearing the preferences
        // makes it true again.
        return preferences.getBoolean("prefRunningFirstTime", true);
    }

    public void setPlaySpBoardAnimation(boolean playSpBoardAnimation) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("prefPlaySpBoardAnimation", playSpBoardAnimation);
        editor.apply();
    }

    public boolean isPlaySpBoardAnimation() {
        // Has the same default of true as the other two flags.
        return preferences.getBoolean("prefPlaySpBoardAnimation", true);
    }
}
