package com.obtara.fivepillars.infrastructure.social;

import android.net.Uri;

/**
 * Works like the quoted share but sends only the link.
 */
final class ShareLinkAction implements f.c.b_2 {

    private final String url;

    private final FacebookAuthService service;

    private ShareLinkAction(final FacebookAuthService service, final String url) {
        this.service = service;
        this.url = url;
    }

    public static f.c.b_2 create(final FacebookAuthService service, final String url) {
        return new ShareLinkAction(service, url);
    }

    @Override
    public void a(final Object callback_) {
        final f.c_2<String> callback = ((f.c_2<String>) callback_);
        final com.facebook.d.c.a_2 dialog = new com.facebook.d.c.a_2(service.activity);
        // The callback is registered before showing, so the outcome is delivered to this
        // subscriber.
        dialog.a(service.callbackManager, service.createShareCallback(callback));
        dialog.a(new com.facebook.d.b.c_2.a_2().a(Uri.parse(url)).a());
    }
}
