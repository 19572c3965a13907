/*
 * Host-activity role of the round-result page contract; it adds nothing to ActivityNavigator,
 * which receives the activity through the constructor.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class HostActivityPresenter extends ActivityNavigator implements RoundResultPageContract.HostActivityContract {

    private static final String TAG = Logger.tagFor(HostActivityPresenter.class);

    public HostActivityPresenter(Activity hostActivity) {
        super(hostActivity);
    }
}
