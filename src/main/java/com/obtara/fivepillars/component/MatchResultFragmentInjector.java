/*
 * Declares one inject method through which a MatchResultFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultFragment;

public interface MatchResultFragmentInjector {

    void inject(MatchResultFragment matchResultFragment);
}
