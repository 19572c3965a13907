/*
 * Plays a multiplayer match through its screens, with QuizRepository as the shared match state.
 * The tests set level states and question weights directly, open a screen with open, and check the
 * text it shows and the activity it starts. freshMatch points the computation scheduler at a
 * TestScheduler and resets the repository before each test, so timer-driven steps such as the
 * opponent joining, the result check and the move between questions happen only when pass advances
 * both the clock and the looper.
 */
package com.obtara.fivepillars;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.MultiplayerSelectionActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.board.MPBoardActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitConfirmationDialog;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitContinueDialog;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultActivity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerActivity;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A multiplayer match, from random selection to the match result. The screens' Rx
 * timers run on a clock only the test moves (pass), not on the host's looper clock, which also
 * runs while the test waits for the stand-in: so "4.5 s after the screen opened" is exact.
 */
public class MultiplayerTest extends AppHost {
    /**
     * JUnit creates a new instance for every test, so each test's Rx clock starts at zero.
     */
    private final TestScheduler clock = new TestScheduler();

    /** A fresh match, and a player signed in on the stand-in, as the app keeps one. */
    @Before
    public void freshMatch() {
        // Every timer the screens schedule on the computation scheduler from here on runs on this
        // clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // Without the reset, levels answered in an earlier test would carry their states and
        // weights over.
        QuizRepository.reset();
        signIn("Mina Rahman");
    }

    @Test
    public void randomSelectionShowsThePlayerAndStartOpensTheBoardOnceTheTimerSaysAnOpponentJoined() {
        Activity screen = open(MultiplayerSelectionActivity.class, new Intent());
        // the view made again while the fragment stays (as from the back stack) waits anew
        FragmentManager screens = ((FragmentActivity) screen).getSupportFragmentManager();
        Fragment waiting = screens.findFragmentById(R.id.fragment_frame);
        // commitNow applies the detach and the attach at once, so the view is rebuilt before the
        // button is looked up.
        screens.beginTransaction().detach(waiting).commitNow();
        screens.beginTransaction().attach(waiting).commitNow();
        View start = screen.findViewById(R.id.FragmentRandomSelection_start_match_button);
        assertTrue(settleUntil(() -> texts(screen).contains("Mina Rahman"), 5000));
        // 4400 ms and then 150 more bracket the join: the button is still disabled at 4.4 s and
        // enabled at 4.55 s.
        pass(4400);
        assertFalse(start.isEnabled());
        pass(150);
        assertTrue(start.isEnabled());
        assertTrue(texts(screen).contains("Another player has joined!"));
        tap(start);
        assertStarts(MPBoardActivity.class);
        // Starting the board also finishes the selection screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBoardStartsARoundOfTheActiveLevelAndTheRoundResultJudgesItThenNextReturnsToTheBoard() {
        Activity board = open(MPBoardActivity.class, new Intent());
        RecyclerView levels = board.findViewById(R.id.FragmentMPBoard_board_items_recyclerview);
        // Five levels, one per round; only the first shows the active-round indicator.
        assertEquals(5, levels.getChildCount());
        assertEquals(View.VISIBLE, levels.getChildAt(0).findViewById(R.id.ItemMPBoard_round_indicator_imageview).getVisibility());
        assertEquals(View.INVISIBLE, levels.getChildAt(1).findViewById(R.id.ItemMPBoard_round_indicator_imageview).getVisibility());
        tap(board.findViewById(R.id.FragmentMPBoard_start_round_button));
        Intent round = assertStarts(QuestionPagerActivity.class);
        // Game mode 2 is the same value round() sends for a match's round.
        assertEquals(2, round.getIntExtra("argGameMode", 0));
        assertTrue(board.isFinishing());

        Activity pager = open(QuestionPagerActivity.class, round);
        for (int i = 0; i < 5; i++) {
            final int page = i;
            // Waits until page i is current and its four options are bound.
            RecyclerView options = settleUntil(() -> options(pager, page), 5000);
            assertNotNull("question " + (i + 1) + " is not shown", options);
            // Option 0 on the first three questions and option 1 on the last two gives 3 right out
            // of 5, shown as 3/5.
            tap(options.getChildAt(i < 3 ? 0 : 1)); // the first option is the right one
            // One clock second per question lets the timed step to the next page run.
            pass(1000);
        }
        Activity result = open(MPRoundResultActivity.class, assertStarts(MPRoundResultActivity.class));
        View next = result.findViewById(R.id.FragmentMPRoundResult_next_button);
        assertTrue(texts(result).containsAll(List.of("Round 1 Results", "3/5", "Checking results…")));
        // Next stays hidden while the result reads "Checking results…"; 2500 ms on the clock lets
        // the check finish.
        assertFalse(next.isShown());
        tap(result.findViewById(R.id.FragmentMPRoundResult_answer_4_status));
        assertTrue(texts(result).contains("Backbiting"));
        pass(2500);
        assertTrue(texts(result).contains("You won!"));
        tap(next);
        assertStarts(MPBoardActivity.class);
        // Winning round 1 makes level number 2 the active one.
        assertEquals(2, QuizRepository.getActiveLevel().getNumber());
    }

