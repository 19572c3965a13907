package com.obtara.fivepillars.infrastructure.social;

import android.net.Uri;

/**
 * Runs on subscription and shares the link with the quote as text beside it.
 */
final class ShareLinkWithQuoteAction implements f.c.b_2 {

    private final String url;

    private final String quote;

    private final FacebookAuthService service;

    private ShareLinkWithQuoteAction(final FacebookAuthService service, final String url, final String quote) {
        this.service = service;
        this.url = url;
        this.quote = quote;
    }

    public static f.c.b_2 create(final FacebookAuthService service, final String url, final String quote) {
        return new ShareLinkWithQuoteAction(service, url, quote);
    }

    @Override
    public void a(final Object callback_) {
        final f.c_2<String> callback = ((f.c_2<String>) callback_);
        final com.facebook.d.c.a_2 dialog = new com.facebook.d.c.a_2(service.activity);
        // The callback is registered before the dialog opens, so the share result reaches this
        // subscriber.
        dialog.a(service.callbackManager, service.createShareCallback(callback));
        // Uri.parse does not validate, so a malformed url still reaches the dialog.
        dialog.a(new com.facebook.d.b.c_2.a_2().a(Uri.parse(url)).e(quote).a());
    }
}
