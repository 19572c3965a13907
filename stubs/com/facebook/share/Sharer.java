// Stand-in for the Facebook Android SDK's Sharer: Facebook sharing is an outside service that is
// not rebuilt here, so this plain interface keeps only what the app calls.
package com.facebook.share;

/** Holds the result type a share reports to its callback. */
public interface Sharer {

    class Result {

        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
