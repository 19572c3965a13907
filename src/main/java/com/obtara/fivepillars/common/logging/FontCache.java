/*
 * Loads typefaces from the assets "fonts/" folder and keeps each in a static map keyed by file
 * name, so each font file is read only once per process.
 */
package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.graphics.Typeface;

public class FontCache {

  private static final android.support.v4.util.SimpleArrayMap<String, Typeface> cache = new android.support.v4.util.SimpleArrayMap<>();

  public static Typeface loadTypeface(Context context, String filename) {
    Typeface typeface = cache.get(filename);
    if (typeface == null) {
      try {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + filename);
      }
      catch (Exception e) {
        // A failed load returns null and is not cached, so the next call retries it.
        return null;
      }
      cache.put(filename, typeface);
    }

    return typeface;
  }
}
