/*
 * Hosts the profile screen: onCreate sets a one-frame layout, installs KeyboardLayoutFixer and
 * puts a ProfileFragment into R.id.fragment_frame, and onActivityResult hands each result on to
 * whatever fragment sits in that frame.
 */
package com.obtara.fivepillars.ui.modules.profile;

import android.content.Intent;
import android.os.Bundle;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.keyboard.KeyboardLayoutFixer;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BaseActivity;

public class ProfileActivity extends BaseActivity {

	private static final String TAG = Logger.tagFor(ProfileActivity.class);

	private void addProfileFragment() {
		// On recreation the fragment manager restores the earlier fragment, so a new one is added
		// only when the frame is empty, which avoids two stacked copies.
		ProfileFragment fragment = (ProfileFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
		if (fragment == null) {
			addFragment(ProfileFragment.newInstance(), R.id.fragment_frame);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding is how ProfileFragment.onActivityResult receives the avatar and login
		// results.
		getSupportFragmentManager().findFragmentById(R.id.fragment_frame).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		KeyboardLayoutFixer.install(this);
		addProfileFragment();
	}

}
