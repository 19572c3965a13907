/*
 * Implements login and sharing with the Facebook SDK, wrapping each SDK flow in an Observable
 * created with BUFFER backpressure. The action classes open a login or share dialog and register a
 * callback on the shared callbackManager. Results arrive only once the host activity passes its
 * onActivityResult to handleActivityResult. The callbacks built here turn success into one item
 * followed by completion, and turn cancel or failure into onError.
 */
package com.obtara.fivepillars.infrastructure.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.session.ShareService;

public class FacebookAuthService implements ShareService {

    private static final String TAG = Logger.tagFor(FacebookAuthService.class);

    /**
     * Package-private so that the action classes can open dialogs on this activity and register
     * callbacks on this manager.
     */
    final Activity activity;
    final com.facebook.CallbackManager callbackManager;

    public FacebookAuthService(final Activity activity) {
        this.activity = activity;
        this.callbackManager = com.facebook.CallbackManager.Factory.create();
    }


    /**
     * Bridges a login result to the emitter: it emits the AccessToken and then completes.
     */
    com.facebook.FacebookCallback<LoginResult> createLoginCallback(final rx.Emitter<com.facebook.AccessToken> callback){
        return new com.facebook.FacebookCallback<LoginResult>() {

            @Override
            public void onCancel() {
                // Cancelling is reported as an error, so subscribers must handle onError to notice
                // a dismissed dialog.
                callback.onError(new Throwable("Canceled task"));
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                callback.onNext(loginResult.getAccessToken());
                callback.onCompleted();
            }

            @Override
            public void onError(FacebookException exception) {
                callback.onError(exception);
            }
        };

    }

    /**
     * Each subscription runs LoginAction again, so it either starts a new login or reuses the
     * current token.
     */
    private rx.Observable<com.facebook.AccessToken> accessTokenObservable() {
        return rx.Observable.create(LoginAction.create(this), rx.Emitter.BackpressureMode.BUFFER);
    }

    private rx.Observable<String> shareLink(final String url) {
        return rx.Observable.create(ShareLinkAction.create(this, url), rx.Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Same bridge as createLoginCallback, but it emits the post id of the shared content.
     */
    final com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> createShareCallback(final rx.Emitter<String> callback) {
        return new com.facebook.FacebookCallback<com.facebook.share.Sharer.Result>() {

            @Override
            public void onCancel() {
                callback.onError(new Throwable("Canceled task"));
            }

            @Override
            public void onSuccess(com.facebook.share.Sharer.Result shareResult) {
                callback.onNext(shareResult.getPostId());
                callback.onCompleted();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(error);
            }
        };
    }

    @Override
    public rx.Observable<String> fetchAccessToken() {
        // Maps the AccessToken to its token string. subscribeOn(io) runs LoginAction on an io
        // thread, and results are delivered on io as well.
        return accessTokenObservable().map(AccessTokenUserIdMapper.getInstance()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io());
    }

    @Override
    public rx.Observable<String> shareWebUrl() {
        // Shares the web URL held in the app's string resources, using the plain link flow.
        return shareLink(activity.getString(R.string.FIVE_PILLARS_WEB_URL));
    }

    @Override
    public rx.Observable<String> shareText(String url, String quote) {
        return rx.Observable.create(ShareLinkWithQuoteAction.create(this, url, quote), rx.Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public rx.Observable<String> shareImage(final Bitmap bitmap) {
        // Nothing happens until the Observable is subscribed; each subscription opens a new photo
        // share dialog.
        return rx.Observable.create(SharePhotoAction.create(this, bitmap), rx.Emitter.BackpressureMode.BUFFER);
    }

    @Override
    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Must be called from the activity's onActivityResult, or no login or share callback ever
        // fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
