/*
 * Navigation menu presenter that passes its router to BasePresenter and keeps its own reference to
 * it; it adds no behaviour beyond the base class, matching the empty presenter contract.
 */
package com.obtara.fivepillars.ui.modules.home.navigationmenu;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

public class NavigationMenuPresenterImpl extends BasePresenter<NavigationMenuContract.NavigationMenuView> implements NavigationMenuContract.NavigationMenuPresenter{
    private static final String logTag = Logger.tagFor(NavigationMenuPresenterImpl.class);
    private final NavigationMenuContract.NavigationMenuRouter router;

    public NavigationMenuPresenterImpl(NavigationMenuContract.NavigationMenuRouter router) {
        super(router);
        this.router = router;
    }
}
