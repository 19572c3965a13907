/*
 * Declares one inject method through which a RandomSelectionFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionFragment;

public interface RandomSelectionFragmentInjector {

    void inject(RandomSelectionFragment randomSelectionFragment);
}
