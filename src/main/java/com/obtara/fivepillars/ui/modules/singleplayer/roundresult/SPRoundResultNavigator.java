/*
 * Ends the hosting activity with RESULT_OK when the round-result screen finishes, so a caller that
 * started it for a result receives OK.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class SPRoundResultNavigator extends ActivityNavigator implements SPRoundResultContract.Navigator {

  private static final String TAG = Logger.tagFor(SPRoundResultNavigator.class);

  public SPRoundResultNavigator(Activity activity) {
    super(activity);
  }

  @Override
  public void closeWithResult() {
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
