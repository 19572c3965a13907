/*
 * Declares one inject method that gives a StatsFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.stats.StatsFragment;

public interface StatsFragmentInjector {

    void inject(StatsFragment statsFragment);
}
