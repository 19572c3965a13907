/*
 * Exercises the Settings screen inside HomeActivity, which each test reaches through
 * HomeTest.joinHome and the drawer item at index 1. The music test depends on its order of steps.
 * It turns music off, checks the stored preference and checks that a play-mode tap makes no sound.
 * It then comes back, sees the switch still off and turns it on again before expecting exactly one
 * sound. The other tests check the intent or the message that a tap produces.
 */
package com.obtara.fivepillars;

import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;

import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;

import org.junit.Test;

import static com.obtara.fivepillars.HomeTest.drawerItem;
import static com.obtara.fivepillars.HomeTest.joinHome;
import static com.obtara.fivepillars.HomeTest.shareRecorded;
import static com.obtara.fivepillars.HomeTest.showsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings, reached from Home's drawer. */
public class SettingsTest extends AppHost {

    /**
     * Returns Home rather than a separate activity, because the settings views are found through
     * home.findViewById.
     */
    private static HomeActivity settings(String name) {
        HomeActivity home = joinHome(name, new Intent());
        drawerItem(home, 1);
        return home;
    }

    @Test
    public void musicSwitchIsStoredAndSilencesSounds() {
        HomeActivity home = settings("Quiet Player");
        Switch music = home.findViewById(R.id.FragmentSettings_background_music_switch);
        assertTrue(music.isChecked());
        tap(home, R.id.FragmentSettings_background_music_switch);
        // The default of true means a missing key fails as well, so the tap must have written
        // false.
        assertFalse(prefs().getBoolean("prefBackgroundMusicEnabled", true));

        home.onBackPressed();
        // Lets the back navigation finish before a view of the play-mode screen is tapped.
        settle(300);
        // Cleared so that only the sounds from the next tap are counted.
        played.clear();
        tap(home, R.id.FragmentSelectPlayMode_multiplayer_layout);
        assertTrue(played.isEmpty());

        drawerItem(home, 1);
        Switch again = home.findViewById(R.id.FragmentSettings_background_music_switch);
        // The switch is unchecked on return, which shows that it is set from the stored
        // preference.
        assertFalse(again.isChecked());
        tap(home, R.id.FragmentSettings_background_music_switch);
        home.onBackPressed();
        settle(300);
        tap(home, R.id.FragmentSelectPlayMode_multiplayer_layout);
        assertEquals(1, played.size());
    }

    @Test
    public void accountSettingsOpensProfile() {
        HomeActivity home = settings("Account Player");
        tap(home, R.id.account_settings_layout);
        assertStarts(ProfileActivity.class);
    }

    @Test
    public void findOutMoreOpensTheSite() {
        HomeActivity home = settings("Curious Player");
        tap(home, R.id.FragmentSetting_find_out_more_button);
        Intent site = awaitStarted(2000);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse(home.getString(R.string.FIVE_PILLARS_WEB_URL)), site.getData());
        // Pins the resource's value in this build, on top of the parse comparison above.
        assertEquals("https://quizapp.example/", site.getDataString());
    }

    @Test
    public void shareRecordsShareUnlessOffline() {
        HomeActivity home = settings("Sharing Player");
        network(false);
        // Gives the app time to see the network change before the tap.
        settle(300);
        tap(home, R.id.FragmentSetting_share_on_facebook_imageview);
        assertTrue(showsString(home, R.string.All_internet_not_available_error_msg));
        assertFalse(shareRecorded());

        network(true);
        settle(300);
        tap(home, R.id.FragmentSetting_share_on_facebook_imageview);
        assertTrue(showsString(home, R.string.All_shared_successfully_msg));
        assertTrue(shareRecorded());
    }
}
