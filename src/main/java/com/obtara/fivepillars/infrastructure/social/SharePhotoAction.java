/*
 * Action1 run on each subscription, opening a Facebook share dialog for one bitmap image. It wraps
 * the bitmap in a SharePhoto inside a SharePhotoContent, and the post id or error reaches the
 * subscriber's emitter through the service's callbackManager.
 */
package com.obtara.fivepillars.infrastructure.social;

import android.graphics.Bitmap;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

final class SharePhotoAction implements rx.functions.Action1 {

    private final Bitmap bitmap;
    private final FacebookAuthService service;


    private SharePhotoAction(final FacebookAuthService service, final Bitmap bitmap) {

        this.service = service;
        this.bitmap = bitmap;
    }

    public static rx.functions.Action1 create(final FacebookAuthService service, final Bitmap bitmap) {

        return new SharePhotoAction(service, bitmap);
    }

    @Override
    public void call(final Object callback_) {

        // The untyped argument is the subscription's emitter, so it is cast back to its Rx type.
        final rx.Emitter<String> callback = ((rx.Emitter<String>) callback_);
        final com.facebook.share.widget.ShareDialog dialog = new com.facebook.share.widget.ShareDialog(service.activity);
        // Registered before the dialog opens, so that the share result reaches this emitter.
        dialog.registerCallback(service.callbackManager, service.createShareCallback(callback));

        // The bitmap given to create is used as is, with no scaling or copying here.
        final SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();

        // The content holds exactly one photo.
        final SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        // Returns at once; the outcome arrives later, once handleActivityResult passes the
        // activity result on.
        dialog.show(content);
    }
}
