/*
 * Exercises the home screen under Robolectric. joinHome registers a player through Join and opens
 * the Home that results, and the helpers then read views, tap, or draw frames so the DrawerLayout
 * can finish sliding. The tests compare the points and rank on screen with what the server
 * reports, walk each drawer item and the back stack, check that play-mode actions start the
 * expected activities, and toggle the network to see whether a share is recorded. The helpers are
 * static so JoinTest can reuse shows and showsString.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.fasterxml.jackson.databind.JsonNode;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeFragment;
import com.obtara.fivepillars.ui.modules.home.setting.SettingFragment;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardActivity;
import com.obtara.fivepillars.ui.modules.stats.StatsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home with its drawer and the play-mode screen, for a player registered by name. */
public class HomeTest extends AppHost {

    /** Joins by name through Join and opens the Home that Join starts, with the given extras. */
    static HomeActivity joinHome(String name, Intent extras) {
        // join(name) supplies the intent that Join starts, and the given extras are added on top,
        // so callers can pass flags into Home.
        HomeActivity home = launch(HomeActivity.class, join(name).putExtras(extras));
        // Home counts as ready only once the name is on screen, which depends on the server reply,
        // so this allows up to 10 s.
        assertTrue(settleUntil(() -> shows(home, name), 10000));
        settle(100); // the frames that lay out what came with it
        return home;
    }

    static boolean shows(Activity activity, String text) {
        // Compares whole view texts by equality, so a substring of a longer text does not match.
        return texts(activity).contains(text);
    }

    static boolean showsString(Activity activity, int id) {
        // Resolves the string resource against the activity, then polls up to 5 s because the
        // message appears only after asynchronous work.
        return settleUntil(() -> shows(activity, activity.getString(id)), 5000);
    }

    /** Whether the stand-in has recorded a share by the stored player (its first_share badge). */
    static boolean shareRecorded() {
        // Reads the badges array of the statistics/player response; awarded equal to 1 means the
        // share was recorded.
        for (JsonNode badge : standIn("statistics/player", null).get("badges")) {
            if (badge.get("slug").asText().equals("first_share")) return badge.get("awarded").asInt() == 1;
        }
        // A list with no first_share badge counts as no share.
        return false;
    }

