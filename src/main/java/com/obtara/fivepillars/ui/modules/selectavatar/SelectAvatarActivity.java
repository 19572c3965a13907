/*
 * Hosts the avatar selection fragment in a single frame layout and passes activity results on to
 * it.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class SelectAvatarActivity extends BaseActivity {
    private static final String LOG_TAG = Logger.tagFor(SelectAvatarActivity.class);

    /**
     * An existing fragment is looked up first, so a recreated activity whose fragment manager
     * restored the old fragment does not add a second one.
     */
    private void addFragment() {
        SelectAvatarFragment fragment =
                (SelectAvatarFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if (fragment == null) {
            fragment = SelectAvatarFragment.newInstance();
            addFragment(fragment, R.id.fragment_frame);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment in the frame. This relies on a fragment being
        // there, which onCreate ensures through addFragment.
        getSupportFragmentManager().findFragmentById(R.id.fragment_frame).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Must run after setContentView so the frame container exists when the fragment is added.
        addFragment();
    }
}
