package com.obtara.fivepillars.infrastructure.social;

import android.graphics.Bitmap;

import com.facebook.d.b.k;
import com.facebook.d.b.l;

/**
 * The bitmap is held until the action runs, so the caller must not recycle it before subscribing.
 */
final class SharePhotoAction implements f.c.b_2 {

    private final Bitmap bitmap;
    private final FacebookAuthService service;


    private SharePhotoAction(final FacebookAuthService service, final Bitmap bitmap) {

        this.service = service;
        this.bitmap = bitmap;
    }

    public static f.c.b_2 create(final FacebookAuthService service, final Bitmap bitmap) {

        return new SharePhotoAction(service, bitmap);
    }

    @Override
    public void a(final Object callback_) {

        final f.c_2<String> callback = ((f.c_2<String>) callback_);
        final com.facebook.d.c.a_2 dialog = new com.facebook.d.c.a_2(service.activity);
        dialog.a(service.callbackManager, service.createShareCallback(callback));

        // The content holds exactly one photo, built from the bitmap.
        final k photo = new k.a_2()
                .a(bitmap)
                .c();

        final l content = new l.a_2()
                .a(photo)
                .a();

        com.facebook.d.c.a_2.a(service.activity, content);
    }
}
