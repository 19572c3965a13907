package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

/**
 * Presenter, view and router add nothing beyond the base MVP contract.
 */
public interface NavigationMenuContract {
    interface NavigationMenuPresenter extends MvpContract.Presenter<NavigationMenuView> {
    }

    interface NavigationMenuView extends MvpContract.View{

    }

    interface NavigationMenuRouter extends MvpContract.Navigator {

    }
}
