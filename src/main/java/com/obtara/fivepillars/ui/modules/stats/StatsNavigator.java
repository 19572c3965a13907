/*
 * Navigator for the stats screen that starts the profile and avatar-selection activities from the
 * activity given to its constructor.
 */
package com.obtara.fivepillars.ui.modules.stats;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;

public class StatsNavigator extends ActivityNavigator implements StatsContract.Navigator
{
	private static final String TAG = Logger.tagFor(StatsNavigator.class);

	public StatsNavigator(Activity activity)
	{
		super(activity);
	}

	@Override
	public void openProfile()
	{
		Intent intent = new Intent(activity, ProfileActivity.class);
		// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ProfileActivity in the task to the
		// front instead of starting a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(intent);
	}

	@Override
	public void openAvatarSelection()
	{
		Intent intent = new Intent(activity, SelectAvatarActivity.class);
		// Request code 1000 is the one StatsFragment.onActivityResult checks for an avatar result.
		activity.startActivityForResult(intent, 1000);
	}
}
