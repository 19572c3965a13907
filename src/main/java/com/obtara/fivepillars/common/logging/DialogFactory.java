package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.obtara.fivepillars.R;

public class DialogFactory
{
  /**
   * Returns the builder rather than a dialog, so callers can chain more settings before showing
   * it.
   */
  public static com.afollestad.materialdialogs.f_2.a_2 createBuilder(Context context)
  {
    return new com.afollestad.materialdialogs.f_2.a_2(context)
      .a(true, 0)
      .a(false);
  }

  public static com.afollestad.materialdialogs.f_2.a_2 createColoredBuilder(Context context,
                                                    int title,
                                                    int content,
                                                    int positive,
                                                    int negative)
  {
    // ContextCompat.getColor resolves the colour the same way on every API level. Both colour
    // settings use R.color.black.
    return new com.afollestad.materialdialogs.f_2.a_2(context)
        .a(title)
        .b(content)
        .f(positive)
        .c(negative)
        .d(ContextCompat.getColor(context, R.color.black))
        .e(ContextCompat.getColor(context, R.color.black));
  }
}
