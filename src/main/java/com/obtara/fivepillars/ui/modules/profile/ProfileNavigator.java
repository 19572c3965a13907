/*
 * Handles Android navigation for the profile screen by starting the avatar picker from the held
 * activity. ProfilePresenter reaches this class through the ConnectivityView interface.
 */
package com.obtara.fivepillars.ui.modules.profile;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;

public class ProfileNavigator extends ActivityNavigator implements ProfileContract.ConnectivityView {

  private static final String TAG = Logger.tagFor(ProfileNavigator.class);

  public ProfileNavigator(Activity activity) {
    super(activity);
  }

  @Override
  public void openAvatarSelection() {
    Intent intent = new Intent(activity, SelectAvatarActivity.class);
    // The activity is started for a result with request code 1000, so its outcome comes back to
    // this activity's onActivityResult under that code.
    activity.startActivityForResult(intent, 1000);
  }
}
