/*
 * Declares one inject method that gives a SelectAvatarFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarFragment;

public interface SelectAvatarFragmentInjector {

    void inject(SelectAvatarFragment selectAvatarFragment);
}
