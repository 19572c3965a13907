/*
 * Declares one inject method through which a SelectPlayModeFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment;

public interface SelectPlayModeFragmentInjector {

    void inject(SelectPlayModeFragment selectPlayModeFragment);
}
