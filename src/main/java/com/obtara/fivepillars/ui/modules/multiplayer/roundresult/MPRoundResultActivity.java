/*
 * Hosts MPRoundResultFragment in the shared frame layout and routes the system back button into
 * the fragment's forfeit-or-continue dialog.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class MPRoundResultActivity extends BaseActivity {
    private static final String TAG = Logger.tagFor(MPRoundResultActivity.class);

    private MPRoundResultFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        initFragment();
    }

    private void initFragment() {
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added a second time.
        fragment = (MPRoundResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if (fragment == null) {
            fragment = MPRoundResultFragment.newInstance();

            addFragment(fragment, R.id.fragment_frame);
        }
    }

    @Override
    public void onBackPressed() {
        fragment.showForfeitContinueDialog();
    }
}
