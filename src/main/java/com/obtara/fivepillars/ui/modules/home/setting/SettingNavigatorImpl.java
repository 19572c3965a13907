/*
 * Navigator for the settings screen with one route: openProfile starts ProfileActivity from the
 * activity held by ActivityNavigator.
 */
package com.obtara.fivepillars.ui.modules.home.setting;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;

public class SettingNavigatorImpl extends ActivityNavigator
		implements SettingContract.SettingNavigator {

	private static final String TAG = Logger.tagFor(SettingNavigatorImpl.class);

	public SettingNavigatorImpl(Activity activity) {
		super(activity);
	}

	@Override
	public void openProfile() {
		// This is an explicit intent naming ProfileActivity, so the system does not look for
		// another app to handle it.
		Intent intent = new Intent(activity, ProfileActivity.class);
		// REORDER_TO_FRONT brings an existing ProfileActivity forward rather than creating
		// another, the same as SelectPlayModeNavigator.openEditProfile.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(intent);
	}

}
