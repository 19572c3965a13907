// Stand-in for the Facebook Android SDK's SharePhoto: Facebook sharing is an outside service that
// is not rebuilt here, so this plain class keeps only what the app calls.
package com.facebook.share.model;

import android.graphics.Bitmap;

/** One photo of a SharePhotoContent. */
public final class SharePhoto {

    /**
     * Unlike the SDK, there is no getBitmap: the bitmap is kept, never read.
     */
    private final Bitmap bitmap;

    private SharePhoto(Builder builder) {
        this.bitmap = builder.bitmap;
    }

    public static final class Builder {

        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
