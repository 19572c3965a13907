/*
 * Applies the attribute-driven font once, in the constructor, so a later setTypeface call on the
 * radio button replaces it.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton drawn in the font named by the app:fontName attribute, loaded through FontCache.
 * Without the attribute it keeps the default font.
 */
public class FontRadioButton extends RadioButton {

    public FontRadioButton(Context context) {
        this(context, null);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the font overrides any typeface the style set.
        FontAttributeHelper.applyFontName(this, attrs);
    }
}
