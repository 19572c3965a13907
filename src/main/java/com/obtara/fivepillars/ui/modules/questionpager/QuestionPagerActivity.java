/*
 * Hosts QuestionPagerFragment in a single frame. onCreate reads the game mode from the intent,
 * then either reuses the fragment already in R.id.fragment_frame or builds one from the intent
 * extras. Back presses open the fragment's quit dialog in mode 1 and its forfeit dialog in mode 2.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class QuestionPagerActivity extends BaseActivity implements QuestionPagerFragment.QuestionPagerHost {

    private static final String TAG = Logger.tagFor(QuestionPagerActivity.class);

    private QuestionPagerFragment fragment;
    private int gameMode;

    private void readGameMode() {
        // A missing extra gives 0, which matches neither branch in onBackPressed, so back does
        // nothing in that case.
        gameMode = getIntent().getIntExtra("argGameMode", 0);
    }

    private void setupFragment() {
        fragment = (QuestionPagerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);

        // After recreation the fragment manager has already restored the fragment, so reusing it
        // avoids adding a second copy.
        if (fragment == null) {
            fragment = QuestionPagerFragment.newInstance(gameMode,
                    getIntent().getParcelableExtra("argCategoryViewModel"),
                    getIntent().getParcelableExtra("argGameViewModels"));

            addFragment(fragment, R.id.fragment_frame);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the activity on its own; it
        // only opens one of the fragment's dialogs.
        if (gameMode == 1) {
            fragment.showQuitDialog();
        } else if (gameMode == 2) {
            fragment.showForfeitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        //Base
        setContentView(R.layout.activity_frame);
        // The layout must be set before binding, and readGameMode must run before setupFragment
        // because newInstance takes gameMode.
        ButterKnife.bind(this);
        readGameMode();
        setupFragment();
    }

}
