/*
 * Builds the multiplayer board's router from an Activity, and its presenter from a router. Each
 * call constructs a new object, and providePresenter needs a router that provideView has already
 * built.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardRouterImpl;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract.Presenter;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardContract.Router;

public class BoardModule {

    Presenter providePresenter(Router view) {
        return new MPBoardPresenter(view);
    }

    Router provideView(Activity activity) {
        return new MPBoardRouterImpl(activity);
    }

}
