// Stand-in for the Facebook Android SDK's ShareDialog: Facebook sharing is an outside service that
// is not rebuilt here, so this plain class keeps only what the app calls. It opens no dialog and
// makes no network call.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

import java.util.UUID;

/**
 * Every share (link, link with quote, photo) succeeds: show posts onSuccess, with a new post id,
 * to the callback registered on this dialog, on the main thread after show returns.
 */
public class ShareDialog {

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * The SDK opens a share screen and may report cancel or error; here success always follows, or
     * nothing without a callback.
     */
    public void show(ShareContent content) {
        final FacebookCallback<Sharer.Result> target = callback;
        if (target == null) {
            return;
        }
        final Sharer.Result result = new Sharer.Result("post-" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onSuccess(result);
            }
        });
    }
}
