package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

public class RoundResultPagePresenter extends BasePresenter<RoundResultPageContract.PageViewContract>
        implements RoundResultPageContract.PagePresenterContract {

    private static final String TAG = Logger.tagFor(RoundResultPagePresenter.class);
    private final RoundResultPageContract.HostActivityContract activityContract;

    public RoundResultPagePresenter(RoundResultPageContract.HostActivityContract activityContract) {
        super(activityContract);
        this.activityContract = activityContract;
        // Each presenter gets its own new CompositeSubscription instance, so nothing is shared between pages.
        // The host contract is kept both here and in the base class.
        this.disposables = new rx.subscriptions.CompositeSubscription();
    }

}
