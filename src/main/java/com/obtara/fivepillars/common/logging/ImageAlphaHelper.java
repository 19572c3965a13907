/*
 * Sets an ImageView's image alpha (0 to 255), using setImageAlpha on Jelly Bean and later and the
 * older setAlpha(int) before that.
 */
package com.obtara.fivepillars.common.logging;

import android.os.Build;
import android.widget.ImageView;

public class ImageAlphaHelper
{
  public static void applyAlpha(ImageView imageView, int alpha)
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
      imageView.setImageAlpha(alpha);
    else //noinspection deprecation
      imageView.setAlpha(alpha);
  }
}
