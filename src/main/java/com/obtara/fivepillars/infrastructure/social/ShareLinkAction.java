/*
 * Action1 run on each subscription, opening a Facebook share dialog for a single link. The share
 * result reaches the subscriber's emitter through the service's callbackManager.
 */
package com.obtara.fivepillars.infrastructure.social;

import android.net.Uri;

final class ShareLinkAction implements rx.functions.Action1 {

    private final String url;

    private final FacebookAuthService service;

    private ShareLinkAction(final FacebookAuthService service, final String url) {
        this.service = service;
        this.url = url;
    }

    public static rx.functions.Action1 create(final FacebookAuthService service, final String url) {
        return new ShareLinkAction(service, url);
    }

    @Override
    public void call(final Object callback_) {
        // The untyped argument is the subscription's emitter, so it is cast back to its Rx type.
        final rx.Emitter<String> callback = ((rx.Emitter<String>) callback_);
        final com.facebook.share.widget.ShareDialog dialog = new com.facebook.share.widget.ShareDialog(service.activity);
        // Registered before show, so that the post id or the error reaches this emitter.
        dialog.registerCallback(service.callbackManager, service.createShareCallback(callback));
        // The url string is parsed into a Uri as is, with no validation.
        dialog.show(new com.facebook.share.model.ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build());
    }
}
