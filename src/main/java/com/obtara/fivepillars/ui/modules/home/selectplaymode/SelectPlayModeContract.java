/*
 * Groups the three roles of the play-mode screen. The presenter takes the screen's user actions
 * and profile loads. The view shows profile details and receives online and offline changes. The
 * navigator opens the stats, avatar picker, profile editor and single-player board.
 */
package com.obtara.fivepillars.ui.modules.home.selectplaymode;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface SelectPlayModeContract {
    interface Presenter extends MvpContract.Presenter<View> {
        void onUploadAvatarClicked();

        void loadProfile();

        void onEditProfileClicked();

        void onSinglePlayerClicked();

        /**
         * The fragment calls this from its share subscriber each time a share result is emitted.
         */
        void onSharedOnFacebook();
    }

    interface View extends MvpContract.View {
        void showProfile(Details details);

        void onOffline();

        void onOnline();
    }

    interface Navigator extends MvpContract.Navigator {
        void openStats();

        void openAvatarPicker();

        void openEditProfile();

        void openSinglePlayerBoard();
    }
}
