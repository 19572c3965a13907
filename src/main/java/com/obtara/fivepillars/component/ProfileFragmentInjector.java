/*
 * Declares one inject method that gives a ProfileFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.profile.ProfileFragment;

public interface ProfileFragmentInjector {

    void inject(ProfileFragment profileFragment);
}
