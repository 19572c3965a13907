/*
 * Declares one inject method that gives a SettingFragment its dependencies.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.home.setting.SettingFragment;

public interface SettingFragmentInjector {

    void inject(SettingFragment settingFragment);
}
