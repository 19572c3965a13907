/*
 * Narrows the base view, presenter and navigator contracts to congratulations-specific types; none
 * of them adds a method.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

/**
 * Congratulations page/screen contract.
 */
public interface CongratsContract {
    interface CongratsViewContract extends MvpContract.View {}

    interface CongratsPresenterContract extends MvpContract.Presenter<CongratsViewContract> {}

    interface CongratsNavigatorContract extends MvpContract.Navigator {}
}
