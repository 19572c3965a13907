/*
 * Animation set that can freeze at its current progress. pause marks it, and each later frame
 * moves the start time forward so the elapsed time the base set sees stays fixed until resume is
 * called.
 */
package com.obtara.fivepillars.common.animation;

import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import com.obtara.fivepillars.common.logging.Logger;

public class PausableAnimationSet extends AnimationSet {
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

    public PausableAnimationSet(boolean shareInterpolator) {
        super(shareInterpolator);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.currentTime = currentTime;
        // The first paused frame records progress: a start of 1000 and a frame at 1500 give 500.
        // An exact 0 counts as not yet recorded and is computed again on the next frame.
        if (paused && elapsedAtPause == 0) {
            //\ need to move the start time forward by now - originalStartTime
            elapsedAtPause = currentTime - getStartTime();
        }
        if (paused)
            setStartTime(currentTime - elapsedAtPause);
        return super.getTransformation(currentTime, outTransformation);
    }

}
