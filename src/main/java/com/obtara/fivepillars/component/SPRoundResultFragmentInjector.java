/*
 * Declares one inject method through which an SPRoundResultFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultFragment;

public interface SPRoundResultFragmentInjector {

    void inject(SPRoundResultFragment spRoundResultFragment);
}
