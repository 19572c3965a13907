/*
 * Presenter for the congratulations screen that stores a navigator and an item repository but
 * defines no behavior of its own. Home navigation and view attachment come from BasePresenter.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

/**
 * Presenter for {@link CongratsFragment}.
 */
public class CongratsPresenter extends BasePresenter<CongratsContract.CongratsViewContract>
        implements CongratsContract.CongratsPresenterContract {
    private static final String TAG = Logger.tagFor(CongratsPresenter.class);
    private final CongratsContract.CongratsNavigatorContract navigator;
    private final ItemRequest repository;

    public CongratsPresenter(CongratsContract.CongratsNavigatorContract navigator,
                             ItemRequest repository) {
        super(navigator);
        // The same navigator is also passed to the superclass, and that copy is the one goHome and
        // goHomeAtTab use.
        this.navigator = navigator;
        this.repository = repository;
    }

}
