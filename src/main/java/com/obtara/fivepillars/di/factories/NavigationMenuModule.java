/*
 * Supplies the navigation menu's router, built around an Activity, and its presenter, built around
 * that router. Both methods construct a fresh object per call, and providePresenter depends on a
 * router from provideView.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuPresenterImpl;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuRouterImpl;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract.NavigationMenuPresenter;
import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuContract.NavigationMenuRouter;

public class NavigationMenuModule {

    NavigationMenuRouter provideView(Activity activity) {
        return new NavigationMenuRouterImpl(activity);

    }


    NavigationMenuPresenter providePresenter(NavigationMenuRouter view) {
        return new NavigationMenuPresenterImpl(view);
    }
}
