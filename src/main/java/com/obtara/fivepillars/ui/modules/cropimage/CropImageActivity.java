/*
 * Crop screen that reads an image URI string from the launching intent and loads it into a
 * CropImageView. The crop button asks the view for an asynchronous crop, and its completion goes
 * to cropListener. The listener is attached only between onStart and onStop, so a crop that
 * finishes while the activity is stopped does not reach it. The cancel button returns
 * RESULT_CANCELED.
 */
package com.obtara.fivepillars.ui.modules.cropimage;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;

/**
 * Activity that displays a Crop Image screen.
 */
public class CropImageActivity extends AppCompatActivity {
    private static final String TAG = Logger.tagFor(CropImageActivity.class);

    @BindView(R.id.ActivityHome_crop_imageview)
    CropImageView cropImageView;
    private Uri imageUri;
    /**
     * The listener is built during field initialization with this activity, and the same instance
     * is reattached on every onStart.
     */
    CropImageView.OnCropImageCompleteListener cropListener = CropCompleteListener.create(this);

    // ----------------------------------------------------------------------------------------
    // Helper methods for this activity.
    // ----------------------------------------------------------------------------------------

    private void loadImageUri() {
        // getStringExtra yields null when "argImage" is missing, and Uri.parse throws on null, so
        // the launching intent must carry this extra.
        imageUri = Uri.parse(getIntent().getStringExtra("argImage"));
    }

    private void displayImage() {
        cropImageView.setImageUriAsync(imageUri);
    }

    private void attachCropListener() {
        cropImageView.setOnCropImageCompleteListener(cropListener);
    }

    // ----------------------------------------------------------------------------------------
    // Callbacks for UI controls.
    // ----------------------------------------------------------------------------------------

    @OnClick(R.id.ActivityHome_cancel_textview)
    public void onCancelTextView() {
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @OnClick(R.id.ActivityHome_crop_textview)
    public void onCropImageTextView() {
        // Both requested dimensions pass through DisplayUtil.dpToPx(80), so the requested size
        // follows screen density. The cropped result arrives later, through the completion
        // listener.
        cropImageView.getCroppedImageAsync(DisplayUtil.dpToPx(80), DisplayUtil.dpToPx(80));
    }

    // ----------------------------------------------------------------------------------------
    // Overridden methods.
    // ----------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_crop_image);
        ButterKnife.bind(this);

        loadImageUri();
        displayImage();
        attachCropListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        cropImageView.setOnCropImageCompleteListener(cropListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        cropImageView.setOnCropImageCompleteListener(null);
    }
}
