package com.obtara.fivepillars.playback;

/**
 * Controls playback, as a whole or for a given sound.
 */
public interface PlaybackController {

    void resume();

    /**
     * Acts on one sound, unlike resume, which covers all playback.
     */
    void play(int soundId);

    void pause();

    void playInLoop(int soundId);

    void stop();
}
