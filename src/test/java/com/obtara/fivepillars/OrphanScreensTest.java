/*
 * Checks the screens reached from Home's navigation menu (the leaderboard at menu position 3,
 * notifications at position 4) and two activities started directly by intent, Congrats and Stats.
 * Each menu test goes through openFromMenu, which joins a new player under a given name, launches
 * Home with the intent that join returns, and clicks one menu row. The tests then read labels by
 * view id through text. The Congrats test drives the activity lifecycle through its controller and
 * watches the shadow state of the newest media player in the inherited players list, so it relies
 * on that list growing as sounds are played.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obtara.fivepillars.ui.modules.congratulations.CongratsActivity;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.stats.StatsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaderboard and notifications from Home's menu; Congrats and Stats started by intent. */
public class OrphanScreensTest extends AppHost {

    @Test
    public void leaderboardShowsOwnRowAndPlayersAndOpensProfileAndStats() {
        // The title assertion on the next line is what confirms that menu position 3 opened the
        // leaderboard and not another screen.
        HomeActivity home = openFromMenu(3, "Lena Board");
        assertEquals("Leader board", text(home, R.id.ActivityHome_title_textview));
        assertEquals("Lena Board", text(home, R.id.FragmentLeaderBoard_name_textview));
        // A freshly joined player has 0 points and 1 active day. The rank is only checked to be at
        // least 1, because it depends on the other players being ranked.
        assertEquals("0", text(home, R.id.FragmentLeaderBoard_experience_points_textview));
        assertEquals("1", text(home, R.id.FragmentLeaderBoard_days_active_textview));
        assertTrue(Integer.parseInt(text(home, R.id.FragmentLeaderBoard_rank_textview)) >= 1);
        RecyclerView players = home.findViewById(R.id.FragmentLeaderBoard_players_recyclerview);
        // The adapter holds six rows, and their texts must include a fixed row with rank "1.", the
        // name "Alex M.", the team "Team Awesome" and the score "1234".
        assertEquals(6, players.getAdapter().getItemCount());
        assertTrue(texts(players).containsAll(List.of("1.", "Alex M.", "Team Awesome", "1234")));

        // Edit profile starts ProfileActivity. The points layout starts Home again with
        // argPosition 2, and launching that intent shows the screen titled Stats.
        tap(home, R.id.FragmentLeaderBoard_edit_profile_button);
        assertStarts(ProfileActivity.class);
        tap(home, R.id.FragmentLeaderBoard_points_layout);
        Intent stats = assertStarts(HomeActivity.class);
        assertEquals(2, stats.getIntExtra("argPosition", 0));
        assertEquals("Stats", text(launch(HomeActivity.class, stats), R.id.ActivityHome_title_textview));
    }

    @Test
    public void leaderboardFilterTabsKeepExactlyOneMarker() {
        HomeActivity home = openFromMenu(3, "Tab Tester");
        int[] markers = {R.id.FragmentLeaderBoard_friends_selected_view,
                R.id.FragmentLeaderBoard_country_selected_view, R.id.FragmentLeaderBoard_global_selected_view};
        // Each step pairs a view to tap with the index of the marker expected to be visible
        // afterwards. A target of 0 means no tap, so the first step checks the starting state,
        // where Friends is marked. Tapping Global twice checks that tapping the tab already
        // selected keeps its marker.
        int[][] tapsAndMarker = {{0, 0}, {R.id.FragmentLeaderBoard_country_layout, 1},
                {R.id.FragmentLeaderBoard_global_layout, 2}, {R.id.FragmentLeaderBoard_global_layout, 2},
                {R.id.FragmentLeaderBoard_friends_layout, 0}};
        for (int[] step : tapsAndMarker) {
            if (step[0] != 0) tap(home, step[0]);
            for (int m = 0; m < markers.length; m++) {
                // Exactly one marker must be VISIBLE. The other two must be INVISIBLE rather than
                // GONE, so a change to GONE would fail this check.
                assertEquals("after " + step[0] + ", marker " + m, m == step[1] ? View.VISIBLE : View.INVISIBLE,
                        home.findViewById(markers[m]).getVisibility());
            }
        }
    }

