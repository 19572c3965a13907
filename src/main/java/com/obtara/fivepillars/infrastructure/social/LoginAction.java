package com.obtara.fivepillars.infrastructure.social;

import com.facebook.c.m;
import com.facebook.c.o;

import java.util.Collections;

/**
 * An existing token is reused. Login runs only when there is none.
 */
final class LoginAction implements f.c.b_2 {

    private final FacebookAuthService service;

    private LoginAction(final FacebookAuthService service) {
        this.service = service;
    }

    public static f.c.b_2 create(final FacebookAuthService service) {
        return new LoginAction(service);
    }

    @Override
    public void a(final Object callback_) {
        final f.c_2<com.facebook.a_2> callback = ((f.c_2<com.facebook.a_2>) callback_);

        // Log in only when no access token is available yet
        if (com.facebook.a_2.a() == null) {
            com.facebook.g<o> loginCallback = service.createLoginCallback(callback);
            // The callback is registered before login starts, so the result can be delivered.
            m.a().a(service.callbackManager, loginCallback);
            // Only the "email" permission is requested.
            m.a().a(service.activity, Collections.singletonList("email"));

        } else {
            // Emits the stored token and completes at once, without opening any login screen.
            callback.a_(com.facebook.a_2.a());
            callback.a();
        }
    }
}
