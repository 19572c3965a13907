/*
 * Drives the Profile screen for a newly joined player and checks that what it saves is what the
 * server returns afterwards. openProfile must run first in every test, because it sets the profile
 * field that type, pickDate and update all use. It also waits until the app's request executor is
 * idle, so the server's copy has replaced the stored one before anything is checked. serverInfo
 * reads the player through the repository, whose fetchUser emits the stored copy and then the
 * server's, and keeps the second. In the Details getters used here, subtitle holds the name,
 * location the email, image url the gender, tag the country code, title the udid and notes the
 * Facebook reference.
 */
package com.obtara.fivepillars;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, opened from Play's Edit profile, against the game-server stand-in. */
public class ProfileTest extends AppHost {
    /**
     * Set by openProfile, and every helper below reads it, so the helpers work only after
     * openProfile has run. A second openProfile call in the same test replaces it with the newer
     * screen.
     */
    private ProfileActivity profile;

    /** A new player's Profile, opened from Home's play screen as the app opens it. */
    private View openProfile(String name) {
        HomeActivity home = launch(HomeActivity.class, join(name));
        settle(300);
        tap(home.findViewById(R.id.FragmentSelectPlayMode_edit_profile_layout));
        // nextStarted yields the intent Home started for Edit profile. Its target is checked to be
        // ProfileActivity before the activity is launched from it.
        Intent intent = nextStarted();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        profile = launch(ProfileActivity.class, intent);
        View root = profile.getWindow().getDecorView();
        assertTrue(settleUntil(() -> texts(root).contains(name), 5000));
        // The stored copy shows first; let the server's (fetched on the app's executor) land too.
        ThreadPoolExecutor requests = ReflectionHelpers.getField(app().getTaskExecutor(), "executor");
        assertTrue(settleUntil(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty(), 5000));
        // Even after the executor is idle, results still have to be delivered to the views, which
        // is what this extra 100 ms is for.
        settle(100);
        return root;
    }

    private void type(int field, String text) {
        ((EditText) profile.findViewById(field)).setText(text);
    }

