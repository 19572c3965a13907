/*
 * Keeps a circular clip path in step with the view's size and applies it around ImageView's own
 * drawing. onSizeChanged rebuilds the path, and onDraw clips to it before delegating.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose drawable is drawn clipped to the largest circle that fits inside the
 * padding. The background is not clipped. Glide loads into it as into any ImageView.
 */
public class CircularImageView extends ImageView {

    /**
     * Reused across size changes, so onDraw allocates nothing.
     */
    private final Path circlePath = new Path();

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The circle is centred in the area inside the padding, so it follows each size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        circlePath.reset();
        // Example: 120 by 80 with 10 px of padding on every side gives a 100 by 60 content area,
        // centre (60, 40) and radius 30. A wide view therefore gets a circle, not an oval.
        circlePath.addCircle(getPaddingLeft() + contentWidth / 2f,
                getPaddingTop() + contentHeight / 2f,
                Math.min(contentWidth, contentHeight) / 2f,
                Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to the saved count removes the clip again, so whatever is drawn after onDraw
        // on this canvas is not cut to the circle.
        int saveCount = canvas.save();
        canvas.clipPath(circlePath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
