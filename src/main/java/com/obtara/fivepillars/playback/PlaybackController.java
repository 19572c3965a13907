package com.obtara.fivepillars.playback;

/**
 * Controls playback, as a whole or for a given page.
 */
public interface PlaybackController {

    void start();

    /**
     * Acts on one page, unlike start, which covers all playback.
     */
    void startAt(int page);

    void stop();

    void stopAt(int page);

    void reset();
}
