package com.obtara.fivepillars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fasterxml.jackson.databind.JsonNode;
import com.obtara.fivepillars.common.dialogs.AwardBadgeDialog;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.BoostRechargedDialog;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.IntroDialog;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.Level15ReachedDialog;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The single-player board against the game-server stand-in. */
public class BoardTest extends AppHost {
    /**
     * Indexed by pillar minus one: pillar 1 is the first cell of a row and pillar 5 the fifth,
     * with one row per level.
     */
    private static final int[] CELLS = {R.id.ItemSPBoard_1_imageview, R.id.ItemSPBoard_2_imageview,
            R.id.ItemSPBoard_3_imageview, R.id.ItemSPBoard_4_imageview, R.id.ItemSPBoard_5_imageview};

    @Test
    public void opensWithItsAnimationAndSoundThenShowsTheLevelsSentAndTheIntroOnce() {
        // Levels cleared per pillar are 0, 2, 0, 0, 0, so salah (pillar 2) has rows 0 and 1
        // colored blue and its round indicator in row 2.
        server().setLevelsCleared(signIn("Board Player"), 0, 2, 0, 0, 0);

        SPBoardActivity board = launch(SPBoardActivity.class, new Intent());
        LottieAnimationView animation = board.findViewById(R.id.FragmentSpBoard_animation_view);
        // Checked right after launch, before any settling: the animation plays and the board and
        // start button wait for it.
        assertTrue(animation.isShown() && animation.isAnimating());
        assertFalse(board.findViewById(R.id.FragmentSpBoard_board_layout).isShown());
        assertFalse(board.findViewById(R.id.FragmentSPBoard_start_round_button).isEnabled());
        settleUntil(() -> board.findViewById(R.id.FragmentSpBoard_board_layout).isShown(), 5000);
        assertFalse(animation.isShown());
        assertTrue(board.findViewById(R.id.FragmentSPBoard_start_round_button).isEnabled());
        // The first player the app made plays the select-category sound, compared through
        // sound()'s offset-named source.
        assertEquals(sound(R.raw.sound_select_category), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());

        tap(board, R.id.FragmentSPBoard_salah_top_layout);
        RecyclerView rows = board.findViewById(R.id.FragmentSPBoard_board_items_recyclerview);
        int blue = board.getColor(R.color.FragmentSinglePlayerBoard_blue);
        assertEquals(Arrays.asList(blue, blue), Arrays.asList(cell(rows, 0, 2), cell(rows, 1, 2)));
        // Levels not cleared are drawn translucent: row 2 of salah and row 0 of pillar 1 both have
        // alpha below 255.
        assertTrue(Color.alpha(cell(rows, 2, 2)) < 255 && Color.alpha(cell(rows, 0, 1)) < 255);
        assertTrue(indicator(rows, 2) && !indicator(rows, 1) && !indicator(rows, 3));

        // The intro shows on the first open only: closing it leaves nothing showing, and a second
        // open shows no dialog.
        assertEquals(Arrays.asList(IntroDialog.class), showing());
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogIntro_play_button).performClick();
        assertEquals(Arrays.asList(), showing());
        board.finish();
        SPBoardActivity again = open();
        assertTrue(again.findViewById(R.id.FragmentSpBoard_board_layout).isShown());
        assertEquals(Arrays.asList(), showing());
    }

    @Test
    public void aNewRechargedBoostGameShowsItsDialogThenTheNewBadgesOncePerGame() {
        signIn("Board Player");
        for (int i = 0; i < 3; i++) play(2);
        open();
        // The intro is still showing beneath the boost dialog; closing the boost dialog brings up
        // the badge dialog in its place.
        assertEquals(Arrays.asList(IntroDialog.class, BoostRechargedDialog.class), showing());
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogBoostRecharged_root_view).performClick();
        settle(100);
        assertEquals(Arrays.asList(IntroDialog.class, AwardBadgeDialog.class), showing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("First Round"));

        // The stand-in still reports the same recharged game and has no new badges: nothing shows.
        int before = ShadowDialog.getShownDialogs().size();
        // The same recharged game is reported again, so neither the boost dialog nor the badge
        // dialog may show on this open.
        open();
        List<Class<?>> since = shownSince(before);
        assertFalse(since.contains(BoostRechargedDialog.class) || since.contains(AwardBadgeDialog.class));
        // Three more rounds give a new recharged game, whose dialog shows on the next open.
        for (int i = 0; i < 3; i++) play(2);
        before = ShadowDialog.getShownDialogs().size();
        open();
        assertTrue(shownSince(before).contains(BoostRechargedDialog.class));
    }

    @Test
    public void aPillarsColumnCornerOrCellSelectsIt() {
        signIn("Board Player");
        SPBoardActivity board = open();
        tap(board, R.id.FragmentSPBoard_salah_top_layout);
        // The title names the selected pillar, and both the top and bottom layouts of its column
        // are marked selected.
        assertEquals("salah", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_salah_bottom_layout).isSelected());
        tap(board, R.id.FragmentSPBoard_zakah_bottom_layout);
        assertEquals("zakah", selected(board));
        assertFalse(board.findViewById(R.id.FragmentSPBoard_salah_bottom_layout).isSelected());
        // Corners select too: the bottom-left corner selects iman and also marks the top-left
        // corner.
        tap(board, R.id.FragmentSPBoard_bottom_left_corner_imageview);
        assertEquals("iman", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_top_left_corner_imageview).isSelected());
        RecyclerView rows = board.findViewById(R.id.FragmentSPBoard_board_items_recyclerview);
        // Cell 5 of row 0 selects hajj, the fifth pillar, and moves the corner selection to the
        // bottom-right.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(CELLS[4]).performClick();
        settle(100);
        assertEquals("hajj", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_bottom_right_corner_imageview).isSelected());
        assertFalse(board.findViewById(R.id.FragmentSPBoard_top_left_corner_imageview).isSelected());
    }

    @Test
    public void startRoundOpensTheQuestionPagerWithThePillarsNewGameAndKeepsThePillarAfterIt() {
        signIn("Board Player");
        SPBoardActivity board = open();
        tap(board, R.id.FragmentSPBoard_zakah_top_layout);
        tap(board, R.id.FragmentSPBoard_start_round_button);
        Intent pager = awaitStarted(5000);
        assertEquals(QuestionPagerActivity.class.getName(), pager.getComponent().getClassName());
        // Zakah is pillar 3 and single-player is game mode 1; all 5 questions must belong to
        // pillar 3, and the 4 badges must match the repository's list in the same order.
        assertEquals(3, pager.<Pillar>getParcelableExtra("argCategoryViewModel").getId());
        assertEquals(1, pager.getIntExtra("argGameMode", 0));
        Quiz quiz = pager.getParcelableExtra("argGameViewModels");
        assertEquals(5, quiz.getQuestions().size());
        for (Question question : quiz.getQuestions()) assertEquals(3, question.getPillar().getId());
        assertEquals(4, quiz.getBadges().size());
        assertEquals(ids(quiz.getBadges()), ids(QuizRepository.getInstance().getBadges()));

        // With the round's result delivered, the board must still show zakah.
        shadowOf(board).receiveResult(pager, Activity.RESULT_OK, null);
        settle(100);
        assertEquals("zakah", selected(board));
    }

    @Test
    public void startRoundSaysWhenAllLevelsAreDoneAndStopsAtLevel15UntilAllPillarsReachIt() {
        String udid = signIn("Board Player");
        // Levels cleared 30, 15, 3, 3, 3: iman has every level done, and salah has reached 15
        // while the other pillars have not.
        server().setLevelsCleared(udid, 30, 15, 3, 3, 3);
        SPBoardActivity board = open();
        tap(board, R.id.FragmentSPBoard_iman_top_layout);
        tap(board, R.id.FragmentSPBoard_start_round_button);
        assertTrue(snackbarSays(board, "You have completed all levels of this pillar"));
        tap(board, R.id.FragmentSPBoard_salah_top_layout);
        tap(board, R.id.FragmentSPBoard_start_round_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Level15ReachedDialog.class, dialog.getClass());
        assertEquals("You have reached level 15 in salah!",
                ((TextView) dialog.findViewById(R.id.DialogLevel15Reached_category_level15_msg_textview)).getText().toString());
        // Neither the snackbar nor the level-15 dialog may start a screen.
        assertNull(nextStarted());

        // Once every pillar has reached 15, salah's next round opens the question pager.
        server().setLevelsCleared(udid, 30, 15, 15, 15, 15);
        board = open();
        tap(board, R.id.FragmentSPBoard_salah_top_layout);
        tap(board, R.id.FragmentSPBoard_start_round_button);
        assertEquals(QuestionPagerActivity.class.getName(), awaitStarted(5000).getComponent().getClassName());
    }

    @Test
    public void avatarHomeAndStatsOpenTheirScreens() {
        signIn("Board Player");
        SPBoardActivity board = open();
        tap(board, R.id.FragmentSPBoard_avatar_imageview);
        // Each nextStarted call takes the next start, so the three taps are checked in order.
        Intent avatar = nextStarted();
        assertEquals(SelectAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        tap(board, R.id.FragmentSPBoard_home_imageview);
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.hasExtra("argPosition"));
        tap(board, R.id.FragmentSPBoard_stats_layout);
        Intent stats = nextStarted();
        assertEquals(HomeActivity.class.getName(), stats.getComponent().getClassName());
        // Stats opens Home at position 2, while the home button passes no position at all.
        assertEquals(2, stats.getIntExtra("argPosition", 0));

        // Result code 100 from SelectAvatar is the success the board answers with a snackbar.
        shadowOf(board).receiveResult(avatar, 100, null);
        settle(100);
        assertTrue(snackbarSays(board, "Your avatar has been updated"));
    }

    /** Opens the board as play-mode's Single does and lets it load. */
    private static SPBoardActivity open() {
        SPBoardActivity board = launch(SPBoardActivity.class, new Intent());
        // Waits up to 5 s for the layout, then a further 300 ms so the work that follows loading
        // also runs.
        settleUntil(() -> board.findViewById(R.id.FragmentSpBoard_board_layout).isShown(), 5000);
        settle(300);
        return board;
    }

    private static boolean snackbarSays(Activity activity, String text) {
        // Waits up to 4 s for the text to appear anywhere in the activity's window.
        return settleUntil(() -> texts(activity).contains(text), 4000);
    }

    private static String selected(Activity board) {
        return ((TextView) board.findViewById(R.id.FragmentSPBoard_category_title_textview)).getText().toString();
    }

    private static int cell(RecyclerView rows, int level, int pillar) {
        // The level is the adapter position; the cell's color is read from its ColorDrawable
        // background.
        return ((ColorDrawable) rows.findViewHolderForAdapterPosition(level).itemView
                .findViewById(CELLS[pillar - 1]).getBackground()).getColor();
    }

    private static boolean indicator(RecyclerView rows, int level) {
        return rows.findViewHolderForAdapterPosition(level).itemView
                .findViewById(R.id.ItemSPBoard_round_indicator_imageview).isShown();
    }

    private static List<Class<?>> showing() {
        List<Class<?>> out = new ArrayList<>();
        // Robolectric's list also holds dismissed dialogs, so only those still showing are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) out.add(dialog.getClass());
        }
        return out;
    }

    private static List<Class<?>> shownSince(int before) {
        List<Class<?>> out = new ArrayList<>();
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Lists every dialog shown after the count taken as before, whether or not it is still
        // showing.
        for (Dialog dialog : all.subList(before, all.size())) out.add(dialog.getClass());
        return out;
    }

    private static List<Integer> ids(List<Badge> badges) {
        List<Integer> out = new ArrayList<>();
        for (Badge badge : badges) out.add(badge.getId());
        return out;
    }

    /** Plays a round of the pillar on the stand-in: every question right, one boost spent. */
    private static void play(int pillar) {
        // Starts a new game of the given pillar as the signed-in player; the answer's game node
        // carries the questions and boosts.
        JsonNode game = standIn("single-player/new-game", "category-reference=" + pillar).get("game");
        // The game's first boost is recorded as used on answer 0.
        StringBuilder form = new StringBuilder("game-reference=" + game.get("game_id").asText()
                + "&answers[0][used-boost-reference][0]=" + game.get("boosts").get(0).get("id").asText());
        List<JsonNode> questions = new ArrayList<>();
        game.get("questions").forEach(questions::add);
        // Bonus questions follow the regular ones, so the answer indices carry on past them.
        game.get("bonus_questions").forEach(questions::add);
        for (int i = 0; i < questions.size(); i++) {
            String answer = "&answers[" + i + "]";
            for (JsonNode option : questions.get(i).get("answer_options")) {
                // Appends every option flagged correct; if more than one is flagged, each is sent
                // under the same key.
                if (option.get("is_correct").asBoolean()) form.append(answer + "[option-reference]=" + option.get("id").asText());
            }
            form.append(answer + "[question-reference]=" + questions.get(i).get("id").asText()
                    + answer + "[response-time]=7" + answer + "[is-served]=1");
        }
        standIn("single-player/finish-game", form.toString());
    }
}
