/*
 * Hosts the single-player round result screen inside a single frame. onCreate sets the frame
 * layout, then either reuses the fragment already in it or creates one from the
 * "argGameViewModels" parcelable extra of the starting intent. Back presses and activity results
 * are passed to that fragment.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class SPRoundResultActivity extends BaseActivity {

	//**************************************************************************************************************
	//
	// Constants
	//
	private static final String logTag = Logger.tagFor(SPRoundResultActivity.class);

	//**************************************************************************************************************
	//
	// Setup
	//

	private SPRoundResultFragment roundResultFragment;

	private void setUpFragment() {
		// When the activity is recreated, the fragment manager restores the fragment on its own,
		// so looking it up first avoids adding a second copy.
		roundResultFragment = (SPRoundResultFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
		if(roundResultFragment == null) {
			// The extra read here must have been put on the starting intent under exactly this
			// key.
			roundResultFragment = SPRoundResultFragment.newInstance(getIntent().getParcelableExtra("argGameViewModels"));
			addFragment(roundResultFragment, R.id.fragment_frame);
		}
	}

	//****************
	//
	// Lifecycle
	//
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to whatever fragment currently sits in the frame, with the request
		// and result codes unchanged.
		getSupportFragmentManager().findFragmentById(R.id.fragment_frame).onActivityResult(requestCode, resultCode, data);
	}

	@Override public void onBackPressed() {
		// Back is handed entirely to the fragment; super.onBackPressed is not called, so the
		// activity does not finish here on its own.
		roundResultFragment.handleHomeExit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		// This must run after setContentView, so that R.id.fragment_frame exists when the fragment
		// is looked up and added.
		setUpFragment();
	}
}
