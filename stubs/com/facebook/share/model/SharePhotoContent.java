// Stand-in for the Facebook Android SDK's SharePhotoContent: Facebook sharing is an outside service
// that is not rebuilt here, so this plain class keeps only what the app calls.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

/** Photos to share. */
public final class SharePhotoContent extends ShareContent {

    /**
     * Unlike the SDK's getPhotos, nothing here reads the copied list back.
     */
    private final List<SharePhoto> photos;

    private SharePhotoContent(Builder builder) {
        this.photos = new ArrayList<>(builder.photos);
    }

    public static final class Builder {

        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
