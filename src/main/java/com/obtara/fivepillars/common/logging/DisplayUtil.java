/*
 * Reads display facts from the window manager or from resources: pixel sizes, density dpi, and
 * readable size and density bucket names. It also converts dp and sp to pixels. getScreenWidth and
 * getScreenHeight use getMetrics, while getRealScreenSize tries to report the full physical
 * display. The conversion methods use system-wide resources and need no Context.
 */
package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtil
{
  public static int getScreenHeight(Context context)
  {
    // getMetrics reports the area available to apps, which can be smaller than the physical
    // display. getRealScreenSize gives the full size.
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    return (metrics.heightPixels);
  }


  public static int getScreenWidth(Context context)
  {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    return (metrics.widthPixels);
  }


  public static int getDensityDpi(Context context)
  {
    // This is the raw dpi bucket value, such as 320 for xhdpi, not a scale factor.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.densityDpi;
  }


  @SuppressWarnings("deprecation")
  public static Point getRealScreenSize(Context context)
  {
    Point realScreenSize = new Point();

    // The zeros are always overwritten, because every branch below assigns both values.
    int screenWidth = 0, screenHeight = 0;
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    // From Jelly Bean MR1 the public getRealMetrics exists. Earlier versions try the hidden
    // getRawWidth and getRawHeight through reflection. Any failure there falls back to getMetrics,
    // which may leave out the system bars.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      display.getRealMetrics(metrics);
      screenWidth = metrics.widthPixels;
      screenHeight = metrics.heightPixels;
    } else {
      try {
        Method getRawHeight = Display.class.getMethod("getRawHeight");
        Method getRawWidth = Display.class.getMethod("getRawWidth");
        screenWidth = (Integer) getRawWidth.invoke(display);
        screenHeight = (Integer) getRawHeight.invoke(display);
      } catch (Exception ex) {
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
      }
    }

    realScreenSize.x = screenWidth;
    realScreenSize.y = screenHeight;
    return realScreenSize;
  }


  public static String getScreenSizeName(Context context)
  {
    String screenSize = "unknown";
    // Masking keeps only the size bits of screenLayout. Any value outside the five cases keeps
    // "unknown".
    switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
      case Configuration.SCREENLAYOUT_SIZE_LARGE:
        screenSize = "large";
        break;
      case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        screenSize = "normal";
        break;
      case Configuration.SCREENLAYOUT_SIZE_SMALL:
        screenSize = "small";
        break;
      case Configuration.SCREENLAYOUT_SIZE_XLARGE:
        screenSize = "xlarge";
        break;
      case Configuration.SCREENLAYOUT_SIZE_UNDEFINED:
        screenSize = "undefined";
        break;
    }
    return screenSize;
  }


  public static String getDensityName(Context context)
  {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    int density = metrics.densityDpi;
    String densityName = "unknown";
    // Only exact bucket values match, so a device at 480 dpi gives "xxhdpi", while an in-between
    // density such as 420 gives "unknown".
    switch (density) {
      case DisplayMetrics.DENSITY_LOW:
        densityName = "ldpi";
        break;
      case DisplayMetrics.DENSITY_MEDIUM:
        densityName = "mdpi";
        break;
      case DisplayMetrics.DENSITY_TV:
        densityName = "tvdpi";
        break;
      case DisplayMetrics.DENSITY_HIGH:
        densityName = "hdpi";
        break;
      case DisplayMetrics.DENSITY_XHIGH:
        densityName = "xhdpi";
        break;
      case DisplayMetrics.DENSITY_XXHIGH:
        densityName = "xxhdpi";
        break;
      case DisplayMetrics.DENSITY_XXXHIGH:
        densityName = "xxxhdpi";
        break;
    }
    return densityName;
  }


  public static int dpToPx(int dp)
  {
    // Uses system resources rather than a Context. With a density of 2.625, 8 dp becomes
    // round(21.0) = 21 px.
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }

  public static int spToPx(int sp)
  {
    // scaledDensity includes the user's font-size setting. At 2.0 with a font scale of 1.15, 16 sp
    // becomes round(36.8) = 37 px.
    return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
  }

  public static float spToPxFloat(float sp)
  {
    // The float result is still rounded to whole pixels: 10 sp at 1.5 gives 15.0.
    return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
  }


}
