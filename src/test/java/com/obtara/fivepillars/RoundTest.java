/*
 * Plays single-player rounds from start to finish: the board starts a round, the question pager
 * shows one page fragment per question, and the round result screen submits and shows the outcome.
 * Before each test, player() signs in a new player. startRound then launches the board, clicks
 * start, and launches the pager from the intent the board started. The helpers page, view, shown
 * and question find the fragment whose argQuestionPosition equals the ViewPager's current item, so
 * they always follow the page on screen. Waits are counted in settle milliseconds: the comments
 * count answer-timer ticks, and next waits 1100 ms for the pager to advance. Points are read from
 * get-my-info, so they change only once a result has been submitted.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.board.SPBoardActivity;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultActivity;
import com.obtara.fivepillars.ui.quiz.Answer;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A single-player round from the board through the question pager to its result. */
public class RoundTest extends AppHost {
    /**
     * Set by signIn for each test. scoreFollowsAnswerTimeLevelAndWildcard uses it to set this
     * player's cleared levels on the server.
     */
    private String udid;
    private QuestionPagerActivity pager;
    private ActivityController<QuestionPagerActivity> pagerLife;

    @Before
    public void player() {
        udid = signIn("Tester");
    }

    private static int points() {
        // Reads user.points out of the get-my-info response.
        return standIn("get-my-info", null).get("user").get("points").asInt();
    }

    /** Starts a round as the board does and opens the question pager it asks for. */
    private void startRound() {
        SPBoardActivity board = launch(SPBoardActivity.class, new Intent());
        // The board gets 2000 ms to load before start is clicked. awaitStarted then waits up to
        // 5000 ms for the pager intent.
        settle(2000);
        board.findViewById(R.id.FragmentSPBoard_start_round_button).performClick();
        Intent intent = awaitStarted(5000);
        assertEquals(QuestionPagerActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that tests can pause and resume the pager's lifecycle.
        pagerLife = launchController(QuestionPagerActivity.class, intent);
        pager = pagerLife.get();
        settle(100);
    }

    private int current() {
        return ((ViewPager) pager.findViewById(R.id.FragmentQuestionPager_questions_viewpager)).getCurrentItem();
    }

    /** The shown page's fragment. */
    private Fragment page() {
        Fragment host = pager.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        // The child fragment list can hold null entries, which are skipped. Of the pages the pager
        // keeps alive, only the one at the current item matches; if none does, the AssertionError
        // fails the test with that position.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f != null && f.getArguments().getInt("argQuestionPosition") == current()) return f;
        }
        throw new AssertionError("no page " + current());
    }

    private View view(int id) {
        return page().getView().findViewById(id);
    }

    private List<String> shown() {
        return texts(page().getView());
    }

    private Question question() {
        return page().getArguments().getParcelable("argQuestionViewModel");
    }

    /** Taps the right (or a wrong) option of the shown page. */
    private void answer(boolean right) {
        RecyclerView options = (RecyclerView) view(R.id.FragmentQuestion_options_recyclerview);
        int i = 0;
        while (question().getAnswers().get(i).isCorrect() != right) i++;
        options.findViewHolderForAdapterPosition(i).itemView.performClick();
        settle(100);
    }

    /** Answers the shown page and the following ones, without waiting after the last. */
    private void play(boolean... rights) {
        // next() runs before every answer except the first, so no time passes after the last
        // answer. result() does the waiting for the submission.
        for (int i = 0; i < rights.length; i++) {
            if (i > 0) next();
            answer(rights[i]);
        }
    }

    /** The points change shown over the round's progress dots. */
    private String score() {
        // The list's toString gives, for example, "[+30]", or "[]" while nothing is shown.
        return texts(view(R.id.FragmentQuestion_score_textView)).toString();
    }

    /** Waits the next-question delay; returns the page now shown. */
    private int next() {
        settle(1100);
        return current();
    }

