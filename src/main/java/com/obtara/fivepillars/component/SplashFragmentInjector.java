/*
 * Declares one inject method that gives a SplashFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.splash.SplashFragment;

public interface SplashFragmentInjector {

    void inject(SplashFragment splashFragment);
}
