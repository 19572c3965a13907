/*
 * Hosts the match result screen as a single fragment in the shared frame layout.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class MatchResultActivity extends BaseActivity {

    private static final String TAG = Logger.tagFor(MatchResultActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        ensureFragment();
    }

    private void ensureFragment() {
        // After recreation, such as a rotation, the fragment manager restores the fragment into
        // this frame, so a new one is added only when none is found; otherwise two would be
        // stacked.
        MatchResultFragment fragment = (MatchResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if (fragment == null) {
            fragment = MatchResultFragment.newInstance();
            addFragment(fragment, R.id.fragment_frame);
        }
    }
}
