/*
 * Lets a ViewPager wrap its height around its pages. The constructors only chain to ViewPager, and
 * all the work is in onMeasure. The height is the maximum over every attached page, so it does not
 * change when the user switches pages; it changes only when pages are added or removed and the
 * pager is measured again.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager as tall as its tallest page (plus its vertical padding), so pages of different
 * heights can sit in a wrap_content pager. Only pages already added count, which is every page
 * when the offscreen page limit covers them all.
 */
public class BiggestChildHeightViewPager extends ViewPager {

    public BiggestChildHeightViewPager(Context context) {
        this(context, null);
    }

    public BiggestChildHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first pass lets ViewPager add its pages and fix their width. Each page is then measured
     * at that width with no height limit, and the pager measured again at the largest height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // EXACTLY at the width from the first pass keeps the page's text wrapping as before,
            // and UNSPECIFIED lets each page report its natural height. Example: pages of 300 and
            // 450 px give a height of 450.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }

        // With no pages, or only zero-height ones, the first pass's result stands. Otherwise the
        // padding is added back: 450 plus 16 top and 16 bottom gives an exact 482.
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }
}
