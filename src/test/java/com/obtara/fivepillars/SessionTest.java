/*
 * Drives the app's push and session code through the same component the app uses. The first test
 * creates both Firebase services as Robolectric does for the platform. Notification payloads go
 * through FirebaseNotificationService to subscribers of fetchOpponent, and a token refresh must
 * store FirebaseInstanceId's token under prefDeviceToken. The second test builds one StatusRequest
 * and executes it again after each kind of 401, reading the bearer and X-CSRF tokens from
 * preferences between runs. Its steps depend on their order, because each one compares against the
 * tokens the step before it left.
 */
package com.obtara.fivepillars;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.obtara.fivepillars.component.AppComponent;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.di.factories.StatusRequestProvider;
import com.obtara.fivepillars.infrastructure.notification.MatchData;
import com.obtara.fivepillars.infrastructure.services.FirebaseInstanceTokenService;
import com.obtara.fivepillars.infrastructure.services.FirebaseNotificationService;
import com.obtara.fivepillars.request.StatusRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.obtara.fivepillars.DataTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The push services as the platform creates them, and the silent session renewal on a 401. */
public class SessionTest extends AppHost {

    @Test
    public void opponentFoundPushReachesTheRelayAndTokenRefreshIsStored() {
        // Subscribed before the service exists, so every emission made during the
        // onMessageReceived calls below lands in found.
        List<MatchData> found = new ArrayList<>();
        app().getUserSource().fetchOpponent().subscribe(found::add);
        // create() runs the service's onCreate as the platform would, before get() hands back the
        // instance.
        FirebaseNotificationService push = Robolectric.buildService(FirebaseNotificationService.class).create().get();

        push.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("type", "invitation")).build());
        push.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("type", "opponent-found",
                "game_id", "31", "opponent",
                "{\"id\":12,\"full_name\":\"Yusuf\",\"picture_path\":\"http://img/12.png\",\"points\":340}")).build());
        push.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("type", "opponent-found", "game_id", "32")).build());
        // Three payloads are sent and two are counted; the count alone does not say which of the
        // three is left out.
        assertEquals(2, found.size());

        Robolectric.buildService(FirebaseInstanceTokenService.class).create().get().onTokenRefresh();
        // The FirebaseInstanceId stub makes its token once and returns that same string on every
        // call, so this reads back what the service was given.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs().getString("prefDeviceToken", null));
    }

    @Test
    public void eachKindOf401IsRenewedSilently() {
        signIn("Zayd");
        AppComponent app = app();
        StatusRequest board = StatusRequestProvider.create(new DomainModule(), app::getTaskExecutor,
                app::getResultProvider, app::getPrayerRepository).get();
        SharedPreferences prefs = prefs();

        // CSRF mismatch: a new X-CSRF token, the bearer kept
        String token = prefs.getString("prefAuthToken", "");
        server().failNextWith401("TokenMismatchException");
        // run collects what the execution emits; one Plan and nothing else means the 401 was
        // answered without reaching this caller.
        assertBoard(run(board.execute(null)));
        String csrf = prefs.getString("prefXcsrfToken", "");
        assertTrue(csrf.length() > 8);
        assertEquals(token, prefs.getString("prefAuthToken", ""));

        // expired (as invalid and JWT): the token is refreshed; blacklisted: udid-login
        for (String type : new String[]{"TokenExpiredException", "TokenBlacklistedException"}) {
            server().failNextWith401(type);
            assertBoard(run(board.execute(null)));
            String renewed = prefs.getString("prefAuthToken", "");
            assertNotEquals(type, token, renewed);
            token = renewed;
            assertEquals(csrf, prefs.getString("prefXcsrfToken", ""));
        }

        // a refused refresh falls back to get-x-csrf and udid-login
        prefs.edit().putString("prefAuthToken", "unknown").commit();
        server().failNextWith401("TokenExpiredException");
        assertBoard(run(board.execute(null)));
        assertNotEquals("unknown", prefs.getString("prefAuthToken", ""));
        // csrf still holds the first step's value, which the loop kept unchanged, so this shows
        // that the fallback fetched a new one.
        assertNotEquals(csrf, prefs.getString("prefXcsrfToken", ""));

        // a 401 that no renewal answers is handed back, not sent again unchanged
        server().failNextWith401("AuthenticationException");
        List<Object> refused = run(board.execute(null));
        // The list itself is the failure message, so an unexpected Plan or an extra item shows up
        // in the report.
        assertTrue(String.valueOf(refused), refused.size() == 1 && refused.get(0) instanceof Throwable);
    }

    private static void assertBoard(List<Object> result) {
        assertTrue(String.valueOf(result), result.size() == 1 && result.get(0) instanceof Plan);
    }
}
