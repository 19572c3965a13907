package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.HostActivityPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.HostActivityView;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.RoundResultPageContract;

/**
 * Supplies the round result page's presenter and view. Nothing is cached here, so every call
 * returns a new instance.
 */
public class RoundResultPageModule {

    RoundResultPageContract.Presenter createPresenter(RoundResultPageContract.View view) {
        return new HostActivityPresenter(view);
    }

    RoundResultPageContract.View createView(Activity activity) {
        return new HostActivityView(activity);
    }
}
