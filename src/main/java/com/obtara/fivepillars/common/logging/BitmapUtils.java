/*
 * Renders a view into a new ARGB_8888 bitmap the size of the view, as an off-screen copy of what
 * it draws.
 */
package com.obtara.fivepillars.common.logging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils
{
  /**
   * Draws the view, at its current size, over a background of the given colour. The view must
   * have been laid out, since a zero width or height makes createBitmap throw.
   */
  public static Bitmap captureView(int backgroundColor, View view)
  {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // The colour is painted first, so transparent areas of the view show it in the bitmap instead
    // of staying transparent.
    canvas.drawColor(backgroundColor);
    view.draw(canvas);
    return bitmap;
  }
}
