/*
 * Checks the Stats screen against the JSON that standIn returns for the same player. Games are
 * played through the app's PrayerRepository before Home starts, so the screen loads finished
 * results. openStats then picks drawer item 2 and waits until the level text is filled in, leaving
 * home set for each test's own lookups. Badges are looked up by RecyclerView position, so the
 * tests depend on the badge order. awarded reads a badge's state straight from the content
 * repository to confirm what a share records.
 */
package com.obtara.fivepillars;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.PrayerRecord;
import com.obtara.fivepillars.data.model.Schedule;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.profile.ProfileActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stats, reached from Home's drawer, after games finished on the game-server stand-in. */
public class StatsTest extends AppHost {
    /**
     * Set by openStats; every other helper and test reads views from it, so openStats must run
     * first.
     */
    private HomeActivity home;

    /** Plays a game of the pillar through the app's own repository, answering all right in 3 s. */
    static void playGame(int pillar) {
        PrayerRepository games = app().getPrayerRepository();
        // toBlocking().first() waits for the first emission, so the game exists before any answer
        // is built.
        Summary game = games.startNewGame(pillar).toBlocking().first();
        List<BookProgress> answers = new ArrayList<>();
        for (Schedule question : game.getSchedules()) {
            BookProgress answer = new BookProgress();
            answer.setCurrentPage(question.getDayIndex());
            for (PrayerRecord option : question.getEntries()) {
                // totalPages takes the index of the completed entry. With several completed
                // entries the last one wins; with none, it keeps BookProgress's default.
                if (option.isCompleted()) answer.setTotalPages(option.getIndex());
            }
            answer.setChapterIndex(3);
            answer.setDirty(true);
            answer.setChapters(new ArrayList<>());
            answers.add(answer);
        }
        // Sent under game.getCount(). Blocking here means the result is stored before Home is
        // launched.
        games.finishGame(game.getCount(), answers).toBlocking().first();
    }

    /** A new player who has finished the given games of Iman, on Stats picked in Home's drawer. */
    private View openStats(String name, int games) {
        Intent homeIntent = join(name);
        for (int i = 0; i < games; i++) playGame(1);
        home = launch(HomeActivity.class, homeIntent);
        settle(300);
        tap(home.findViewById(R.id.ActivityHome_menu_imageview));
        ListView menu = home.findViewById(R.id.FragmentNavigationMenu_navigation_listview);
        // Item 2 of the navigation list; getChildAt gives null if fewer than three items are laid
        // out.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        View root = home.getWindow().getDecorView();
        // Fails after 5000 ms if the level text never fills, which is the sign that the stats have
        // loaded.
        assertTrue(settleUntil(() -> {
            TextView level = home.findViewById(R.id.FragmentStats_level_textview);
            return level != null && level.getText().length() > 0;
        }, 5000));
        settle(100); // the frames that lay out what came with it
        return root;
    }

    private static boolean awarded(String slug) {
        for (UserProfile badge : app().getContentRepository().fetchStatistics().toBlocking().first().getRanges()) {
            // Matches the slug against getEmail and returns isVerified; an unknown slug fails with
            // an AssertionError naming it.
            if (badge.getEmail().equals(slug)) return badge.isVerified();
        }
        throw new AssertionError(slug);
    }

    private View badge(int position) {
        // getChildAt counts only the children currently laid out, so the position is the on-screen
        // one.
        return ((RecyclerView) home.findViewById(R.id.FragmentStats_badges_recyclerview)).getChildAt(position);
    }

