/*
 * Reads one string attribute from a view's XML attributes and, when it is present, sets the view's
 * typeface from FontCache. Each Font* view calls it from its constructor after the superclass has
 * applied its own style.
 */
package com.obtara.fivepillars.common.widgets;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.FontCache;

/**
 * Shared by the Font* views. The font file name comes from the app:fontName attribute of the
 * FontView styleable, for example "@string/FontName_gotham_medium".
 */
final class FontAttributeHelper {

    /**
     * Without the attribute the view keeps the typeface it already has. A font that fails to load
     * gives the default typeface, since FontCache returns null for it.
     */
    static void applyFontName(TextView view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.FontView);
        String fontName = a.getString(R.styleable.FontView_fontName);
        // Recycled before the font is loaded, since only the string is needed from it.
        a.recycle();
        if (fontName != null) {
            view.setTypeface(FontCache.loadTypeface(view.getContext(), fontName));
        }
    }
}