    @Test
    public void twoCorrectLoseTheRoundAndNextAfterTheLastRoundOpensTheMatchResult() {
        // Each setState(2) moves the active level on by one, so four calls leave the fifth level
        // active, hence "Round 5 Results".
        for (int i = 0; i < 4; i++) {
            QuizRepository.getActiveLevel().setState(2);
        }
        Level last = QuizRepository.getActiveLevel();
        // Weights 3, 4, 3, 2, 5 hold two 3s, giving 2/5 and a lost round, after which the level's
        // state is 3.
        answer(last, 3, 4, 3, 2, 5);
        Activity result = open(MPRoundResultActivity.class, new Intent());
        pass(2500);
        assertTrue(texts(result).containsAll(List.of("Round 5 Results", "2/5", "You lost")));
        assertFalse(texts(result).contains("You won!"));
        assertEquals(3, last.getState());
        tap(result.findViewById(R.id.FragmentMPRoundResult_next_button));
        assertStarts(MatchResultActivity.class);
    }

    @Test
    public void matchResultShowsTheFiveRoundsAndOffersRematchNewGameAndHome() {
        List<Level> levels = QuizRepository.getInstance().getLevels();
        for (Level level : levels) {
            // Three 3s in each of five levels make 15 correct of 25 overall, a won match.
            answer(level, 3, 3, 3, 4, 4);
            level.setState(2);
        }
        Activity result = open(MatchResultActivity.class, new Intent());
        ViewPager pages = result.findViewById(R.id.FragmentMatchResult_round_result_viewpager);
        assertEquals(5, pages.getAdapter().getCount());
        assertTrue(texts(result).containsAll(List.of("You won!", "15/25", "Your correct", "Round 1 Results")));
        pages.setCurrentItem(4, false);
        settle(200);
        assertTrue(texts(result).contains("Round 5 Results"));

        tap(result.findViewById(R.id.FragmentMatchResult_rematch_button));
        assertStarts(MPBoardActivity.class);
        // A rematch makes level 1 the active one again.
        assertEquals(1, QuizRepository.getActiveLevel().getNumber());
        // Every button gets a freshly opened result screen, because each tap starts another
        // activity.
        tap(open(MatchResultActivity.class, new Intent()).findViewById(R.id.FragmentMatchResult_new_game_button));
        assertStarts(MultiplayerSelectionActivity.class);
        tap(open(MatchResultActivity.class, new Intent()).findViewById(R.id.FragmentMatchResult_home_imageview));
        assertStarts(HomeActivity.class);

        // a lost match counts the player's own correct answers too
        for (Level level : levels) answer(level, 3, 4, 4, 4, 4);
        // With weights 3, 4, 4, 4, 4 each round has one correct answer; the lost match must not
        // show 9/25.
        List<String> lost = texts(open(MatchResultActivity.class, new Intent()));
        assertTrue(lost.toString(), lost.contains("You lost") && !lost.contains("9/25"));
    }

