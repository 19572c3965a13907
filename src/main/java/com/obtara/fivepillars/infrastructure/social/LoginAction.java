/*
 * Action1 run on each subscription of the login Observable, receiving that subscription's emitter
 * as an untyped Object. It either emits the current token at once or starts an SDK login whose
 * result comes later through the service's callbackManager.
 */
package com.obtara.fivepillars.infrastructure.social;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

final class LoginAction implements rx.functions.Action1 {

    private final FacebookAuthService service;

    private LoginAction(final FacebookAuthService service) {
        this.service = service;
    }

    public static rx.functions.Action1 create(final FacebookAuthService service) {
        return new LoginAction(service);
    }

    @Override
    public void call(final Object callback_) {
        // The raw Action1 hands the emitter over as an Object, so it is cast back to its Rx type
        // here.
        final rx.Emitter<com.facebook.AccessToken> callback = ((rx.Emitter<com.facebook.AccessToken>) callback_);

        // Log in only when no access token is available yet
        if (com.facebook.AccessToken.getCurrentAccessToken() == null) {
            com.facebook.FacebookCallback<LoginResult> loginCallback = service.createLoginCallback(callback);
            // The callback is registered before the login starts, so that the result can reach
            // this emitter.
            LoginManager.getInstance().registerCallback(service.callbackManager, loginCallback);
            // Asks only for the email read permission.
            LoginManager.getInstance().logInWithReadPermissions(service.activity, Collections.singletonList("email"));

        } else {
            // Reuses the cached token and completes at once, without showing any dialog.
            callback.onNext(com.facebook.AccessToken.getCurrentAccessToken());
            callback.onCompleted();
        }
    }
}
