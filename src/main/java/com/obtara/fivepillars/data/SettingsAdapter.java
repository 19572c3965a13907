/*
 * Exposes the game settings flags through the FlagStore interface by passing every call straight
 * to a GameSettingsPrefs, which reads and writes them in SharedPreferences. The adapter holds no
 * state of its own, so the defaults and persistence rules are all those of GameSettingsPrefs.
 */
package com.obtara.fivepillars.data;

import com.obtara.fivepillars.data.local.prefs.GameSettingsPrefs;

import com.obtara.fivepillars.data2.FlagStore;

public class SettingsAdapter implements FlagStore {

    private final GameSettingsPrefs gamePrefs;

    /**
     * Package-private, so code outside this package cannot call it directly;
     * SettingsAdapterFactory, in the same package, builds it from a provided GameSettingsPrefs.
     */
    SettingsAdapter(GameSettingsPrefs gamePrefs) {
        this.gamePrefs = gamePrefs;
    }

    @Override
    public void setBackgroundMusicEnabled(boolean backgroundMusicEnabled) {
        gamePrefs.setBackgroundMusicEnabled(backgroundMusicEnabled);
    }

    @Override
    public boolean isBackgroundMusicEnabled() {
        return gamePrefs.isBackgroundMusicEnabled();
    }

    @Override
    public void setRunningFirstTime(boolean runningFirstTime) {
        gamePrefs.setRunningFirstTime(runningFirstTime);
    }

    @Override
    public boolean isRunningFirstTime() {
        return gamePrefs.isRunningFirstTime();
    }

    @Override
    public void setPlaySpBoardAnimation(boolean playSpBoardAnimation) {
        gamePrefs.setPlaySpBoardAnimation(playSpBoardAnimation);
    }

    @Override
    public boolean isPlaySpBoardAnimation() {
        return gamePrefs.isPlaySpBoardAnimation();
    }
}
