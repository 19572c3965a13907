/*
 * Contract that DaggerCongratulationsActivityComponent implements to give a CongratsFragment its
 * presenter and PlaybackController.
 */
package com.obtara.fivepillars.component;

import com.obtara.fivepillars.ui.modules.congratulations.CongratsFragment;

public interface CongratulationsActivityComponent {

    void injectCongratulations(CongratsFragment congratsFragment);
}
