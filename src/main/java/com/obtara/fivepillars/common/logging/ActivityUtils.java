/*
 * A static helper that dismisses the on-screen keyboard through the input method service, using
 * the window token of the activity's decor view.
 */
package com.obtara.fivepillars.common.logging;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class ActivityUtils
{
  /**
   * Hides the soft keyboard of the activity's window, so it does not stay open while the activity
   * finishes. The activity itself is left running.
   */
  public static void prepareToClose(Activity activity)
  {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flags 0 puts no implicit-only restriction on the hide.
    imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
  }
}