    private void pickDate(int year, int month, int day) {
        tap(profile.findViewById(R.id.FragmentProfile_date_of_birth_textview));
        // The latest dialog is the date picker that the tap opened. updateDate takes a zero-based
        // month, so pickDate(1990, 2, 14) is 14 March, shown as "03 - 1990" and saved as
        // "1990-03-14".
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private View update(View root, String expected) {
        tap(profile.findViewById(R.id.FragmentProfile_update_profile_button));
        // The failure message is the full list of texts on screen, so a failing wait shows what
        // the screen held instead.
        assertTrue(texts(root).toString(), settleUntil(() -> texts(root).contains(expected), 5000));
        settle(100); // the frames that lay out what came with it
        return root;
    }

    /** The player as get-my-info returns it now (the app emits the stored copy first, then the server's). */
    private static Details serverInfo() {
        // toList gathers every emission until fetchUser completes, and single() blocks for that
        // one list. The size check guarantees that index 1 is the server's copy.
        List<Details> both = app().getContentRepository().fetchUser().toList().toBlocking().single();
        assertEquals(2, both.size());
        return both.get(1);
    }

    @Test
    public void savedEditsAreWhatGetMyInfoReturns() {
        View root = openProfile("Profile Player");
        // The name is typed with a leading and a trailing space. The server trims them, and the
        // trimmed form is what ends up both in the server's copy and in prefFullName.
        type(R.id.FragmentProfile_name_edittext, " Renamed Player ");
        type(R.id.FragmentProfile_email_edittext, "renamed.player@example.org");
        pickDate(1990, 2, 14);
        tap(profile.findViewById(R.id.FragmentProfile_female_radio_button));
        ((Spinner) profile.findViewById(R.id.FragmentProfile_country_spinner)).setSelection(5);
        settle(50);
        update(root, "Your profile has been updated");
        assertTrue(texts(root).containsAll(List.of("Renamed Player", "03 - 1990", "Austria")));
        // what is kept is the server's copy, with the name as the server trimmed it
        assertEquals("Renamed Player", prefs().getString("prefFullName", null));

        Details saved = serverInfo();
        assertEquals("Renamed Player", saved.getSubtitle());
        assertEquals("renamed.player@example.org", saved.getLocation());
        assertEquals("female", saved.getImageUrl());
        assertEquals("AT", saved.getTag());
        assertEquals("1990-03-14", saved.getDate().toString("yyyy-MM-dd"));
    }

    @Test
    public void badInputIsRefusedAsTheCodeSays() {
        View root = openProfile("Careful Player");
        type(R.id.FragmentProfile_name_edittext, "");
        type(R.id.FragmentProfile_email_edittext, "careful@");
        // The button is tapped directly rather than through update, because no success message is
        // expected here. Both field errors appear together, and the 500 ms wait gives any request
        // time to land before the name is checked as unchanged on the server.
        tap(profile.findViewById(R.id.FragmentProfile_update_profile_button));
        assertTrue(texts(root).containsAll(List.of("Please enter your name", "Please enter a valid email address")));
        settle(500);
        assertEquals("Careful Player", serverInfo().getSubtitle());

        // A year of 2090 is in the future, so the screen shows the date error and the "DD/MM/YYYY"
        // placeholder instead of the chosen date.
        pickDate(2090, 0, 1);
        assertTrue(texts(root).containsAll(List.of("The date of birth cannot be in the future", "DD/MM/YYYY")));

        // An empty email is saved as the template address built from the player's udid, and shown empty.
        type(R.id.FragmentProfile_name_edittext, "Careful Player");
        type(R.id.FragmentProfile_email_edittext, "");
        update(root, "Your profile has been updated");
        Details saved = serverInfo();
        // An empty email field is saved on the server as the player's udid (getTitle) followed by
        // "@quizapp.example", while the field itself stays blank.
        assertEquals(saved.getTitle() + "@quizapp.example", saved.getLocation());
        assertEquals("", ((EditText) profile.findViewById(R.id.FragmentProfile_email_edittext)).getText().toString());
        // Saving with a valid name clears the name error that the earlier refused tap left on
        // screen.
        assertFalse(texts(root).contains("Please enter your name"));
    }

    @Test
    public void anEmailTakenByAnotherPlayerShowsTheServersMessage() {
        openProfile("First Owner");
        type(R.id.FragmentProfile_email_edittext, "taken@example.org");
        update(profile.getWindow().getDecorView(), "Your profile has been updated");

        // This second openProfile joins another player and replaces profile, so the later checks
        // concern the second player.
        View root = openProfile("Second Comer");
        type(R.id.FragmentProfile_email_edittext, "taken@example.org");
        update(root, "The email has already been taken.");
        assertTrue(profile.findViewById(R.id.FragmentProfile_email_error_textview).isShown());
        // Because the save was refused, the second player's email on the server stays empty.
        assertEquals("", serverInfo().getLocation());
    }

    @Test
    public void connectWithFacebookLinksTheAccountAndKeepsTheReference() {
        View root = openProfile("Facebook Linker");
        View connect = profile.findViewById(R.id.FragmentProfile_connect_with_layout);
        assertTrue(connect.isShown());
        // While offline, tapping the Facebook button shows the connection message at once. The
        // second tap, back online, links the account, after which the connect row hides.
        network(false);
        settle(50);
        tap(profile.findViewById(R.id.FragmentProfile_connect_with_facebook_imageview));
        assertTrue(texts(root).contains("No internet connection. Please check your connection and try again."));
        network(true);
        settle(50);
        tap(profile.findViewById(R.id.FragmentProfile_connect_with_facebook_imageview));
        assertTrue(settleUntil(() -> !connect.isShown(), 5000));
        String reference = serverInfo().getNotes();
        // The server's reference starts with "fb-" and is the same value the app keeps under
        // prefFacebookReference.
        assertTrue(reference, reference.startsWith("fb-"));
        assertEquals(reference, prefs().getString("prefFacebookReference", null));

        // A later profile save leaves the Facebook link alone: the connect row stays hidden and
        // both the pref and the server keep the same reference.
        type(R.id.FragmentProfile_name_edittext, "Linked Player");
        update(root, "Your profile has been updated");
        assertFalse(connect.isShown());
        assertEquals(reference, prefs().getString("prefFacebookReference", null));
        assertEquals(reference, serverInfo().getNotes());
    }

    @Test
    public void avatarStatsAndBackButtons() {
        openProfile("Button Presser");
        tap(profile.findViewById(R.id.FragmentProfile_upload_avatar_imageview));
        assertEquals(SelectAvatarActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The avatar picker was started for a result with request code 1000.
        assertEquals(1000, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        tap(profile.findViewById(R.id.FragmentProfile_stats_layout));
        Intent stats = nextStarted();
        assertEquals(HomeActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals(2, stats.getIntExtra("argPosition", 0));
        tap(profile.findViewById(R.id.FragmentProfile_back_imageview));
        // Back does not finish Profile immediately; it is finishing only after the 100 ms settle.
        assertFalse(profile.isFinishing());
        settle(100);
        assertTrue(profile.isFinishing());
    }
}
