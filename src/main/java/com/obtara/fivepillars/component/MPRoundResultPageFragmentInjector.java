/*
 * Declares one inject method through which an MPRoundResultPageFragment receives its dependencies
 * from a graph.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage.MPRoundResultPageFragment;

public interface MPRoundResultPageFragmentInjector {

    void inject(MPRoundResultPageFragment mpRoundResultPageFragment);
}
