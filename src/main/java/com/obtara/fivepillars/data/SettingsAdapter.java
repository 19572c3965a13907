package com.obtara.fivepillars.data;

import com.obtara.fivepillars.data.local.prefs.GameSettingsPrefs;

import com.obtara.fivepillars.data2.FlagStore;

/**
 * Exposes GameSettingsPrefs through FlagStore. Every flag reads and writes straight through to
 * preferences, so values persist across restarts, and each getter returns true when it was never
 * set.
 */
public class SettingsAdapter implements FlagStore {

    private final GameSettingsPrefs gamePrefs;

    SettingsAdapter(GameSettingsPrefs gamePrefs) {
        this.gamePrefs = gamePrefs;
    }

    @Override
    public void setActive(boolean active) {
        gamePrefs.setBackgroundMusicEnabled(active);
    }

    @Override
    public boolean isActive() {
        return gamePrefs.isBackgroundMusicEnabled();
    }

    @Override
    public void setMuted(boolean muted) {
        gamePrefs.setRunningFirstTime(muted);
    }

    @Override
    public boolean isMuted() {
        return gamePrefs.isRunningFirstTime();
    }

    @Override
    public void setLocked(boolean locked) {
        gamePrefs.setPlaySpBoardAnimation(locked);
    }

    @Override
    public boolean isLocked() {
        return gamePrefs.isPlaySpBoardAnimation();
    }
}
