// Stand-in for the Android Image Cropper library's CropImageView: no package of the library is
// available to the build, so this small working replacement keeps only what CropImageActivity calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one image and keeps a fixed crop area on it: the centred largest square. The crop is that
 * area's bitmap.
 */
public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private Rect cropRect;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the image (content or file uri) through the content resolver and shows it. */
    public void setImageUriAsync(Uri uri) {
        // Decoding runs on the calling thread, while the library loads the uri in a background
        // task.
        bitmap = null;
        cropRect = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        if (bitmap != null) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            int left = (bitmap.getWidth() - side) / 2;
            int top = (bitmap.getHeight() - side) / 2;
            cropRect = new Rect(left, top, left + side, top + side);
        }
        setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** The crop area's bitmap, or null when no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /**
     * Tells the listener on the main thread, after this call returns, that the crop is ready; the
     * listener reads it through getCroppedImage.
     */
    public void getCroppedImageAsync(int reqWidth, int reqHeight) {
        // reqWidth and reqHeight are ignored here, while the library resizes the crop to fit them.
        final CropResult result = new CropResult();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnCropImageCompleteListener listener = onCropImageCompleteListener;
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, result);
                }
            }
        });
    }

    public interface OnCropImageCompleteListener {

        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * Empty here, unlike the library's result, which carries the cropped bitmap or uri.
     */
    public static class CropResult {
    }
}
