package com.obtara.fivepillars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 16: the single-player board against the game-server stand-in. Lottie is instrumented so
 * that its animation runs on the looper's clock, as the app's other work does.
 */
@Config(instrumentedPackages = "com.airbnb.lottie")
public class BoardTest extends AppHost {
    private static final int[] CELLS = {R.id.ItemSPBoard_1_imageview, R.id.ItemSPBoard_2_imageview,
            R.id.ItemSPBoard_3_imageview, R.id.ItemSPBoard_4_imageview, R.id.ItemSPBoard_5_imageview};
    private String udid;
    private String token;

    /** Frames come as the clock goes on, as on a device (not all at once while the looper idles). */
    @Before
    public void paceFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void restoreSources() {
        DataSource.reset();
    }

    @Test
    public void opensWithItsAnimationAndSoundThenShowsTheLevelsSentAndTheIntroOnce() {
        register();
        server().setLevelsCleared(udid, 0, 2, 0, 0, 0);
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as the host
            players.add(player);
        });
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);

        SPBoardActivity board = launch(SPBoardActivity.class, new Intent());
        LottieAnimationView animation = board.findViewById(R.id.FragmentSpBoard_animation_view);
        assertTrue(animation.isShown() && animation.isAnimating());
        assertFalse(board.findViewById(R.id.FragmentSpBoard_board_layout).isShown());
        assertFalse(board.findViewById(R.id.FragmentSPBoard_start_round_button).isEnabled());
        settleUntil(() -> board.findViewById(R.id.FragmentSpBoard_board_layout).isShown(), 5000);
        assertFalse(animation.isShown());
        assertTrue(board.findViewById(R.id.FragmentSPBoard_start_round_button).isEnabled());
        assertEquals(DataSource.toDataSource("raw@" + offset(R.raw.sound_select_category)),
                shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());

        click(board, R.id.FragmentSPBoard_salah_top_layout);
        RecyclerView rows = board.findViewById(R.id.FragmentSPBoard_board_items_recyclerview);
        int blue = board.getColor(R.color.FragmentSinglePlayerBoard_blue);
        assertEquals(Arrays.asList(blue, blue), Arrays.asList(cell(rows, 0, 2), cell(rows, 1, 2)));
        assertTrue(Color.alpha(cell(rows, 2, 2)) < 255 && Color.alpha(cell(rows, 0, 1)) < 255);
        assertTrue(indicator(rows, 2) && !indicator(rows, 1) && !indicator(rows, 3));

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
        register();
        for (int i = 0; i < 3; i++) play(2);
        open();
        assertEquals(Arrays.asList(IntroDialog.class, BoostRechargedDialog.class), showing());
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogBoostRecharged_root_view).performClick();
        settle(100);
        assertEquals(Arrays.asList(IntroDialog.class, AwardBadgeDialog.class), showing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("First Round"));

        // The stand-in still reports the same recharged game and has no new badges: nothing shows.
        int before = ShadowDialog.getShownDialogs().size();
        open();
        List<Class<?>> since = shownSince(before);
        assertFalse(since.contains(BoostRechargedDialog.class) || since.contains(AwardBadgeDialog.class));
        for (int i = 0; i < 3; i++) play(2);
        before = ShadowDialog.getShownDialogs().size();
        open();
        assertTrue(shownSince(before).contains(BoostRechargedDialog.class));
    }

    @Test
    public void aPillarsColumnCornerOrCellSelectsIt() {
        register();
        SPBoardActivity board = open();
        click(board, R.id.FragmentSPBoard_salah_top_layout);
        assertEquals("salah", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_salah_bottom_layout).isSelected());
        click(board, R.id.FragmentSPBoard_zakah_bottom_layout);
        assertEquals("zakah", selected(board));
        assertFalse(board.findViewById(R.id.FragmentSPBoard_salah_bottom_layout).isSelected());
        click(board, R.id.FragmentSPBoard_bottom_left_corner_imageview);
        assertEquals("iman", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_top_left_corner_imageview).isSelected());
        RecyclerView rows = board.findViewById(R.id.FragmentSPBoard_board_items_recyclerview);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(CELLS[4]).performClick();
        settle(100);
        assertEquals("hajj", selected(board));
        assertTrue(board.findViewById(R.id.FragmentSPBoard_bottom_right_corner_imageview).isSelected());
        assertFalse(board.findViewById(R.id.FragmentSPBoard_top_left_corner_imageview).isSelected());
    }

    @Test
    public void startRoundOpensTheQuestionPagerWithThePillarsNewGameAndKeepsThePillarAfterIt() {
        register();
        SPBoardActivity board = open();
        click(board, R.id.FragmentSPBoard_zakah_top_layout);
        click(board, R.id.FragmentSPBoard_start_round_button);
        Intent pager = awaitStarted(5000);
        assertEquals(QuestionPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(3, pager.<Pillar>getParcelableExtra("argCategoryViewModel").getId());
        assertEquals(1, pager.getIntExtra("argGameMode", 0));
        Quiz quiz = pager.getParcelableExtra("argGameViewModels");
        assertEquals(5, quiz.getQuestions().size());
        for (Question question : quiz.getQuestions()) assertEquals(3, question.getPillar().getId());
        assertEquals(4, quiz.getBadges().size());
        assertEquals(ids(quiz.getBadges()), ids(QuizRepository.getInstance().getBadges()));

        shadowOf(board).receiveResult(pager, Activity.RESULT_OK, null);
        settle(100);
        assertEquals("zakah", selected(board));
    }

    @Test
    public void startRoundSaysWhenAllLevelsAreDoneAndStopsAtLevel15UntilAllPillarsReachIt() {
        register();
        server().setLevelsCleared(udid, 30, 15, 3, 3, 3);
        SPBoardActivity board = open();
        click(board, R.id.FragmentSPBoard_iman_top_layout);
        click(board, R.id.FragmentSPBoard_start_round_button);
        assertTrue(snackbarSays(board, "You have completed all levels of this pillar"));
        click(board, R.id.FragmentSPBoard_salah_top_layout);
        click(board, R.id.FragmentSPBoard_start_round_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Level15ReachedDialog.class, dialog.getClass());
        assertEquals("You have reached level 15 in salah!",
                ((TextView) dialog.findViewById(R.id.DialogLevel15Reached_category_level15_msg_textview)).getText().toString());
        assertNull(nextStarted());

        server().setLevelsCleared(udid, 30, 15, 15, 15, 15);
        board = open();
        click(board, R.id.FragmentSPBoard_salah_top_layout);
        click(board, R.id.FragmentSPBoard_start_round_button);
        assertEquals(QuestionPagerActivity.class.getName(), awaitStarted(5000).getComponent().getClassName());
    }

    @Test
    public void avatarHomeAndStatsOpenTheirScreens() {
        register();
        SPBoardActivity board = open();
        click(board, R.id.FragmentSPBoard_avatar_imageview);
        Intent avatar = nextStarted();
        assertEquals(SelectAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        click(board, R.id.FragmentSPBoard_home_imageview);
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(home.hasExtra("argPosition"));
        click(board, R.id.FragmentSPBoard_stats_layout);
        Intent stats = nextStarted();
        assertEquals(HomeActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals(2, stats.getIntExtra("argPosition", 0));

        shadowOf(board).receiveResult(avatar, 100, null);
        settle(100);
        assertTrue(snackbarSays(board, "Your avatar has been updated"));
    }

    /** Opens the board as play-mode's Single does and lets it load. */
    private static SPBoardActivity open() {
        SPBoardActivity board = launch(SPBoardActivity.class, new Intent());
        settleUntil(() -> board.findViewById(R.id.FragmentSpBoard_board_layout).isShown(), 5000);
        settle(300);
        return board;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle(100);
    }

    /** Whether a snackbar shows the text; then lets it run out, since the support library's
     * SnackbarManager, which queues each snackbar behind the one showing, outlives the test. */
    private static boolean snackbarSays(Activity activity, String text) {
        boolean shown = settleUntil(() -> texts(activity.getWindow().getDecorView()).contains(text), 4000);
        settle(3500);
        return shown;
    }

    /** Where the raw sound starts in the app's resources: what names it to the MediaPlayer. */
    private static long offset(int sound) {
        try (AssetFileDescriptor file = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(sound)) {
            return file.getStartOffset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String selected(Activity board) {
        return ((TextView) board.findViewById(R.id.FragmentSPBoard_category_title_textview)).getText().toString();
    }

    private static int cell(RecyclerView rows, int level, int pillar) {
        return ((ColorDrawable) rows.findViewHolderForAdapterPosition(level).itemView
                .findViewById(CELLS[pillar - 1]).getBackground()).getColor();
    }

    private static boolean indicator(RecyclerView rows, int level) {
        return rows.findViewHolderForAdapterPosition(level).itemView
                .findViewById(R.id.ItemSPBoard_round_indicator_imageview).isShown();
    }

    private static List<Class<?>> showing() {
        List<Class<?>> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) out.add(dialog.getClass());
        }
        return out;
    }

    private static List<Class<?>> shownSince(int before) {
        List<Class<?>> out = new ArrayList<>();
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (Dialog dialog : all.subList(before, all.size())) out.add(dialog.getClass());
        return out;
    }

    private static List<Integer> ids(List<Badge> badges) {
        List<Integer> out = new ArrayList<>();
        for (Badge badge : badges) out.add(badge.getId());
        return out;
    }

    /** A fresh player on the stand-in, signed in as the app keeps it (its token in the prefs). */
    private void register() {
        udid = UUID.randomUUID().toString();
        token = call("udid-register", "udid", udid, "full-name", "Board Player").get("token").asText();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefAuthToken", token).putString("prefUUID", udid).commit();
    }

    /** Plays a round of the pillar on the stand-in: every question right, one boost spent. */
    private void play(int pillar) {
        JsonNode game = call("single-player/new-game", "category-reference", "" + pillar).get("game");
        List<String> form = new ArrayList<>(Arrays.asList("game-reference", game.get("game_id").asText(),
                "answers[0][used-boost-reference][0]", game.get("boosts").get(0).get("id").asText()));
        List<JsonNode> questions = new ArrayList<>();
        game.get("questions").forEach(questions::add);
        game.get("bonus_questions").forEach(questions::add);
        for (int i = 0; i < questions.size(); i++) {
            String answer = "answers[" + i + "]";
            for (JsonNode option : questions.get(i).get("answer_options")) {
                if (option.get("is_correct").asBoolean()) {
                    form.addAll(Arrays.asList(answer + "[option-reference]", option.get("id").asText()));
                }
            }
            form.addAll(Arrays.asList(answer + "[question-reference]", questions.get(i).get("id").asText(),
                    answer + "[response-time]", "7", answer + "[is-served]", "1"));
        }
        call("single-player/finish-game", form.toArray(new String[0]));
    }

    /** POSTs the form to the stand-in as this player; returns the answer's "success". */
    private JsonNode call(String path, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            return new ObjectMapper().readTree(c.getInputStream()).get("success");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
