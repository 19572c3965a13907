// Stand-in for the Facebook Android SDK's ShareContent: Facebook sharing is an outside service that
// is not rebuilt here, so this plain class keeps only what the app needs.
package com.facebook.share.model;

/** What a ShareDialog shows. */
public abstract class ShareContent {
}
