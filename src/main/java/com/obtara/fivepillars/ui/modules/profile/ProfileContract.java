/*
 * Declares the profile screen's MVP roles: a navigator that can open avatar selection, a view that
 * receives profile data, country lists, email errors and connectivity changes, and a presenter
 * driven by the view's actions.
 */
package com.obtara.fivepillars.ui.modules.profile;

import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;

import java.util.List;

public interface ProfileContract {

	interface ConnectivityView extends MvpContract.Navigator {

		void openAvatarSelection();

	}

	interface ProfileView extends MvpContract.View {
		void showProfile(Details profile);

		void showCountries(List<Credentials> countries);

		void showEmailError(String error);

		void onOffline();

		void onOnline();
	}

	interface ProfilePresenter extends MvpContract.Presenter<ProfileView> {

		void updateProfile(Details profile);

		void connectWithFacebook(String email);

		void uploadAvatar();

		void loadStats();
	}

}