    @Test
    public void forfeitAsksForConfirmationThenOpensTheMatchResult() {
        for (Class<? extends Activity> screen : List.of(MPBoardActivity.class, MPRoundResultActivity.class,
                QuestionPagerActivity.class)) {
            // Back on each of these screens first offers forfeit or continue.
            open(screen, round()).onBackPressed();
            assertTrue(latestDialog() instanceof ForfeitContinueDialog);
            tap(latestDialog().findViewById(R.id.DialogForfeitContinue_forfeit_match_button));
            assertTrue(latestDialog() instanceof ForfeitConfirmationDialog);
            // Nothing starts until the forfeit is confirmed in the second dialog.
            assertNull(nextStarted());
            tap(latestDialog().findViewById(R.id.DialogForfeitConfirmation_forfeit_textview));
            assertStarts(MatchResultActivity.class);
        }
    }

    @Test
    public void continueLaterOpensHomeListingTheCurrentGames() {
        // Keeps the last Home intent so it can be opened after the loop.
        Intent home = null;
        int[] homeButtons = {R.id.FragmentMPRoundResult_home_imageview, R.id.FragmentMPBoard_home_imageview,
                R.id.FragmentQuestionPager_home_imageview};
        List<Class<? extends Activity>> screens = List.of(MPRoundResultActivity.class, MPBoardActivity.class,
                QuestionPagerActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            // homeButtons and screens pair up by index.
            tap(open(screens.get(i), round()).findViewById(homeButtons[i]));
            tap(latestDialog().findViewById(R.id.DialogForfeitContinue_continue_later_button));
            home = assertStarts(HomeActivity.class);
            // Continue later always hands Home the argContinueLater flag, and the Home it opens
            // shows the current-games layout listing "Lina K.".
            assertTrue(home.getBooleanExtra("argContinueLater", false));
        }
        Activity play = open(HomeActivity.class, home);
        settle(500);
        assertTrue(play.findViewById(R.id.FragmentSelectPlayMode_current_games_layout).isShown());
        assertTrue(texts(play).contains("Lina K."));
    }

    /** Gives the level's questions these weights (3 correct), each answered in 4 s. */
    private static void answer(Level level, int... weights) {
        for (int i = 0; i < weights.length; i++) {
            level.getQuestions().get(i).setWeight(weights[i]);
            level.getQuestions().get(i).setTimestamp(4);
        }
    }

    /** What the board hands the question pager for a match's round; the other screens ignore it. */
    private static Intent round() {
        return new Intent().putExtra("argGameMode", 2).putExtra("argCategoryViewModel", Pillar.HAJJ);
    }

    /** Starts the screen and lets it lay out. */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        Activity activity = launch(screen, intent);
        settle(100);
        return activity;
    }

    /** Lets the given time pass, for the Rx timers and the main looper alike. */
    private void pass(long millis) {
        // Steps of 50 ms let the looper handle each timer before the clock moves on; since t
        // starts at 0, pass(150) is 3 steps, pass(4400) is 88, and a length like 120 rounds up to
        // 150.
        for (long t = 0; t < millis; t += 50) {
            clock.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            settle(50);
        }
    }

    /** The options of the pager's page, once that page is the current one. */
    private static RecyclerView options(Activity pager, int page) {
        // fragment_frame holds the pager's host fragment, and the question fragments are its
        // children.
        Fragment host = ((FragmentActivity) pager).getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        ViewPager pages = host.getView().findViewById(R.id.FragmentQuestionPager_questions_viewpager);
        for (Fragment question : host.getChildFragmentManager().getFragments()) {
            // The ViewPager keeps neighbouring pages as fragments too, so the page must be
            // current, match argQuestionPosition and have a view.
            if (pages.getCurrentItem() == page && question.getArguments().getInt("argQuestionPosition") == page
                    && question.getView() != null) {
                RecyclerView options = question.getView().findViewById(R.id.FragmentQuestion_options_recyclerview);
                // Returns null until all four options are bound, which keeps settleUntil polling.
                return options.getChildCount() == 4 ? options : null;
            }
        }
        return null;
    }

}
