/*
 * Turns play-mode screen actions into screen changes. Each method builds an explicit Intent
 * against the activity held by ActivityNavigator and starts it, except openStats, which hands off
 * to the inherited openHomeAtTab.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardActivity;

public class SelectPlayModeNavigator extends ActivityNavigator
		implements SelectPlayModeContract.Navigator {

	private static final String TAG = Logger.tagFor(SelectPlayModeNavigator.class);

	public SelectPlayModeNavigator(Activity activity) {
		super(activity);
	}



	@Override
	public void openAvatarPicker() {
		Intent intent = new Intent(activity, SelectAvatarActivity.class);
		// This screen is started for a result, so whatever SelectAvatarActivity returns is
		// delivered to this activity's onActivityResult with request code 1000; the other screens
		// here are started without a result.
		activity.startActivityForResult(intent, 1000);
	}

	@Override
	public void openSinglePlayerBoard() {
		Intent intent = new Intent(activity, SPBoardActivity.class);
		// No flags are added, so the launch mode declared for SPBoardActivity decides whether a
		// new instance is created on each call.
		activity.startActivity(intent);
	}

	@Override
	public void openEditProfile() {
		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(intent);
	}

	@Override
	public void openStats() {
		// Stats is shown by the home screen at tab 2.
		openHomeAtTab();
	}
}
