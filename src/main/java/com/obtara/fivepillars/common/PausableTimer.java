package com.obtara.fivepillars.common;

import android.os.CountDownTimer;

import com.obtara.fivepillars.common.logging.Logger;

/**
 * A count down timer that keeps running while paused but does not count its
 * ticks then.
 */
public class PausableTimer extends CountDownTimer {

    private static final String TAG = Logger.tagFor(PausableTimer.class);

    /**
     * This only gates counting. The countdown itself keeps running and onFinish still fires at the
     * original time.
     */
    private boolean paused;

    /**
     * The number of ticks counted while not paused.
     */
    private int tickCount = 0;

    public PausableTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public int getTickCount() {
        return tickCount;
    }

    /**
     * A finished timer reports zero, so read getTickCount before it finishes.
     */
    @Override
    public void onFinish() {
        // Reset the tick count
        this.tickCount = 0;
    }

    /**
     * If three of ten ticks arrive while paused, the count is seven until onFinish clears it.
     */
    @Override
    public void onTick(long millisUntilFinished) {

        // Only count the tick when not paused
        if (!paused) {
            // Increment the tick count
            tickCount++;
        }
    }
}
