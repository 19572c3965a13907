package com.obtara.fivepillars.ui.modules.stats;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.ui.modules.base.MvpContract;

/**
 * MVP contract for the stats screen. Navigator changes screens, Presenter loads data and handles
 * actions, and StatsFragment implements View.
 */
public interface StatsContract
{
	interface Navigator extends MvpContract.Navigator
	{
		void openProfile();

		void openAvatarSelection();
	}

	interface Presenter extends MvpContract.Presenter<View>
	{
		void loadProfile();

		void selectAvatar();

		void editProfile();

		void loadLevels();

		void recordShare();
	}

	interface View extends MvpContract.View
	{

		void showProfile(Details details);

		void showLevels(Group levels);
	}
}
