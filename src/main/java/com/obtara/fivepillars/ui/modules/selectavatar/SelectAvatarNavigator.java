/*
 * Turns the avatar screen's navigation requests into calls on the held Activity: cropping a chosen
 * image, opening the camera or a gallery chooser, and closing with a result.
 */
package com.obtara.fivepillars.ui.modules.selectavatar;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.cropimage.CropImageActivity;

public class SelectAvatarNavigator extends ActivityNavigator implements SelectAvatarContract.AvatarNavigator {

    private static final String TAG = Logger.tagFor(SelectAvatarNavigator.class);

    public SelectAvatarNavigator(Activity activity) {
        super(activity);
    }

    @Override
    public void openImage(String path) {
        Intent i = new Intent(activity, CropImageActivity.class);
        i.putExtra("argImage", path);

        // The request codes 100, 1002 and 1001 let onActivityResult tell the crop, camera and
        // gallery results apart.
        activity.startActivityForResult(i, 100);
    }

    @Override
    public void close() {

        Intent returnIntent = new Intent();
        // The caller receives result code 100 with an empty intent, and then onBackPressed leaves
        // this screen.
        activity.setResult(100, returnIntent);
        activity.onBackPressed();
    }

    @Override
    public void openCamera() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(cameraIntent, 1002);
    }

    @Override
    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1001);
    }

}
