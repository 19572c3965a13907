/*
 * Declares the splash screen's three roles: the view, the presenter, which exposes the user status
 * check, and the router, which adds navigation to the join screen.
 */
package com.obtara.fivepillars.ui.modules.splash;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface SplashContract {
    interface SplashView extends MvpContract.View {

    }

    interface SplashPresenter extends MvpContract.Presenter<SplashView> {
        void checkUserStatus();
    }

    interface SplashRouter extends MvpContract.Navigator {
        void navigateToJoin();
    }
}
