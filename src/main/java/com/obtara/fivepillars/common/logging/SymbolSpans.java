/*
 * Turns plain description text into a Spannable by swapping bracketed markers for single glyphs
 * drawn in a symbol font. It uses the static marker-to-glyph map, loads the font through
 * FontCache, and sizes glyphs through DisplayUtil.spToPx. It also gives underscores a background
 * colour span. Empty-string checks sit here as well.
 */
package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.CustomTypefaceSpan;

public final class SymbolSpans
{
  /**
   * Public and mutable, so entries added elsewhere are also matched. Keys must start with '(' to
   * be found.
   */
  public static final android.support.v4.util.SimpleArrayMap<String, String> symbols = new android.support.v4.util.SimpleArrayMap<>();

  static {
    symbols.put("(swt)", "u");
    symbols.put("(pbuh)", "s");
    symbols.put("(as)", "e");
    symbols.put("(as2)", "d");
    symbols.put("(asp)", "f");
    symbols.put("(ram)", "g");

    symbols.put("(raf)", "j");
    symbols.put("(ra2)", "k");
    symbols.put("(rap)", "i");
  }



  // Replaces each known marker with its glyph in the symbol font and highlights underscores
  public static Spannable applySymbolSpans(Context context, String description)
  {
    SpannableStringBuilder description2 = new SpannableStringBuilder(description);
    // With an empty map the text is returned unchanged, and underscores are not highlighted
    // either.
    if (symbols.size() > 0) {
      for (int c = 0; c < description2.length(); c++) {
        if (description2.charAt(c) == '(') {
          for (int k = 0; k < symbols.size(); k++) {
            String symbol = symbols.keyAt(k);
            int offset = symbols.keyAt(k).length();
            // The bound check stops a marker near the end of the text from reading past it. For
            // example, "(as" at the very end matches nothing.
            if (c + offset <= description2.length()) {
              if (description2.subSequence(c, c + offset).toString().equals(symbol)) {
                String replace = symbols.get(symbol);
                description2.replace(c, c + offset, replace);
                // The glyph span covers only the replaced range. For "Say (swt) now", "(swt)" at
                // index 4 becomes one character, and the spans cover [4, 5).
                description2.setSpan(new CustomTypefaceSpan(FontCache.loadTypeface(context, context.getString(R.string.FontName_zakar_regular))), c, c + replace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                description2.setSpan(new AbsoluteSizeSpan(DisplayUtil.spToPx(16)), c, c + replace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This skips past the inserted glyph, together with the loop's own increment. The
                // break keeps one '(' from matching a second marker.
                c += replace.length() - 1;
                break;
              }
            }
          }
        } else if (description2.charAt(c) == '_') {

          // The colour value is opaque white, applied to the single underscore character.
          description2.setSpan(new BackgroundColorSpan(0xFFFFFFFF), c, c + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }

    }
    return description2;
  }

  public static boolean isEmpty(CharSequence str) {
    return str == null || str.length() == 0;
  }

  public static boolean isNotEmpty(CharSequence str) {
    return !SymbolSpans.isEmpty(str);
  }


}
