package com.obtara.fivepillars.ui.modules.join;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

/**
 * Join screen contract. The presenter joins by name or Facebook and reports connection changes to
 * the view through View.
 */
public interface JoinContract {

    interface Navigator extends MvpContract.Navigator {

    }

    interface View extends MvpContract.View {

        void onInternetAvailable();

        void onInternetLost();
    }

    interface Presenter extends MvpContract.Presenter<JoinContract.View> {

        void joinWithName(String name);

        void connectWithFacebook();
    }

}
