/*
 * Drives the avatar screen: camera, gallery and image-path requests go straight to the navigator,
 * and a cropped file is uploaded through FileRequest while the view shows progress, after which
 * the navigator closes the screen.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.request.FileRequest;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;

import java.io.File;

public class SelectAvatarPresenter extends BasePresenter<SelectAvatarContract.AvatarView> implements SelectAvatarContract.AvatarPresenter {

    private static final String TAG = Logger.tagFor(SelectAvatarPresenter.class);

    private final SelectAvatarContract.AvatarNavigator navigator;
    private final FileRequest uploader;

    public SelectAvatarPresenter(SelectAvatarContract.AvatarNavigator navigator,
                                 FileRequest uploader) {
        super(navigator);

        this.navigator = navigator;
        this.uploader = uploader;
    }

    @Override
    public void handleCroppedFile(File file) {

        getView().showProgress(R.string.All_loading_text);
        // ErrorSubscriber is given the view, so failures are reported through it; close runs only
        // from onCompleted, so a failed upload leaves the screen open.
        uploader.execute(file).subscribe(new ErrorSubscriber<Void>(getView()) {
            @Override
            public void onCompleted() {
                // The super call comes first so the base subscriber's completion handling runs
                // before navigating away.
                super.onCompleted();
                navigator.close();
            }
        });
    }

    @Override
    public void handleImageUri(String imagePath) {
        navigator.openImage(imagePath);
    }

    @Override
    public void takePhoto() {
        navigator.openCamera();
    }

    @Override
    public void pickPhoto() {
        navigator.openGallery();
    }
}
