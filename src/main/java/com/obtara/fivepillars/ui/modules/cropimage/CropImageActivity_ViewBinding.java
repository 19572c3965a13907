/*
 * Binds CropImageActivity to its views. The constructor looks up the crop view and both buttons in
 * the source view and routes button clicks to the activity's handlers, and unbind clears those
 * references once.
 */
package com.obtara.fivepillars.ui.modules.cropimage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.obtara.fivepillars.R;

/**
 * ButterKnife view binding for {@link CropImageActivity}.
 */
public class CropImageActivity_ViewBinding implements Unbinder {
    private CropImageActivity target;

    private View cancelView;
    private View cropView;

    public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // CropImageView, and the description string names the field in that error.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.ActivityHome_crop_imageview, "field 'cropImageView'", CropImageView.class);
        view = Utils.findRequiredView(source, R.id.ActivityHome_cancel_textview, "method 'onCancelTextView'");
        cancelView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap results in one call
        // to the handler.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelTextView();
            }
        });
        view = Utils.findRequiredView(source, R.id.ActivityHome_crop_textview, "method 'onCropImageTextView'");
        cropView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCropImageTextView();
            }
        });
    }

    @Override
    public void unbind() {
        CropImageActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cropImageView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        cropView.setOnClickListener(null);
        cropView = null;
    }
}
