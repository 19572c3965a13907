/*
 * Scale animation with the same pause and resume behaviour as the pausable set, which also logs
 * each frame's time, the captured elapsed time and the shifted start time.
 */
package com.obtara.fivepillars.common.animation;

import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import com.obtara.fivepillars.common.logging.Logger;

public class PausableScaleAnimation extends ScaleAnimation {
    private final static String TAG = Logger.tagFor(PausableScaleAnimation.class);
    private boolean paused;
    private long currentTime;
    private long elapsedAtPause;

    public void pause() {
        elapsedAtPause = 0L;
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.currentTime = currentTime;
        Logger.logDebug(TAG, "getTransformation: currentTime: " + currentTime);
        // Elapsed time is captured only once per pause, since pause resets it to zero.
        if (paused && elapsedAtPause == 0) {
            //\ need to move the start time forward by now - originalStartTime
            elapsedAtPause = currentTime - getStartTime();
            Logger.logDebug(TAG, "getTransformation: elapsedAtPause: " + elapsedAtPause);
        }
        // Moving the start to now minus elapsed keeps progress constant. After resume the last
        // shifted start stays, so the animation continues from where it stopped.
        if (paused) {
            long currentTimeMinusElapsed = currentTime - elapsedAtPause;
            Logger.logDebug(TAG, "getTransformation: startTime: " + currentTimeMinusElapsed);
            this.setStartTime(currentTimeMinusElapsed);
        }
        return super.getTransformation(currentTime, outTransformation);
    }

    protected PausableScaleAnimation() {
        super(0, 0, 0, 0);
    }

}