    /** The drawable of a round-progress dot on the shown page. */
    private int dot(int i) {
        RecyclerView dots = (RecyclerView) view(R.id.FragmentQuestion_round_progress_recyclerview);
        // Returns the resource id the dot's drawable was created from, so it can be compared with
        // R.drawable constants.
        return drawable(dots.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ItemRoundProgress_question_status_imageview));
    }

    private static int drawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static DataSource lastSound() {
        return played.get(played.size() - 1);
    }

    /** Opens the round result the pager started, once it has been submitted. */
    private SPRoundResultActivity result() {
        Intent intent = awaitStarted(3000);
        assertEquals(SPRoundResultActivity.class.getName(), intent.getComponent().getClassName());
        SPRoundResultActivity screen = launch(SPRoundResultActivity.class, intent);
        // Waits up to 5000 ms for the next button, which appears once the result is ready. The
        // outcome of this wait is not asserted here.
        settleUntil(() -> screen.findViewById(R.id.FragmentRoundResult_next_button).isShown(), 5000);
        return screen;
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void assertStarted(String activity) {
        assertEquals(activity, nextStarted().getComponent().getClassName());
    }

    @Test
    public void roundIsPlayedAndItsResultSubmitted() {
        startRound();
        // Opening the pager starts the background sound of the question screen.
        assertEquals(sound(R.raw.sound_question_screen_background), lastSound());
        assertTrue(shown().contains(shownAs(question().getText())));
        // a pause (a call, the screen turned off) leaves the game running
        pagerLife.pause().resume();
        assertFalse(pager.isFinishing());
        // The round has three progress dots. The second one keeps its default circle until that
        // question is answered.
        assertEquals(3, ((RecyclerView) view(R.id.FragmentQuestion_round_progress_recyclerview)).getAdapter().getItemCount());
        assertEquals(R.drawable.ic_question_progress_default_circle, dot(1));
        // 50/50 hides the two hideable options
        view(R.id.FragmentQuestion_fifty_fity_boost_imageview).performClick();
        settle(100);
        // Each option is shown exactly when it is not disabled, so the two options disabled by
        // 50/50 must be missing from the page.
        for (Answer a : question().getAnswers()) assertEquals(!a.isDisabled(), shown().contains(shownAs(a.getText())));
        answer(true);
        assertEquals(sound(R.raw.sound_sparkle_answer_correct), lastSound());
        // A quick right answer scores +30 and a wrong one -10. The third page is left unanswered:
        // it shows "[]" at 19.5 s and "[-10]" once the 20 s have run out.
        assertEquals("[+30]", score());
        assertEquals(1, next());
        answer(false);
        assertEquals(sound(R.raw.sound_answer_wrong), lastSound());
        assertEquals("[-10]", score());
        assertEquals(2, next());
        assertEquals(R.drawable.ic_question_progress_correct_balloon, dot(0));
        assertEquals(R.drawable.ic_question_progress_wrong_balloon, dot(1));
        settle(19500);
        assertEquals("[]", score());
        settle(1000); // the 20 s are up
        assertEquals("[-10]", score());

        SPRoundResultActivity screen = result();
        assertTrue(pager.isFinishing());
        // the round reached the stand-in, and the result shows the points it now counts
        String points = String.valueOf(points());
        // The expected points are read once, before the wait. They must be above zero and appear
        // on the result screen within 2000 ms.
        assertTrue(points, points() > 0 && settleUntil(() -> texts(screen).contains(points), 2000));
        // "1/3" counts the right answers and "1/4" the boosts used, which matches 50/50 being the
        // only boost view marked selected.
        assertTrue(texts(screen).containsAll(List.of("1/3", "1s", "1/4", "Round completed")));
        assertEquals(R.drawable.selector_sp_round_result_tick_box, drawable(screen.findViewById(R.id.FragmentRoundResult_answer_1_status_imageview)));
        assertEquals(R.drawable.selector_sp_round_result_cross_box, drawable(screen.findViewById(R.id.FragmentRoundResult_answer_2_status_imageview)));
        assertEquals(R.drawable.selector_sp_round_result_cross_box, drawable(screen.findViewById(R.id.FragmentRoundResult_answer_3_status_imageview)));
        assertTrue(screen.findViewById(R.id.FragmentRoundResult_fifty_fifty_boost_view).isSelected());
        assertFalse(screen.findViewById(R.id.FragmentRoundResult_skip_question_boost_view).isSelected());
    }

    @Test
    public void resultOpensAnAnswerSharesItAndLeaves() {
        startRound();
        play(true, false, true);
        SPRoundResultActivity screen = result();
        // two right answers win; without three there is no wildcard
        assertTrue(texts(screen).containsAll(List.of("You won!", "2/3")));
        assertEquals(sound(R.raw.sound_round_win), lastSound());
        assertNull(nextStarted());

        tap(screen, R.id.FragmentRoundResult_answer_1_status_layout);
        // The first question is read back from the pager's argGameViewModels extra, so the
        // expected texts come from the same question the player saw.
        Question first = pager.getIntent().<Quiz>getParcelableExtra("argGameViewModels").getQuestions().get(0);
        assertEquals(List.of(first.getPillar().getName(), shownAs("Question: " + first.getText()),
                shownAs("Answer: " + first.getCorrectAnswer().getText()), "Ask a friend"),
                texts(screen.findViewById(R.id.FragmentRoundResult_ask_question_view)));
        // The second answer was wrong, so opening it shows the retry hint. Sharing from there
        // reports success within 2000 ms.
        tap(screen, R.id.FragmentRoundResult_answer_2_status_layout);
        assertTrue(texts(screen).contains("Please try again or ask a friend"));
        tap(screen, R.id.FragmentSPRoundResult_ask_a_friend_layout);
        assertTrue(settleUntil(() -> texts(screen).contains("Shared successfully"), 2000));

        // Stats opens Home at argPosition 2, and the home button also starts Home.
        tap(screen, R.id.FragmentSPRoundResult_stats_layout);
        Intent stats = nextStarted();
        assertEquals(HomeActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals(2, stats.getIntExtra("argPosition", 0));
        tap(screen, R.id.FragmentSPRoundResult_home_imageview);
        assertStarted(HomeActivity.class.getName());
        // next ends the board's request with RESULT_OK, so the board is shown again
        tap(screen, R.id.FragmentRoundResult_next_button);
        // Unlike the buttons above, next starts nothing new and only finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void quittingAsksFirst() {
        startRound();
        // Both the home button and back open the quit dialog, so leaving the pager always needs
        // the confirming action.
        pager.findViewById(R.id.FragmentQuestionPager_home_imageview).performClick();
        MaterialDialog quit = dialog();
        assertTrue(texts(quit.getView()).contains("Quit game"));
        quit.getActionButton(DialogAction.POSITIVE).performClick(); // No
        assertFalse(quit.isShowing());
        assertNull(nextStarted());
        pager.onBackPressed();
        assertTrue(dialog().isShowing());
        dialog().getActionButton(DialogAction.NEGATIVE).performClick(); // Yes
        assertStarted(HomeActivity.class.getName());
    }

    @Test
    public void scoreFollowsAnswerTimeLevelAndWildcard() {
        // After five levels cleared, new games are at level 2, where every score gains ×1.1.
        server().setLevelsCleared(udid, 1, 1, 1, 1, 1); // new games are at level 2
        int before = points();
        startRound();
        settle(9300); // 10 ticks
        answer(true);
        // 30 × 1.1 gives 33 after 10 ticks. 25 × 1.1 gives 27.5, shown as 28 after 13 ticks. 20 ×
        // 1.1 gives 22 after 17 ticks.
        assertEquals("[+33]", score()); // 30 x 1.1 at level 2
        next();
        settle(12300); // 13 ticks
        answer(true);
        assertEquals("[+28]", score()); // 25 x 1.1
        next();
        settle(16300); // 17 ticks
        answer(true);
        assertEquals("[+22]", score()); // 20 x 1.1
        // three right at the first try within 50 s: the wildcard follows, past the spare page
        assertEquals(4, next());
        assertTrue(texts(pager.findViewById(R.id.FragmentQuestionPager_category_title_textview)).contains("Wildcard"));
        answer(true);
        assertEquals("[+66]", score());
        SPRoundResultActivity screen = result();
        // "13s" fits the mean of 10, 13 and 17 ticks, rounded down. "0/4" means no boost was used.
        assertTrue(texts(screen).containsAll(List.of("3/3", "13s", "0/4", "You won!")));
        assertTrue(points() > before);
    }

    @Test
    public void slowPerfectRoundGetsNoWildcard() {
        startRound();
        for (int i = 0; i < 3; i++) {
            if (i > 0) next();
            // 18 ticks per answer still scores +20 each time. 3 × 18 = 54 s, which is over the 50
            // s limit, so no wildcard follows and the pager stays on position 2.
            settle(17300); // 18 ticks
            answer(true);
            assertEquals("[+20]", score());
        }
        // 3 x 18 s is over 50 s: the round ends after the third page
        SPRoundResultActivity screen = result();
        assertEquals(2, current());
        assertTrue(texts(screen).containsAll(List.of("3/3", "18s", "You won!")));
        assertTrue(points() > 0);
    }

    @Test
    public void eachBoostWorksOnceWhenGranted() {
        startRound();
        // players' opinion shows each option's percentage
        view(R.id.FragmentQuestion_player_opinion_boost_imageview).performClick();
        settle(1000);
        // After the opinion boost, every option shows its points as a percentage.
        for (Answer a : question().getAnswers()) assertTrue(shown().contains(a.getPoints() + "%"));
        // stop timer: the answer time stops counting for 20 s
        view(R.id.FragmentQuestion_stop_timer_boost_imageview).performClick();
        // With the timer stopped, 15 s pass and a right answer still scores the full +30.
        settle(15000);
        answer(true);
        assertEquals("[+30]", score());
        next();
        // used boosts stay used; skip ends the page, so the spare page follows the third
        assertTrue(view(R.id.FragmentQuestion_player_opinion_boost_imageview).isSelected());
        assertTrue(view(R.id.FragmentQuestion_stop_timer_boost_imageview).isSelected());
        assertFalse(view(R.id.FragmentQuestion_fifty_fity_boost_imageview).isSelected());
        View skip = view(R.id.FragmentQuestion_skip_question_boost_imageview);
        skip.performClick();
        settle(50);
        skip.performClick(); // a second tap before the page moves skips no further
        settle(200);
        // Skipping moves from page 1 to page 2, and the extra tap has no effect. The round then
        // goes on through pages 3 and 4.
        assertEquals(2, current());
        answer(true);
        assertEquals(3, next());
        answer(true);
        assertEquals(4, next());
        answer(true);
        SPRoundResultActivity screen = result();
        // "3/4" counts opinion, stop timer and skip as used, and 50/50 stays unused.
        assertTrue(texts(screen).containsAll(List.of("3/3", "3/4", "2s")));
        assertTrue(screen.findViewById(R.id.FragmentRoundResult_stop_timer_boost_view).isSelected());
        assertFalse(screen.findViewById(R.id.FragmentRoundResult_fifty_fifty_boost_view).isSelected());

        // the used boosts reached the stand-in: the next game grants only 50/50, the rest do nothing
        startRound();
        assertTrue(view(R.id.FragmentQuestion_skip_question_boost_imageview).isSelected());
        assertFalse(view(R.id.FragmentQuestion_fifty_fity_boost_imageview).isSelected());
        view(R.id.FragmentQuestion_skip_question_boost_imageview).performClick();
        view(R.id.FragmentQuestion_player_opinion_boost_imageview).performClick();
        settle(300);
        assertEquals(0, current());
        assertFalse(shown().contains(question().getAnswers().get(0).getPoints() + "%"));
    }

    @Test
    public void resultWaitsForTheNetwork() {
        startRound();
        play(true, true, false);
        // Going offline before the result screen opens keeps the round unsubmitted. The screen
        // waits, sharing is refused, and back asks through a dialog. The player's points stay at 0
        // until the network returns, after which the result is submitted and its points shown
        // within 3000 ms.
        network(false);
        SPRoundResultActivity screen = launch(SPRoundResultActivity.class, awaitStarted(3000));
        settle(500);
        assertTrue(texts(screen).contains("Waiting for internet connection…"));
        tap(screen, R.id.FragmentRoundResult_answer_1_status_layout);
        tap(screen, R.id.FragmentSPRoundResult_ask_a_friend_layout);
        assertTrue(texts(screen).contains("No internet connection. Please check your connection and try again."));
        screen.onBackPressed();
        assertTrue(texts(dialog().getView()).contains("No internet connection"));
        dialog().getActionButton(DialogAction.POSITIVE).performClick(); // Cancel
        assertNull(nextStarted());
        assertEquals(0, points());
        network(true);
        assertTrue(settleUntil(() -> points() > 0 && texts(screen).contains(String.valueOf(points())), 3000));
        assertTrue(screen.findViewById(R.id.FragmentRoundResult_next_button).isShown());
        assertFalse(texts(screen).contains("Waiting for the round result…"));
    }
}
