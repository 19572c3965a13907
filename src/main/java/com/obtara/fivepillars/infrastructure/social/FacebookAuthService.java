package com.obtara.fivepillars.infrastructure.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.c.o;
import com.facebook.i;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.session.ShareService;

/**
 * The activity and callbackManager are package-visible because the action classes in this package
 * read them directly.
 */
public class FacebookAuthService implements ShareService {

    private static final String TAG = Logger.tagFor(FacebookAuthService.class);

    final Activity activity;
    final com.facebook.e_2 callbackManager;

    public FacebookAuthService(final Activity activity) {
        this.activity = activity;
        this.callbackManager = com.facebook.e_2.a_2.a();
    }


    /**
     * A cancel is reported as an error. A success emits the result's value and then completes.
     */
    com.facebook.g<o> createLoginCallback(final f.c_2<com.facebook.a_2> callback){
        return new com.facebook.g<o>() {

            @Override
            public void a() {
                callback.a(new Throwable("Canceled task"));
            }

            @Override
            public void a(o loginResult) {
                callback.a_(loginResult.a());
                callback.a();
            }

            @Override
            public void a(i exception) {
                callback.a(exception);
            }
        };

    }

    private f.e_2<com.facebook.a_2> accessTokenObservable() {
        return f.e_2.a(LoginAction.create(this), f.c_2.a_2.BUFFER);
    }

    private f.e_2<String> shareLink(final String url) {
        return f.e_2.a(ShareLinkAction.create(this, url), f.c_2.a_2.BUFFER);
    }

    /**
     * Each share action registers a fresh copy of this on its own dialog, so one callback serves
     * exactly one share.
     */
    final com.facebook.g<com.facebook.d.a_2.a_3> createShareCallback(final f.c_2<String> callback) {
        return new com.facebook.g<com.facebook.d.a_2.a_3>() {

            @Override
            public void a() {
                callback.a(new Throwable("Canceled task"));
            }

            @Override
            public void a(com.facebook.d.a_2.a_3 shareResult) {
                callback.a_(shareResult.a());
                callback.a();
            }

            // A failed share completes the stream instead of signalling an error.
            @Override
            public void a(i error) {
                callback.a();
            }
        };
    }

    @Override
    public f.e_2<String> fetchLink() {
        // Each emitted value passes through AccessTokenUserIdMapper before it reaches the
        // subscriber.
        return accessTokenObservable().c(AccessTokenUserIdMapper.getInstance()).b(f.g.a_2.b()).a(f.g.a_2.b());
    }

    @Override
    public f.e_2<String> fetchShareCode() {
        // Shares the web URL from the string resources, with no quote.
        return shareLink(activity.getString(R.string.FIVE_PILLARS_WEB_URL));
    }

    @Override
    public f.e_2<String> shareText(String url, String quote) {
        return f.e_2.a(ShareLinkWithQuoteAction.create(this, url, quote), f.c_2.a_2.BUFFER);
    }

    @Override
    public f.e_2<String> shareImage(final Bitmap bitmap) {
        return f.e_2.a(SharePhotoAction.create(this, bitmap), f.c_2.a_2.BUFFER);
    }

    /**
     * Every login and share callback here is registered with callbackManager, and this is the only
     * place activity results are handed to it.
     */
    @Override
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        callbackManager.a(requestCode, resultCode, data);
    }
}
