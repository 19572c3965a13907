/*
 * Hosts the multiplayer random-selection screen by showing RandomSelectionFragment in the shared
 * single-frame layout.
 */
package com.obtara.fivepillars.ui.modules.multiplayer;

import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionFragment;

public class MultiplayerSelectionActivity extends BaseActivity {

    private static final String TAG = Logger.tagFor(MultiplayerSelectionActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        addRandomSelectionFragment();
    }

    /**
     * A fragment the FragmentManager restored into the frame is reused, so recreating the activity
     * does not stack a second RandomSelectionFragment.
     */
    private void addRandomSelectionFragment() {
        RandomSelectionFragment fragment = (RandomSelectionFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if(fragment == null){
            fragment = RandomSelectionFragment.newInstance();
            addFragment(fragment, R.id.fragment_frame);
        }
    }

}
