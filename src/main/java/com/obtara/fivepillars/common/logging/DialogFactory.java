/*
 * Builds preconfigured MaterialDialog builders: either a spinner that cannot be cancelled, or a
 * titled dialog with two buttons. Callers can chain more options before calling build or show.
 */
package com.obtara.fivepillars.common.logging;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.obtara.fivepillars.R;

public class DialogFactory
{
  public static com.afollestad.materialdialogs.MaterialDialog.Builder createBuilder(Context context)
  {
    // progress(true, 0) gives an indeterminate spinner. cancelable(false) blocks back-press and
    // outside-touch dismissal, so the caller must dismiss it.
    return new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
      .progress(true, 0)
      .cancelable(false);
  }

  public static com.afollestad.materialdialogs.MaterialDialog.Builder createColoredBuilder(Context context,
                                                    int title,
                                                    int content,
                                                    int positive,
                                                    int negative)
  {
    // All four int arguments are string resource ids. Both buttons take the app's black colour
    // resource.
    return new com.afollestad.materialdialogs.MaterialDialog.Builder(context)
        .title(title)
        .content(content)
        .positiveText(positive)
        .negativeText(negative)
        .positiveColor(ContextCompat.getColor(context, R.color.black))
        .negativeColor(ContextCompat.getColor(context, R.color.black));
  }
}
