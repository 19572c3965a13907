// Stand-in for the Facebook Android SDK's ShareLinkContent: Facebook sharing is an outside service
// that is not rebuilt here, so this plain class keeps only what the app calls.
package com.facebook.share.model;

import android.net.Uri;

/** A link to share, with an optional quote shown beside it. */
public final class ShareLinkContent extends ShareContent {

    /**
     * No getters here, unlike the SDK's getContentUrl and getQuote; the values are never read.
     */
    private final Uri contentUrl;
    private final String quote;

    private ShareLinkContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
    }

    public static final class Builder {

        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
