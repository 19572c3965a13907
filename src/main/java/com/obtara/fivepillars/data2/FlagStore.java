package com.obtara.fivepillars.data2;

/**
 * Three boolean flags, each with a setter and a getter.
 */
public interface FlagStore {

    /**
     * Nothing in this interface ties the three flags to one another.
     */
    void setBackgroundMusicEnabled(boolean backgroundMusicEnabled);

    boolean isBackgroundMusicEnabled();

    void setRunningFirstTime(boolean runningFirstTime);

    boolean isRunningFirstTime();

    void setPlaySpBoardAnimation(boolean playSpBoardAnimation);

    boolean isPlaySpBoardAnimation();
}
