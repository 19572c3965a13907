/*
 * Declares the avatar screen's presenter, view and navigator. The presenter accepts an image as a
 * URI string or a cropped file and starts photo capture or picking. The navigator opens the
 * camera, the gallery or an image path, and closes the screen.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

import java.io.File;

public interface SelectAvatarContract {

    interface AvatarPresenter extends MvpContract.Presenter<AvatarView>  {

        void handleImageUri(String imageUri);

        void pickPhoto();

        void handleCroppedFile(File file);

        void takePhoto();

    }

    /**
     * Marker type for the avatar screen's view; it adds nothing to View.
     */
    interface AvatarView extends MvpContract.View {

    }

    interface AvatarNavigator extends MvpContract.Navigator {

        void close();

        void openImage(String imagePath);

        void openCamera();

        void openGallery();
    }
}
