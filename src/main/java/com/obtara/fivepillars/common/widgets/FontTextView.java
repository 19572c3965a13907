/*
 * Applies the attribute-driven font once, in the constructor, so a later setTypeface call on the
 * text view replaces it.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn in the font named by the app:fontName attribute, loaded through FontCache.
 * Without the attribute it keeps the default font.
 */
public class FontTextView extends TextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the font overrides any typeface the style set.
        FontAttributeHelper.applyFontName(this, attrs);
    }
}
