/*
 * Hosts the join screen by showing the shared single-frame layout with one JoinFragment in it. It
 * also passes results from activities it started on to that fragment, which hands them to its
 * ShareService.
 */
package com.obtara.fivepillars.ui.modules.join;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class JoinActivity extends BaseActivity {

    private static final String TAG = Logger.tagFor(JoinActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        addJoinFragment();
    }

    /**
     * If the FragmentManager already restored a fragment into the frame, that one is kept, so only
     * the first creation adds a new JoinFragment.
     */
    private void addJoinFragment() {
        JoinFragment fragment = (JoinFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        if(fragment == null){
            fragment = JoinFragment.newInstance();
            addFragment(fragment, R.id.fragment_frame);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to whatever fragment sits in the frame, and JoinFragment forwards it to
        // its ShareService.
        getSupportFragmentManager().findFragmentById(R.id.fragment_frame).onActivityResult(requestCode, resultCode, data);
    }
}
