/*
 * Action1 run on each subscription, opening a Facebook share dialog for a link with a quote
 * attached. It works like ShareLinkAction, but the quote text is added to the shared content, and
 * the result comes back through the service's callbackManager.
 */
package com.obtara.fivepillars.infrastructure.social;

import android.net.Uri;

final class ShareLinkWithQuoteAction implements rx.functions.Action1 {

    private final String url;

    private final String quote;

    private final FacebookAuthService service;

    private ShareLinkWithQuoteAction(final FacebookAuthService service, final String url, final String quote) {
        this.service = service;
        this.url = url;
        this.quote = quote;
    }

    public static rx.functions.Action1 create(final FacebookAuthService service, final String url, final String quote) {
        return new ShareLinkWithQuoteAction(service, url, quote);
    }

    @Override
    public void call(final Object callback_) {
        // The untyped argument is the subscription's emitter, so it is cast back to its Rx type.
        final rx.Emitter<String> callback = ((rx.Emitter<String>) callback_);
        final com.facebook.share.widget.ShareDialog dialog = new com.facebook.share.widget.ShareDialog(service.activity);
        // The callback must be in place before the dialog opens, or the result is not delivered to
        // this emitter.
        dialog.registerCallback(service.callbackManager, service.createShareCallback(callback));
        // The quote is set next to the link on the same content object.
        dialog.show(new com.facebook.share.model.ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(quote).build());
    }
}
