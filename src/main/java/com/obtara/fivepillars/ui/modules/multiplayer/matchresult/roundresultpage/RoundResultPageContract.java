/*
 * Groups the three empty role interfaces of the round-result page, each extending its MvpContract
 * counterpart, with the presenter typed to the page view.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface RoundResultPageContract {


    interface HostActivityContract extends MvpContract.Navigator {

    }

    interface PagePresenterContract extends MvpContract.Presenter<PageViewContract>{

    }

    interface PageViewContract extends MvpContract.View{

    }


}
