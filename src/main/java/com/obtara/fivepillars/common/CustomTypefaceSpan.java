/*
 * A MetricAffectingSpan that changes only the typeface of the TextPaint it is handed, so size,
 * colour and other paint settings stay as the surrounding text set them.
 */
package com.obtara.fivepillars.common;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface. SymbolSpans uses it to show
 * honorific markers as glyphs of the symbol font.
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    /**
     * Set once at construction and applied unchanged in both passes.
     */
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    /**
     * Setting the typeface when measuring as well keeps widths and line breaks computed in the
     * same font that is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
