/*
 * Reuses ProgressBar's horizontal measuring and drawing by swapping the axes at three points:
 * measure, size change and draw. The three must stay consistent with each other, or the bar ends
 * up clipped or misplaced.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A determinate ProgressBar that fills from the bottom up. It lays out and draws a horizontal
 * progress bar turned a quarter turn anticlockwise, so the progress drawable is a horizontal one
 * (filling left to right) and android:max sets the maximum, 100 by default.
 */
public class VerticalProgressBar extends ProgressBar {

    public VerticalProgressBar(Context context) {
        // Chains to the two-argument constructor, so a bar created in code also gets the
        // horizontal style.
        this(context, null);
    }

    /**
     * Defaults to the horizontal progress bar style, so a layout needs no style to get a
     * determinate bar.
     */
    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * Width and height are swapped for the horizontal bar, then swapped back.
     */
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 20 by 200 px slot is measured as 200 wide by 20 high, then reported as 20 by
        // 200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * The drawable bounds are set for the horizontal bar, as long as this view is tall and as
     * thick as it is wide.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    /**
     * Turning the canvas a quarter turn anticlockwise puts the horizontal bar's left end at the
     * bottom of this view.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // With the rotation followed by a shift of minus the height along the turned x axis,
        // horizontal x maps to vertical position height minus x. For a height of 200, x = 0 lands
        // at the bottom and x = 200 at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    /**
     * The drawable's own invalidation covers the turned bounds only, so the whole view is
     * redrawn.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        invalidate();
    }
}
