/*
 * Hosts the single-player board screen: onCreate sets a frame layout and adds an SPBoardFragment
 * to it, and activity results are handed to whatever fragment sits in that frame.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class SPBoardActivity extends BaseActivity {

    private static final String TAG = Logger.tagFor(SPBoardActivity.class);


    private void initFragment() {
        SPBoardFragment fragment =
                (SPBoardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        // A fragment already in the frame, such as one restored after recreation, is kept instead
        // of being added twice.
        if (fragment == null) {
            addFragment(SPBoardFragment.newInstance(), R.id.fragment_frame);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragment so it can handle the activities it started.
        getSupportFragmentManager().findFragmentById(R.id.fragment_frame).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame);
        initFragment();
    }

}
