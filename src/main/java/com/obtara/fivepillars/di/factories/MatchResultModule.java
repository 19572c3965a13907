/*
 * Builds the match-result screen's router from an Activity and its presenter from that router,
 * creating a new object on each call. providePresenter needs the router that provideView returns.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultRouter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract.Presenter;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultContract.Router;

public class MatchResultModule {

    Router provideView(Activity activity) {
        return new MatchResultRouter(activity);
    }

    Presenter providePresenter(Router view) {
        return new MatchResultPresenter(view);
    }
}
