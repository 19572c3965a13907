package com.obtara.fivepillars.ui.modules.home.setting;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

/**
 * Ties together the settings view, presenter and navigator.
 */
public interface SettingContract {

	interface SettingViewContract extends MvpContract.View {


		/**
		 * Callback that is executed when the device loses its internet
		 * connectivity
		 */
		void onInternetUnavailable();

		/**
		 * Callback that is executed when the device has internet connectivity
		 * available
		 */
		void onInternetAvailable();
	}

	interface SettingPresenterContract
			extends MvpContract.Presenter<SettingViewContract> {

		/**
		 * Start a share on facebook process
		 */
		void shareToFacebook();

		/**
		 * SettingPresenter answers this by opening the profile screen.
		 */
		void onAccountSettingsClicked();
	}

	interface SettingNavigator extends MvpContract.Navigator {

		void openProfile();
	}
}