    @Test
    public void notificationsListTheInvitationsFilteredByTab() {
        // Menu position 4 opens Notifications, which the title check on the next line confirms.
        HomeActivity home = openFromMenu(4, "Nora Note");
        assertEquals("Notifications", text(home, R.id.ActivityHome_title_textview));
        RecyclerView list = home.findViewById(R.id.FragmentNotifications_notifications_recyclerview);
        // Starts on the invitation tab (level 1: four of the nine); Laura's is a level 2 one.
        int[][] tapsAndCount = {{0, 4}, {R.id.FragmentNotification_move_notification_tab, 5},
                {R.id.FragmentNotification_all_notification_tab, 9},
                {R.id.FragmentNotification_all_notification_tab, 9},
                {R.id.FragmentNotification_invitation_notification_tab, 4}};
        // selected tracks which tab should report isSelected. The assignment inside the tap call
        // updates it only on steps that actually tap.
        int selected = R.id.FragmentNotification_invitation_notification_tab;
        for (int[] step : tapsAndCount) {
            if (step[0] != 0) tap(home, selected = step[0]);
            assertEquals(step[1], list.getAdapter().getItemCount());
            // Laura's invitation is missing only when the list holds 4 rows, the invitation tab.
            // It shows on the move tab (5 rows) and the all tab (9 rows). Samira's row shows on
            // every tab.
            assertEquals(step[1] != 4, texts(list).contains("Laura M. wants to play!"));
            assertTrue(texts(list).contains("SAMIRA K. wants to play!"));
            for (int tab : new int[] {R.id.FragmentNotification_invitation_notification_tab,
                    R.id.FragmentNotification_move_notification_tab, R.id.FragmentNotification_all_notification_tab}) {
                // Only the tab tapped last may report isSelected; the other two must not.
                assertEquals(tab == selected, home.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void congratsStartsByIntentAndResumesPausesAndStopsTheAppSound() {
        // setup() runs create, start and resume on an empty Intent, showing that Congrats needs no
        // extras to open.
        ActivityController<CongratsActivity> congrats = Robolectric.buildActivity(CongratsActivity.class, new Intent()).setup();
        settle(100);
        assertTrue(texts(congrats.get()).contains("Congratulations!"));

        // The round result plays its sound through the app's one SoundPlayer (SPRoundResultFragment).
        app().getPlaybackController().play(R.raw.sound_round_win);
        settle(50);
        ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
        assertEquals(State.STARTED, player.getState());
        // Pausing Congrats pauses the app's sound and resuming starts it again. Only the full
        // pause, stop and destroy sequence leaves the player STOPPED.
        congrats.pause();
        assertEquals(State.PAUSED, player.getState());
        congrats.resume();
        assertEquals(State.STARTED, player.getState());
        congrats.pause().stop().destroy();
        assertEquals(State.STOPPED, player.getState());
    }

    @Test
    public void statsActivityStartsByIntentAndShowsThePlayer() {
        join("Stan Alone");
        StatsActivity stats = launch(StatsActivity.class, new Intent());
        // The player's name reaches the Stats screen asynchronously, so the name label is polled
        // for up to 5000 ms instead of being read once.
        assertTrue(settleUntil(() -> text(stats, R.id.FragmentStats_name_textview).equals("Stan Alone"), 5000));
    }

    // ---- helpers

    /** Joins, opens Home and taps the navigation menu's item at the given position. */
    private static HomeActivity openFromMenu(int position, String name) {
        HomeActivity home = launch(HomeActivity.class, join(name));
        // The 1000 ms wait lets the menu list lay out its rows. getChildAt returns a row only
        // after it has been laid out, so the click below depends on this wait.
        settle(1000);
        ListView menu = home.findViewById(R.id.FragmentNavigationMenu_navigation_listview);
        // The position is passed both as the row index and as the item id. The 1500 ms wait after
        // the click lets Home swap in the chosen screen.
        menu.performItemClick(menu.getChildAt(position), position, position);
        settle(1500);
        return home;
    }

    private static String text(Activity activity, int id) {
        // The cast assumes every id passed here belongs to a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
