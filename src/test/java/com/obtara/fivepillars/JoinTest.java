/*
 * Follows a player from the launcher through Splash to Join and on to Home. Nothing moves between
 * screens by itself: each helper launches the activity named by the intent the previous screen
 * started, read with awaitStarted or nextStarted. The tests cover joining by name, Facebook
 * sign-in driven by LoginManager's scripted outcome, an empty name, no network, a cancelled login,
 * and an API URL that gets no answer. Each failure must leave no new activity started.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.join.JoinActivity;
import com.obtara.fivepillars.ui.modules.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import static com.obtara.fivepillars.HomeTest.showsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Splash routes a new player to Join, who joins by name or Facebook and reaches Home. */
public class JoinTest extends AppHost {

    /** Starts the app as its launcher does and returns the intent of the screen Splash routes to. */
    static Intent launchApp() {
        // A main launcher intent makes Splash run as it does on a cold start.
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        return awaitStarted(10000);
    }

    private static Activity openJoin() {
        Intent join = launchApp();
        // A player with nothing stored must be routed to Join.
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        Activity activity = launch(JoinActivity.class, join);
        settle(300);
        return activity;
    }

    private static void type(Activity join, String name) {
        ((EditText) join.findViewById(R.id.FragmentJoin_name_edittext)).setText(name);
        join.findViewById(R.id.FragmentJoin_join_button).performClick();
    }

    private static void assertHomeShows(Intent home, String name) {
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity activity = launch(HomeActivity.class, home);
        // Polls up to 10 s because Home shows the name only after its data arrives.
        assertTrue(settleUntil(() -> HomeTest.shows(activity, name), 10000));
    }

    @Test
    public void firstRunJoinsByNameAndLaterLaunchesGoHome() {
        String player = "Amina " + UUID.randomUUID().toString().substring(0, 6);
        type(openJoin(), player);
        assertHomeShows(awaitStarted(10000), player);

        // The second launch goes from Splash straight to Home because the player is now stored.
        assertHomeShows(launchApp(), player);
    }

    @Test
    public void facebookSignInReachesHome() {
        // Starts with no current token, so the click has to go through a login.
        AccessToken.setCurrentAccessToken(null);
        Activity join = openJoin();
        join.findViewById(R.id.FragmentJoin_connect_with_facebook_button).performClick();
        // "Facebook Player" is the name this Facebook sign-in yields.
        assertHomeShows(awaitStarted(10000), "Facebook Player");
    }

    @Test
    public void emptyNameOfflineOrCancelledStayOnJoinUntilFacebookSucceeds() {
        Activity join = openJoin();
        type(join, "");
        assertTrue(showsString(join, R.string.FragmentProfile_name_required_error));

        network(false);
        settle(300);
        join.findViewById(R.id.FragmentJoin_connect_with_facebook_button).performClick();
        assertTrue(showsString(join, R.string.All_internet_not_available_error_msg));
        // Going offline must start no screen.
        assertNull(nextStarted());

        network(true);
        settle(300);
        AccessToken.setCurrentAccessToken(null);
        // The next login is cancelled: the dialog must close and nothing must start.
        LoginManager.setNextLoginOutcome(LoginManager.Outcome.CANCEL);
        join.findViewById(R.id.FragmentJoin_connect_with_facebook_button).performClick();
        settle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());

        // The cancel outcome applied only to the previous login, so this click signs in and starts
        // Home.
        join.findViewById(R.id.FragmentJoin_connect_with_facebook_button).performClick();
        assertEquals(HomeActivity.class.getName(), awaitStarted(10000).getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsNoInternetAndStays() {
        // Saves the configured URL so the finally block restores it for the tests that follow.
        String url = System.getProperty("fivepillars.api.url");
        // No server answers at this address, so the join fails the same way as being offline.
        System.setProperty("fivepillars.api.url", "http://127.0.0.1:9/api/");
        try {
            Activity join = launch(JoinActivity.class, new Intent());
            settle(300);
            type(join, "Nobody");
            assertTrue(showsString(join, R.string.All_internet_not_available_error_msg));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(nextStarted());
        } finally {
            System.setProperty("fivepillars.api.url", url);
        }
    }
}
