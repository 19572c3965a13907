/*
 * Hosts the congratulations fragment in a single frame layout and creates it only when the
 * fragment manager has no fragment there yet.
 */
package com.obtara.fivepillars.ui.modules.congratulations;

import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

/**
 * Activity displaying a congratulation message to the user.
 */
public class CongratsActivity extends BaseActivity {
    private static final String TAG = Logger.tagFor(CongratsActivity.class);

    private void addCongratsFragment() {
        CongratsFragment congratsFragment =
                (CongratsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        // After recreation the manager restores the earlier fragment into fragment_frame, so this
        // check avoids adding a second copy. The cast assumes that whatever sits in that frame is
        // a CongratsFragment.
        if (congratsFragment == null) {
            congratsFragment = CongratsFragment.newInstance();
            replaceFragment(congratsFragment, R.id.fragment_frame);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Overridden methods.
    // ----------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);

        // This must follow setContentView, because fragment_frame refers to a view in that
        // inflated layout.
        addCongratsFragment();
    }
}