    /** Robolectric draws no frames by itself; the drawer slides only as frames are drawn. */
    static void drawFrames(Activity activity) {
        // The bitmap only gives the decor view something to draw into; eight draws 50 ms apart
        // give the slide time to finish.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            settle(50);
        }
    }

    static boolean drawerOpen(HomeActivity home) {
        // The drawer is attached at the right edge, so only Gravity.RIGHT reports it open.
        return ((DrawerLayout) home.findViewById(R.id.ActivityHome_drawer_layout)).isDrawerOpen(Gravity.RIGHT);
    }

    /** Opens the drawer with the menu icon and taps its item at the position. */
    static void drawerItem(HomeActivity home, int position) {
        tap(home, R.id.ActivityHome_menu_imageview);
        drawFrames(home);
        assertTrue(drawerOpen(home));
        ListView items = home.findViewById(R.id.FragmentNavigationMenu_navigation_listview);
        // getChildAt(position) treats position as the child index, which holds only while every
        // item is laid out from the top; the id argument is the position too.
        items.performItemClick(items.getChildAt(position), position, position);
        // Settling lets the fragment transaction run, and the frames drawn after it let the drawer
        // close.
        settle(300);
        drawFrames(home);
    }

    /** Whether Glide has put a loaded picture (faded in over the placeholder) in the view. */
    static boolean loaded(ImageView view) {
        // Glide's crossfade wraps the placeholder and the result in a TransitionDrawable; a
        // GlideDrawable in layer 1 means the image arrived.
        return view.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) view.getDrawable()).getDrawable(1) instanceof GlideDrawable;
    }

    static Object content(HomeActivity home) {
        // Whatever fragment currently fills the content frame, for the instanceof checks.
        return home.getSupportFragmentManager().findFragmentById(R.id.ActivityHome_content_frame_layout);
    }

    static String title(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.ActivityHome_title_textview)).getText().toString();
    }

    @Test
    public void homeShowsPlayerSummary() {
        // A random six-character suffix makes the name unique for each run, so shows cannot match
        // a player left over from an earlier run.
        String name = "Yusuf " + UUID.randomUUID().toString().substring(0, 6);
        HomeActivity home = joinHome(name, new Intent());
        // The get-my-info response is what the points and rank views must show, compared as text.
        JsonNode me = standIn("get-my-info", null).get("user");
        assertEquals(me.get("points").asText(), ((TextView) home.findViewById(R.id.FragmentSelectPlayMode_points_textview)).getText().toString());
        assertEquals(me.get("rank").asText(), ((TextView) home.findViewById(R.id.FragmentSelectPlayMode_rank_textview)).getText().toString());
        assertEquals(home.getString(R.string.FragmentSelectPlayMode_title_text), title(home));
    }

    @Test
    public void drawerItemsShowTheirScreensAndBackReturnsToPlay() {
        HomeActivity home = joinHome("Drawer Player", new Intent());
        // The menu icon in the bar opens the drawer and the one inside it closes it; each needs
        // frames drawn before drawerOpen changes.
        tap(home, R.id.ActivityHome_menu_imageview);
        drawFrames(home);
        assertTrue(drawerOpen(home));
        tap(home, R.id.FragmentNavigationMenu_menu_imageview);
        drawFrames(home);
        assertFalse(drawerOpen(home));

        // Item 1 shows SettingFragment and item 2 StatsFragment, and each tap also closes the
        // drawer.
        drawerItem(home, 1);
        assertTrue(content(home) instanceof SettingFragment);
        assertEquals(home.getString(R.string.FragmentSetting_title_text), title(home));
        assertFalse(drawerOpen(home));

        drawerItem(home, 2);
        assertTrue(content(home) instanceof StatsFragment);
        assertEquals(home.getString(R.string.FragmentStats_title_text), title(home));
        // Back from Stats goes to play mode, not to the Settings screen shown before it.
        home.onBackPressed();
        settle(300);
        assertTrue(content(home) instanceof SelectPlayModeFragment);
        assertEquals(home.getString(R.string.FragmentSelectPlayMode_title_text), title(home));

        // Items 3 and 4 are checked only for closing the drawer.
        for (int item : new int[] {3, 4}) {
            drawerItem(home, item);
            assertFalse(drawerOpen(home));
        }
        // Going through Settings and then item 0 brings play mode back, and back from there
        // finishes Home.
        drawerItem(home, 1);
        drawerItem(home, 0);
        assertTrue(content(home) instanceof SelectPlayModeFragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void playModeActionsOpenTheirScreens() {
        HomeActivity home = joinHome("Action Player", new Intent());
        tap(home, R.id.FragmentSelectPlayMode_edit_profile_layout);
        // Each tap is followed at once by its assertStarts, so every started intent is matched to
        // the tap that caused it.
        assertStarts(ProfileActivity.class);
        tap(home, R.id.FragmentSelectPlayMode_single_layout);
        assertStarts(SPBoardActivity.class);

        tap(home, R.id.FragmentSelectPlayMode_stats_layout);
        // Stats opens as a new Home intent rather than a fragment swap; launching that intent
        // shows StatsFragment.
        Intent stats = assertStarts(HomeActivity.class);
        HomeActivity statsHome = launch(HomeActivity.class, stats);
        settle(300);
        assertTrue(content(statsHome) instanceof StatsFragment);
    }

    @Test
    public void comingSoonShareRecordsShareUnlessOffline() {
        HomeActivity home = joinHome("Share Player", new Intent());
        // While offline, the share click must show the no-internet message and leave the badge
        // unawarded.
        network(false);
        settle(300);
        tap(home, R.id.FragmentSelectPlayMode_multiplayer_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogComingSoon_share_on_facebook_button).performClick();
        assertTrue(showsString(home, R.string.All_internet_not_available_error_msg));
        assertFalse(shareRecorded());

        network(true);
        settle(300);
        tap(home, R.id.FragmentSelectPlayMode_multiplayer_layout);
        // The coming-soon dialog is open again; a successful share dismisses it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogComingSoon_share_on_facebook_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(showsString(home, R.string.All_shared_successfully_msg));
        assertTrue(shareRecorded());
    }
}