    @Test
    public void statsShowsLevelBadgesAndProgressAndTabsSwitch() {
        // Two perfect, quick games of Iman, shown as the stand-in counts them.
        View root = openStats("Stats Player", 2);
        JsonNode stats = standIn("statistics/player", null);
        String points = standIn("get-my-info", null).get("user").get("points").asText();
        // Formatted through the same resource the screen uses, so the check holds whatever the
        // format text is.
        String level = home.getString(R.string.FragmentStats_level_formatted, stats.get("level").asInt());
        List<String> shown = texts(root);
        // containsAll ignores order and any extra texts.
        assertTrue(shown.toString(), shown.containsAll(List.of("Stats Player", points, level, "First Round", "Quick Thinker")));
        int[] alphas = new int[6];
        for (int i = 0; i < 6; i++) alphas[i] = ((ImageView) badge(i).findViewById(R.id.ItemBadge_imageview)).getImageAlpha();
        // first_round, perfect_round, first_share, level_5, all_pillars, quick_thinker
        assertEquals("[255, 255, 77, 77, 77, 255]", java.util.Arrays.toString(alphas));
        // Iman's levels cleared and their percentage; the other pillars untouched.
        int[] bars = {R.id.FragmentStats_iman_progress, R.id.FragmentStats_salah_progress, R.id.FragmentStats_zakah_progress,
                R.id.FragmentStats_sawm_progress, R.id.FragmentStats_hajj_progress};
        int[] labels = {R.id.FragmentStats_iman_progress_textview, R.id.FragmentStats_salah_progress_textview,
                R.id.FragmentStats_zakah_progress_textview, R.id.FragmentStats_sawm_progress_textview, R.id.FragmentStats_hajj_progress_textview};
        // Assumes the progress array comes in the same pillar order as bars and labels; only index
        // 0, Iman, may have progress.
        for (int i = 0; i < 5; i++) {
            JsonNode pillar = stats.get("progress").get(i);
            assertEquals(pillar.get("percentage").asInt(), ((ProgressBar) home.findViewById(bars[i])).getProgress());
            assertEquals(pillar.get("progress").asText(), ((TextView) home.findViewById(labels[i])).getText().toString());
            assertEquals(i == 0, pillar.get("progress").asInt() > 0);
        }

        View badges = home.findViewById(R.id.FragmentStats_badges_layout), progress = home.findViewById(R.id.FragmentStats_progress_layout);
        tap(home.findViewById(R.id.FragmentStats_progress_tab));
        // isShown needs the view and all its ancestors to be visible, so each tab must hide the
        // other layout.
        assertTrue(progress.isShown());
        assertFalse(badges.isShown());
        tap(home.findViewById(R.id.FragmentStats_achievements_tab));
        assertTrue(badges.isShown());
        assertFalse(progress.isShown());
    }

    @Test
    public void aBadgeOpensItsDialogsAndAnAwardedOneIsShared() {
        openStats("Badge Sharer", 1);
        // A badge not yet awarded (level_5): its share dialog offers no share.
        tap(badge(3));
        tap(latestDialog().findViewById(R.id.DialogAwardBadges_root_view));
        tap(home.findViewById(R.id.FragmentStats_selected_badge_imageview));
        assertFalse(latestDialog().findViewById(R.id.ShareBadge_share_layout).isShown());
        tap(latestDialog().findViewById(R.id.ShareBadge_root_view));

        tap(badge(1));
        Dialog award = latestDialog();
        assertTrue(texts(award.getWindow().getDecorView()).containsAll(List.of("Perfect Round", "A perfect round!")));
        tap(award.findViewById(R.id.DialogAwardBadges_root_view));
        assertFalse(award.isShowing());
        tap(home.findViewById(R.id.FragmentStats_selected_badge_imageview));
        Dialog share = latestDialog();
        assertTrue(texts(share.getWindow().getDecorView()).contains("Answer every question of a round correctly."));
        // Checked first so that the wait below proves this share made the award.
        assertFalse(awarded("first_share"));
        tap(share.findViewById(R.id.ShareBadge_share_layout));
        assertFalse(share.isShowing());
        // The ShareDialog stub posts onSuccess to the main looper after show returns, so the award
        // is awaited rather than checked at once.
        assertTrue(settleUntil(() -> awarded("first_share"), 5000));
    }

    @Test
    public void shareProfileSharesTheScreenAndRecordsIt() {
        openStats("Profile Sharer", 0);
        tap(home.findViewById(R.id.FragmentStats_share_profile_button));
        assertTrue(settleUntil(() -> awarded("first_share"), 5000));
    }

    @Test
    public void avatarAndEditOpenTheirScreens() {
        openStats("Stats Navigator", 0);
        tap(home.findViewById(R.id.FragmentStats_avatar_imageview));
        assertEquals(SelectAvatarActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The avatar screen is started for a result, with request code 1000.
        assertEquals(1000, shadowOf(home).getNextStartedActivityForResult().requestCode);
        tap(home.findViewById(R.id.FragmentStats_edit_profile_button));
        assertEquals(ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
