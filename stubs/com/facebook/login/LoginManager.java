// Stand-in for the Facebook Android SDK's LoginManager: Facebook sign-in is an outside service that
// is not rebuilt here, so this plain class keeps only what the app calls. It opens no login screen
// and makes no network call.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

/**
 * A login succeeds at once with a new access token ("fb-" and a random UUID), which becomes the
 * current token. The outcome goes to the callback registered last, posted to the main thread so it
 * arrives after logInWithReadPermissions returns, as the real SDK's does.
 */
public class LoginManager {

    /** How the next login ends; see setNextLoginOutcome. */
    public enum Outcome { SUCCESS, CANCEL }

    private static LoginManager instance;

    private static Outcome nextOutcome = Outcome.SUCCESS;

    private FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Stand-in only (the SDK has no such member): makes the next login end as given, e.g. CANCEL
     * for a test; the logins after it succeed again.
     */
    public static synchronized void setNextLoginOutcome(Outcome outcome) {
        nextOutcome = outcome;
    }

    /**
     * The callbackManager is ignored; in the SDK the callback is tied to it, and results arrive
     * through its onActivityResult.
     */
    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * The activity and permissions are ignored, and no onError is ever sent; the SDK can fail a
     * login with a FacebookException.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> target;
        final Outcome outcome;
        synchronized (LoginManager.class) {
            outcome = nextOutcome;
            nextOutcome = Outcome.SUCCESS;
        }
        synchronized (this) {
            target = callback;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switch (outcome) {
                    case CANCEL:
                        if (target != null) {
                            target.onCancel();
                        }
                        break;
                    default:
                        AccessToken accessToken = new AccessToken("fb-" + UUID.randomUUID());
                        AccessToken.setCurrentAccessToken(accessToken);
                        if (target != null) {
                            target.onSuccess(new LoginResult(accessToken));
                        }
                        break;
                }
            }
        });
    }
}
