/*
 * Builds the round-result page pair. createView wraps an Activity in a HostActivityPresenter typed
 * as the HostActivityContract, and createPresenter builds a RoundResultPagePresenter on that
 * contract. Each call returns a new object.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.HostActivityPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPagePresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

public class RoundResultPageModule {

    RoundResultPageContract.PagePresenterContract createPresenter(RoundResultPageContract.HostActivityContract view) {
        return new RoundResultPagePresenter(view);
    }

    RoundResultPageContract.HostActivityContract createView(Activity activity) {
        return new HostActivityPresenter(activity);
    }
}
