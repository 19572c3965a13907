/*
 * Hosts the stats fragment in the shared frame layout and forwards every activity result to
 * whichever fragment occupies that frame. The activity also acts as the fragment's Listener.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class StatsActivity extends BaseActivity implements StatsFragment.Listener {
    private static final String TAG = Logger.tagFor(StatsActivity.class);

    /**
     * Adds the fragment only when the frame is empty, so a re-created activity keeps the restored
     * fragment.
     */
    private void addStatsFragment() {
        StatsFragment fragment = (StatsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if (fragment == null) {
            addFragment(StatsFragment.newInstance(), R.id.fragment_frame);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup expects addStatsFragment to have filled the frame during onCreate.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        addStatsFragment();
    }

    /**
     * Home closes its drawer here; this screen has no drawer, so there is nothing to close.
     */
    @Override
    public void onMenuClicked() {
    }
}
