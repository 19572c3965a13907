package com.obtara.fivepillars.ui.modules.cropimage;

import android.app.Activity;
import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.obtara.fivepillars.common.logging.BitmapFileSaver;

import java.io.File;

/**
 * Any instances created from the class's {@link #create} method are created with an instance
 * of {@link CropImageActivity} as the activity parameter. It handles the result of the crop
 * operation.
 */
final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    private final CropImageActivity activity;

    private CropCompleteListener(CropImageActivity activity) {
        this.activity = activity;
    }

    public static CropImageView.OnCropImageCompleteListener create(CropImageActivity activity) {
        return new CropCompleteListener(activity);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        // The result argument is not read; the bitmap is taken again from the view.
        File cropImageFile = BitmapFileSaver.saveBitmapToCache(activity, view.getCroppedImage());
        // If saving returns null, no result is set and the activity stays open.
        if (null != cropImageFile) {
            Intent data = new Intent();
            // The caller must read "argCroppedImagePath"; its value is the saved file's absolute
            // path.
            data.putExtra("argCroppedImagePath", cropImageFile.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, data);
            activity.onBackPressed();
        }
    }
}
