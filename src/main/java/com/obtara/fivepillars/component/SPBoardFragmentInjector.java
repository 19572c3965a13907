/*
 * Declares one inject method that gives an SPBoardFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardFragment;

public interface SPBoardFragmentInjector {

    void inject(SPBoardFragment spBoardFragment);
}
