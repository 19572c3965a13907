/*
 * Declares one inject method through which an MPRoundResultFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultFragment;

public interface MPRoundResultFragmentInjector {

    void inject(MPRoundResultFragment mpRoundResultFragment);
}
