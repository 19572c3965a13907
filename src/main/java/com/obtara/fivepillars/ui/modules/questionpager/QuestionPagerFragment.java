/*
 * Runs a quiz round: it reads the mode, pillar and Quiz from its arguments, pages questions
 * through QuestionPagerAdapter, and moves pages forward when timers scheduled by child questions
 * fire. Setup happens in order: onCreate makes the dialogs, injects dependencies and reads
 * arguments; onCreateView binds views and builds the pager; onViewCreated sets the header. Child
 * QuestionFragments call back through QuestionCallbacks to save questions, update the header, play
 * sounds and schedule the next page. Quit and forfeit dialogs hand the decision to the presenter.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.DialogFactory;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.pager.SlideTransformer;
import com.obtara.fivepillars.common.widgets.CustomDurationViewPager;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.component.QuestionPagerComponent;
import com.obtara.fivepillars.di.factories.QuestionPagerModule;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitConfirmationDialog;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitContinueDialog;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionFragment;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestionPagerFragment extends BaseFragment
        implements QuestionPagerContract.QuestionPagerScreen, QuestionFragment.QuestionCallbacks {

    private static final String TAG = Logger.tagFor(QuestionPagerFragment.class);
    private static final String ARG_CATEGORY_MODEL = "argCategoryViewModel";
    private static final String ARG_GAME_MODEL = "argGameViewModels";
    private static final String ARG_GAME_MODE = "argGameMode";

    /*Dependencies*/
    private Unbinder unbinder;
    QuestionPagerContract.QuestionPagerPresenter presenter;
    PlaybackController soundPlayer;
    private CompositeSubscription subscriptions;
    /**
     * Set in onAttach; stays null when the context is not a QuestionPagerHost.
     */
    private QuestionPagerHost host;

    /*Views*/
    ForfeitContinueDialog continueDialog;
    ForfeitConfirmationDialog confirmationDialog;

    @BindView(R.id.FragmentQuestionPager_category_imageview)
    ImageView categoryImageView;
    @BindView(R.id.FragmentQuestionPager_category_title_textview)
    FontTextView categoryTextView;
    @BindView(R.id.FragmentQuestionPager_questions_viewpager)
    CustomDurationViewPager questionViewPager;

    /*Data*/
    int gameMode;
    private QuestionPagerAdapter adapter;
    private Pillar category;
    Quiz gameViewModels;
    /**
     * Set in setupViewPager and shared with the adapter, so it is null before onCreateView.
     */
    List<Question> questions;

    //Callbacks
    private View.OnClickListener continueClickListener = ForfeitContinueClickListener.create(this);
    /**
     * These listeners, like continueClickListener, are created at field initialization and bound
     * to this fragment before onCreate runs.
     */
    private View.OnClickListener cancelClickListener = ContinueLaterClickListener.create(this);
    private View.OnClickListener confirmClickListener = ConfirmForfeitClickListener.create(this);

    interface QuestionPagerHost {

    }

    /**
     * Values go into the arguments Bundle, which Android restores with the fragment, so
     * readArguments can see them again after recreation.
     */
    public static QuestionPagerFragment newInstance(int gameMode, Pillar category, Quiz gameViewModels) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_CATEGORY_MODEL, category);
        args.putInt(ARG_GAME_MODE, gameMode);
        args.putParcelable(ARG_GAME_MODEL, gameViewModels);
        QuestionPagerFragment fragment = new QuestionPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    static void dismissDialog(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }

    /**
     * The confirmation dialog is dismissed before the presenter is told the forfeit is confirmed.
     */
    static void confirmForfeit(QuestionPagerFragment fragment, View view) {
        fragment.confirmationDialog.dismiss();
        fragment.presenter.onForfeitConfirmed();
    }

    static void confirmQuit(QuestionPagerFragment fragment, MaterialDialog dialog, DialogAction action) {
        fragment.presenter.goHome();
    }

    /**
     * Handles a fired timer by stopping sound and then choosing a page from the current index. In
     * mode 1, indices 2, 3 and 4 have special rules, and any other index moves forward by one with
     * animation. Mode 2 moves forward until the last page, then reports that the questions are
     * finished. In any other mode only the sound stops.
     */
    static void onTimerFinished(QuestionPagerFragment fragment, Long tick) {
        fragment.soundPlayer.stop();
        if (fragment.gameMode == 1) {
            // Past the third question the game only goes on for a bonus question or an early finish
            if (fragment.questionViewPager.getCurrentItem() == 2) {
                // With a question carrying a badge of id 4, index 3 is shown with animation.
                if (fragment.hasBonusAnswer()) {
                    fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, true);
                } else if (fragment.canFinishEarly()) {
                    // The first call jumps from index 2 to 3 without animation, and the second
                    // animates from 3 to 4, so the round moves straight to index 4.
                    fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, false);
                    fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, true);
                } else {
                    // When neither the bonus nor the early finish applies, the presenter restarts
                    // the game with the same Quiz.
                    fragment.presenter.startGame(fragment.gameViewModels);
                }
            } else if (fragment.questionViewPager.getCurrentItem() == 3) {
                // At index 3, moving on to index 4 requires both a bonus badge and canFinishEarly.
                if (fragment.hasBonusAnswer() && fragment.canFinishEarly()) {
                    fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, true);
                } else {
                    fragment.presenter.startGame(fragment.gameViewModels);
                }
            } else if (fragment.questionViewPager.getCurrentItem() == 4) {
                fragment.presenter.startGame(fragment.gameViewModels);
            } else {
                fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, true);
            }
        } else if (fragment.gameMode == 2) {
            // For example, with 10 questions, index 9 ends the round instead of paging.
            if (fragment.questionViewPager.getCurrentItem() == fragment.questions.size() - 1) {
                fragment.presenter.onQuestionsFinished();
            } else {
                fragment.questionViewPager.setCurrentItem(fragment.questionViewPager.getCurrentItem() + 1, true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach() called");
        try {
            // A failed cast is swallowed, so the fragment also attaches to hosts that do not
            // implement QuestionPagerHost.
            host = (QuestionPagerHost) context;
        } catch (ClassCastException ignored) {
        }
    }

    private void initDialogs() {
        // Created once in onCreate and released in onDestroyView. Pending timers added in
        // scheduleNextQuestion live here.
        subscriptions = new CompositeSubscription();
        continueDialog = ForfeitContinueDialog.create(getContext());
        confirmationDialog = ForfeitConfirmationDialog.create(getContext());
    }

    private void injectDependencies() {
        QuestionPagerComponent.builder().setAppDependencies(getAppComponent()).setActivityModule(createActivityModule())
                .setQuestionPagerModule(new QuestionPagerModule()).build()
                .inject(this);
    }

    private void readArguments() {
        // getInt gives 0 when the key is missing.
        gameMode = getArguments().getInt(ARG_GAME_MODE);
        category = getArguments().getParcelable(ARG_CATEGORY_MODEL);
        gameViewModels = getArguments().getParcelable(ARG_GAME_MODEL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() called");

        //Dialogs
        initDialogs();

        //Attach Presenter
        injectDependencies();

        //Arguments
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "onCreateView() called");

        View root = inflater.inflate(R.layout.fragment_question_pager, container, false);
        // The Unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, root);

        // Needs the bound questionViewPager and the gameMode and gameViewModels read in onCreate.
        setupViewPager();

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated() called");
        // Runs here rather than in onCreateView so the bound views and the questions list both
        // exist.
        showCurrentCategory();
    }

    @Override
    public void saveQuestion(int index, Question question) {
        // Replaces the element in place in the list the adapter also holds. The index must be
        // within the list, and the list must support set.
        questions.set(index, question);
    }

    private void setupViewPager() {
        // Mode 1 takes questions from the Quiz; every other value, including 0, uses the active
        // level.
        questions = (gameMode == 1) ?
                gameViewModels.getQuestions() :
                QuizRepository.getActiveLevel().getQuestions();

        // The adapter receives this same list instance, so later saveQuestion calls are visible
        // to it.
        adapter = QuestionPagerAdapter.create(getContext(), getChildFragmentManager(), questions);

        questionViewPager.setAdapter(adapter);

        SlideTransformer pageTransformer = new SlideTransformer();
        // Passing true draws pages in reverse order while the transformer runs.
        questionViewPager.setPageTransformer(true, pageTransformer);

        double scrollDuration = 4.5;
        questionViewPager.setScrollDurationFactor(scrollDuration);

        // Keeps one page on each side of the current page alive.
        questionViewPager.setOffscreenPageLimit(1);

    }

    private void showCurrentCategory() {
        // The header follows the question at the pager's current index.
        updatePillar(category, questions.get(questionViewPager.getCurrentItem()));
    }

    @Override
    public void updatePillar(Pillar pillar, Question current) {
        // A question with exactly 2 attempts gets the wildcard icon, text and colour instead of
        // the pillar's. Both branches store the pillar in category.
        if (current.getAttempts() == 2) {
            categoryImageView.setImageResource(R.drawable.ic_question_wildcard);
            categoryTextView.setText(getString(R.string.FragmentQuestionPager_wildcard_text));
            categoryTextView.setTextColor(android.support.v4.content.ContextCompat.getColor(
                    getContext(),
                    R.color.FragmentQuestionPager_wildcard_title_color));
            category = pillar;

        } else {
            categoryImageView.setImageResource(pillar.getSelectedIcon());
            categoryTextView.setText(pillar.getName());
            categoryTextView.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(),pillar.getColor()));
            category = pillar;
        }
    }

    @Override
    public int getGameMode() {
        return gameMode;
    }

    @Override
    public boolean isQuestionRemoved() {
        // True when any question carries a badge with id 4.
        return hasBonusAnswer();
    }

    @Override
    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public int getQuestionCount() {
        // Mode 1 reports the Quiz's score, mode 2 the list size, and any other mode 0.
        return (gameMode == 1) ?
                gameViewModels.getScore() :
                (gameMode == 2) ?
                        questions.size() : 0;
    }

    @Override
    public int getRemovedIndex() {
        // Index of the first question carrying a badge with id 4, or -1 when there is none.
        return findBonusIndex();
    }

    @Override
    public int getCurrentIndex() {
        return questionViewPager.getCurrentItem();
    }

    @Override
    public void onQuestionEnded() {
        soundPlayer.stop();
    }

    public void showQuitDialog() {
        MaterialDialog.Builder builder = DialogFactory.createColoredBuilder(getContext(),
                R.string.FragmentQuestionPager_quite_game_title,
                R.string.FragmentQuestionPager_quite_game_confirmation_message,
                R.string.All_no_text, R.string.All_yes_text);

        // The negative (No) and positive (Yes) buttons each get their own callback.
        builder.onNegative(FragmentDialogCallback.create(this));
        builder.onPositive(StaticDialogCallback.getInstance());
        builder.show();
    }

    public void showForfeitDialog() {
        // The dialog is shown first, then both listeners are attached again on every call.
        continueDialog.show();
        continueDialog.setOnForfeitMatchClickListener(continueClickListener);
        continueDialog.setOnContinueLaterClickListener(cancelClickListener);
    }

    /**
     * All three checks must pass: no failed questions before the cut-off, at least 3 weight-3
     * questions taken on one attempt, and a total time of at most 50.
     */
    final boolean canFinishEarly() {
        return hasAllCorrectAnswers() &&
                hasEnoughType3(3) &&
                isWithinTime(50);
    }

    private boolean hasAllCorrectAnswers() {
        // The loop stops before size-1 when a bonus badge exists and before size-2 otherwise. For
        // example, 5 questions with no badge check indices 0 to 2.
        int bonusIndex = (hasBonusAnswer()) ?
                questions.size() - 1 :
                questions.size() - 2;

        for (int i = 0; i < bonusIndex; i++) {
            Question question = questions.get(i);
            // A question that is unanswered with exactly one attempt fails the check unless it
            // carries a badge with id 4.
            if ((!question.isAnswered()) && (1 == question.getAttempts())) {
                boolean hasBonus = false;
                if (question.getBadges() != null) {
                    for (Badge badge : question.getBadges()) {
                        hasBonus = hasBonus || (badge.getId() == 4);
                    }
                }

                if (!hasBonus) {
                    return false;
                }
            }

        }

        // An empty range, such as two or fewer questions with no badge, also passes.
        return true;

    }

    final boolean hasBonusAnswer() {
        // Questions with a null badge list are skipped; the first match returns.
        for (Question question : questions) {
            if (question.getBadges() != null) {
                for (Badge badge : question.getBadges()) {
                    if (badge.getId() == 4) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private int findBonusIndex() {
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);

            if (question.getBadges() != null) {
                for (Badge badge : question.getBadges()) {
                    if (badge.getId() == 4) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }


    final void showConfirmation() {
        confirmationDialog.show();
        confirmationDialog.setOnForfeitClickListener(confirmClickListener);
    }

    static void continueLater(QuestionPagerFragment fragment, View view) {
        fragment.continueDialog.dismiss();
        fragment.presenter.onForfeitCancelled();
    }

    static void forfeitMatch(QuestionPagerFragment fragment, View view) {
        fragment.continueDialog.dismiss();
        fragment.showConfirmation();
    }

    private boolean hasEnoughType3(int required) {
        int acquired = 0;
        for (Question question : questions) {
            // Counts weight-3 questions taken on one attempt. For example, 4 such questions
            // satisfy a requirement of 3.
            if ((3 == question.getWeight()) && (1 == question.getAttempts())) {
                acquired += 1;
            }
        }

        return (acquired >= required);
    }

    private boolean isWithinTime(int seconds) {
        long totalTime = 0;
        for (Question question : questions) {
            // Sums timestamps only for questions with one attempt and compares the total
            // inclusively. For example, 20 + 25 = 45, which passes a limit of 50.
            totalTime = ((1 == question.getAttempts())) ?
                    totalTime + question.getTimestamp() :
                    totalTime;
        }

        return (totalTime <= seconds);
    }

    @Override
    public void playSound(int resource) {
        soundPlayer.play(resource);
    }

    @Override
    public void playBackgroundSound(int resource) {
        soundPlayer.playInLoop(resource);
    }

    @Override
    public void scheduleNextQuestion(int millis) {
        // The timer emits once after millis milliseconds and is observed on the main thread, where
        // pager and view changes are allowed.
        Subscription subscription = Observable.timer(millis,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FragmentLongConsumer.create(this));

        // Kept in the composite so onDestroyView cancels any timer still pending.
        subscriptions.add(subscription);
    }

    @OnClick(R.id.FragmentQuestionPager_home_imageview)
    public void onHomeClicked() {
        // Matches the activity's back-press routing: mode 1 asks to quit, mode 2 offers to
        // forfeit.
        if (gameMode == 1) {
            showQuitDialog();
        } else if (gameMode == 2) {
            showForfeitDialog();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
        // Sound stops whenever the fragment pauses.
        soundPlayer.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
        // Cancels pending timers. In RxJava 1, any subscription later added to an unsubscribed
        // composite is unsubscribed immediately.
        subscriptions.unsubscribe();
        // Unbinding last clears the view fields and the home click listener.
        unbinder.unbind();
    }

}
