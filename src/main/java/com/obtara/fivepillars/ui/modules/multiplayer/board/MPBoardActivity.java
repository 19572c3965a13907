/*
 * Hosts the multiplayer board fragment in the single-frame layout and turns the back button into a
 * forfeit prompt.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class MPBoardActivity extends BaseActivity {

    private static final String TAG = Logger.tagFor(MPBoardActivity.class);

    private MPBoardFragment boardFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        addBoardFragment();
    }

    private void addBoardFragment() {
        boardFragment = (MPBoardFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);

        if(boardFragment == null){
            boardFragment = MPBoardFragment.newInstance();
            addFragment(boardFragment, R.id.fragment_frame);
        }
    }

    /**
     * super is not called, so back never closes the screen directly; the fragment's
     * continue-or-forfeit dialog decides whether the player leaves.
     */
    @Override
    public void onBackPressed() {
        boardFragment.showForfeitDialog();
    }

}
