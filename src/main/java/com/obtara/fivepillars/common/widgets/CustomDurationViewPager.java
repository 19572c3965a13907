/*
 * Changes how long ViewPager's page animations last by swapping in its own Scroller at
 * construction. The constructor injects a ScrollerCustomDuration through reflection,
 * setScrollDurationFactor passes the factor to it, and ViewPager's calls to startScroll on it then
 * have their duration scaled.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose page scrolls (setCurrentItem with smoothScroll, and settling after a swipe)
 * last the usual duration times the factor given to setScrollDurationFactor, 1 by default.
 */
public class CustomDurationViewPager extends ViewPager {

    /**
     * Null when injection failed; setScrollDurationFactor checks for this before using it.
     */
    private ScrollerCustomDuration scroller;

    public CustomDurationViewPager(Context context) {
        this(context, null);
    }

    public CustomDurationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, because the one-argument form chains to this one.
        postInitViewPager();
    }

    /**
     * ViewPager keeps its Scroller in the private field mScroller and its interpolator in
     * sInterpolator, so both are reached by reflection. If that fails, the pager keeps its own
     * scroller and the factor has no effect.
     */
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            // Reusing ViewPager's own interpolator keeps the easing curve the same, so only the
            // duration differs.
            scroller = new ScrollerCustomDuration(getContext(),
                    (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            scroller = null;
        }
    }

    /**
     * For example, 2 makes each page scroll take twice as long.
     */
    public void setScrollDurationFactor(double scrollFactor) {
        if (scroller != null) {
            scroller.setScrollDurationFactor(scrollFactor);
        }
    }

    /**
     * A Scroller that multiplies the duration of every scroll it is asked to start.
     */
    private static class ScrollerCustomDuration extends Scroller {

        /**
         * A factor of 1 leaves durations unchanged until one is set.
         */
        private double scrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Takes effect from the next startScroll; a scroll already running keeps its duration.
         */
        void setScrollDurationFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The cast truncates: a 250 ms scroll with factor 1.5 lasts 375 ms, and with factor
            // 0.3 it lasts 75 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
}
