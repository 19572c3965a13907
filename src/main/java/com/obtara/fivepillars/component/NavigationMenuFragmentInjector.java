/*
 * Declares one inject method through which a NavigationMenuFragment receives its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.home.navigationmenu.NavigationMenuFragment;

public interface NavigationMenuFragmentInjector {

    void inject(NavigationMenuFragment navigationMenuFragment);
}
