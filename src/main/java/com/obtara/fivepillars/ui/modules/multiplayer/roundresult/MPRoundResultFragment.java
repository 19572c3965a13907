/*
 * Shows the result of the active quiz round. Creating the view puts up a waiting state with a
 * looping progress bar, reads the active level from QuizRepository, and fills in per-question tick
 * or cross marks, times, totals and boost badges. A 2.5 s timer then decides won or lost, stores
 * that state on the level, swaps the header and title and reveals Next, which hands the level to
 * the presenter. Home and the activity's back button open a continue-or-forfeit dialog, whose
 * forfeit choice leads to a confirmation dialog. Tapping an answer mark shows that question's
 * details.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.AnimationHelper;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.component.MPRoundResultComponent;
import com.obtara.fivepillars.di.factories.RoundResultModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitConfirmationDialog;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitContinueDialog;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MPRoundResultFragment extends BaseFragment implements MPRoundResultContract.RoundResultView {
    private static final String tag = Logger.tagFor(MPRoundResultFragment.class);

    @BindView(R.id.FragmentMPRoundResult_avatar_imageview)
    CircularImageView avatarImageView;

    @BindView(R.id.FragmentMPRoundResult_next_button)
    Button nextButton;

    @BindView(R.id.FragmentMPRoundResult_name_textview)
    FontTextView nameTextView;

    @BindView(R.id.FragmentMPRoundResult_points_textview)
    FontTextView pointsTextView;

    @BindView(R.id.FragmentMPRoundResult_progress_bar)
    ProgressBar waitingProgressBar;

    @BindView(R.id.FragmentMPRoundResult_category_imageview)
    ImageView categoryImageView;

    @BindView(R.id.FragmentMPRoundResult_completed_header_image_view)
    ImageView completedHeaderImageView;

    @BindView(R.id.FragmentMPRoundResult_won_header_image_view)
    ImageView wonHeaderImageView;

    @BindView(R.id.FragmentMPRoundResult_lost_header_image_view)
    ImageView lostHeaderImageView;

    @BindView(R.id.FragmentMPRoundResult_category_title_textview)
    TextView categoryTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_question_textview)
    TextView questionTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_answer_textview)
    TextView answerTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_completed_title_textview)
    TextView completedTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_won_title_textview)
    TextView wonTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_lost_title_textview)
    TextView lostTitleTextView;

    @BindView(R.id.FragmentMPRoundResult_round_number_textview)
    TextView roundNumberTextView;

    @BindView(R.id.FragmentMPRoundResult_total_correct_textview)
    TextView totalCorrectTextView;

    @BindView(R.id.FragmentMPRoundResult_average_time_textview)
    TextView averageTimeTextView;

    @BindView(R.id.FragmentMPRoundResult_boost_count_textview)
    TextView boostCountTextView;

    @BindView(R.id.FragmentMPRoundResult_fifty_fifty_boost_view)
    View fiftyFiftyBoostView;

    @BindView(R.id.FragmentMPRoundResult_stop_timer_boost_view)
    View stopTimerBoostView;

    @BindView(R.id.FragmentMPRoundResult_player_opinion_boost_view)
    View playerOpinionBoostView;

    @BindView(R.id.FragmentMPRoundResult_waiting_view)
    View waitingView;

    @BindView(R.id.FragmentMPRoundResult_ask_question_view)
    View askQuestionView;

    /**
     * The id order fixes the index: status view i shows question i of the round.
     */
    @BindViews({R.id.FragmentMPRoundResult_answer_1_status, R.id.FragmentMPRoundResult_answer_2_status, R.id.FragmentMPRoundResult_answer_3_status, R.id.FragmentMPRoundResult_answer_4_status, R.id.FragmentMPRoundResult_answer_5_status})
    List<ImageView> answerStatusViews;

    @BindView(R.id.FragmentMPRoundResult_time_detail_linearlayout)
    LinearLayout timeDetailLinearLayout;

    /**
     * The status view currently highlighted by onAnswerStatusPressed; null until the first tap.
     */
    ImageView selectedAnswerStatusView;

    /**
     * Set by injection inside injectDependencies.
     */
    MPRoundResultContract.RoundResultPresenter presenter;

    private Unbinder unbinder;

    private CompositeSubscription disposables;

    /**
     * Built in createDialogs during onCreateView, so it is null before the view exists.
     */
    ForfeitContinueDialog continueDialog;

    ForfeitConfirmationDialog confirmationDialog;

    /**
     * Forfeiting in the first dialog only closes it and opens the confirmation dialog.
     * presenter.forfeitMatch runs only after the second confirmation.
     */
    private View.OnClickListener forfeitMatchClickListener = view -> {
        continueDialog.dismiss();
        showForfeitConfirmation();
    };

    /**
     * Closes the dialog before handing control to the presenter.
     */
    private View.OnClickListener continueLaterClickListener = view -> {
        continueDialog.dismiss();
        presenter.continueLater();
    };

    private View.OnClickListener confirmForfeitClickListener = view -> {
        confirmationDialog.dismiss();
        presenter.forfeitMatch();
    };

    /**
     * The active level read in loadRound; showRoundOutcome writes its state and Next passes it to
     * the presenter.
     */
    Level round;

    public static MPRoundResultFragment newInstance() {
        Bundle bundle = new Bundle();
        MPRoundResultFragment fragment = new MPRoundResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    /**
     * Fills the static part of the results from round. The round needs at least as many questions
     * as there are status views (five), otherwise get(i) throws.
     */
    private void bindRoundResults() {
        roundNumberTextView.setText("Round " + round.getNumber() + " Results");

        int numCorrect = 0;
        long totalTime = 0;

        for(int i = 0; i < answerStatusViews.size(); i++) {
            Question question = round.getQuestions().get(i);
            // A cross is the default and is replaced by a tick only for correct questions.
            // Activity.getDrawable needs Lollipop, so older versions go through Resources.
            Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                getActivity().getDrawable(R.drawable.selector_mp_round_result_cross_box) :
                getActivity().getResources().getDrawable(R.drawable.selector_mp_round_result_cross_box);

            // A question counts as correct when its weight is 3, and only correct questions add
            // their timestamp to the total.
            if (question.getWeight() == 3) {
                numCorrect++;
                totalTime += question.getTimestamp();
                drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    getActivity().getDrawable(R.drawable.selector_mp_round_result_tick_box) :
                    getActivity().getResources().getDrawable(R.drawable.selector_mp_round_result_tick_box);
            }

            answerStatusViews.get(i).setImageDrawable(drawable);

            // Child i of the time layout must be a RelativeLayout whose child 1 is the time text
            // and whose child 0 is shown instead for a wrong answer.
            RelativeLayout relativeLayout = ((RelativeLayout) timeDetailLinearLayout.getChildAt(i));
            TextView textView = ((TextView) relativeLayout.getChildAt(1));

            if (question.getWeight() == 3) {
                textView.setText(question.getTimestamp() + "s");
            } else {
                textView.setVisibility(View.GONE);
                relativeLayout.getChildAt(0).setVisibility(View.VISIBLE);
            }
        }

        // The denominator is the full question count, which can exceed the five marks shown.
        totalCorrectTextView.setText(numCorrect + "/" + round.getQuestions().size());
        if (numCorrect > 0) {
            // This is integer division: times of 4, 7 and 9 total 20, and 20 / 3 shows "6s". The
            // else branch avoids dividing by zero when nothing was answered correctly.
            averageTimeTextView.setText((totalTime / numCorrect) + "s");
        } else {
            averageTimeTextView.setText("0s");
        }

        // Badges 1, 2 and 3 drive the selected state of the fifty-fifty, stop-timer and
        // player-opinion views, in that order.
        fiftyFiftyBoostView.setSelected(QuizRepository.getInstance().getBadge(1).isUnlocked());
        stopTimerBoostView.setSelected(QuizRepository.getInstance().getBadge(2).isUnlocked());
        playerOpinionBoostView.setSelected(QuizRepository.getInstance().getBadge(3).isUnlocked());

        // Counts unlocked badges across the whole repository, for example two of four shows "2/4".
        int badgeCount = 0;
        for (Badge badge : QuizRepository.getInstance().getBadges()) {
            if(badge.isUnlocked()) badgeCount++;
        }
        boostCountTextView.setText(badgeCount + "/" + QuizRepository.getInstance().getBadges().size());
    }

    private void injectDependencies() {
        MPRoundResultComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .roundResultModule(new RoundResultModule())
                .build()
                .inject(this);
        // The disposables are created here during onCreate and released only in onDestroy.
        disposables = new CompositeSubscription();
    }

    /**
     * Results are bound immediately, but the won or lost reveal waits 2.5 s, and its callback is
     * moved to the main thread because it changes views.
     */
    private void loadRound() {
        round = QuizRepository.getActiveLevel();
        bindRoundResults();
        Subscription disposable = Observable.timer(2500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> showRoundOutcome());

        disposables.add(disposable);
    }

    final void showRoundOutcome() {
        // Counts weight-3 questions across the whole round, not only the five that have marks.
        int passCount = 0;
        for (Question question : round.getQuestions()) {
            passCount = (question.getWeight() == 3) ? passCount + 1 : passCount;
        }

        // Three or more correct answers win the round (state 2), otherwise it is lost (state 3)
        if (passCount >= 3) {
            // The state is stored on the level before the views change, so Next always passes a
            // decided state.
            round.setState(2);
            showWonState();
        } else {
            round.setState(3);
            showLostState();
        }
    }

    /**
     * Both dialogs need a context, so they are created per view rather than in onCreate.
     */
    private void createDialogs() {
        continueDialog = ForfeitContinueDialog.create(getContext());
        confirmationDialog = ForfeitConfirmationDialog.create(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mp_round_result, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The dialogs come first, so back presses work right away. Then the waiting UI is shown,
        // and loadRound binds results and starts the reveal timer.
        createDialogs();
        showWaitingState();
        loadRound();
        return view;
    }

    /**
     * Next stays hidden until showWonState or showLostState reveals it, so the presenter cannot
     * get the round before the outcome is set.
     */
    private void showWaitingState() {
        nextButton.setVisibility(View.GONE);
        waitingView.setVisibility(View.VISIBLE);
        AnimationHelper.animateProgressRepeat(waitingProgressBar, 3000, 0, 1000, ObjectAnimator.RESTART, ObjectAnimator.INFINITE);
    }

    /**
     * Replaces the neutral title and header with the won versions, hides the waiting view and
     * shows Next; showLostState mirrors this for a loss.
     */
    private void showWonState() {
        completedTitleTextView.setVisibility(View.GONE);
        wonTitleTextView.setVisibility(View.VISIBLE);
        waitingView.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        completedHeaderImageView.setVisibility(View.GONE);
        wonHeaderImageView.setVisibility(View.VISIBLE);
    }

    private void showLostState() {
        completedTitleTextView.setVisibility(View.GONE);
        lostTitleTextView.setVisibility(View.VISIBLE);
        waitingView.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        completedHeaderImageView.setVisibility(View.GONE);
        lostHeaderImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called from the home icon and from the activity's back press. The listeners are set again
     * each time the dialog is shown.
     */
    public void showForfeitContinueDialog() {
        continueDialog.show();
        continueDialog.setOnForfeitMatchClickListener(forfeitMatchClickListener);
        continueDialog.setOnContinueLaterClickListener(continueLaterClickListener);
    }

    final void showForfeitConfirmation() {
        confirmationDialog.show();
        confirmationDialog.setOnForfeitClickListener(confirmForfeitClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released here, so the reveal timer survives until onDestroy.
        unbinder.unbind();
    }

    @OnClick({R.id.FragmentMPRoundResult_answer_1_status, R.id.FragmentMPRoundResult_answer_2_status, R.id.FragmentMPRoundResult_answer_3_status, R.id.FragmentMPRoundResult_answer_4_status, R.id.FragmentMPRoundResult_answer_5_status})
    public void onAnswerStatusPressed(ImageView imageView) {
        askQuestionView.setVisibility(View.VISIBLE);
        int index = Integer.parseInt(imageView.getTag().toString());
        if (selectedAnswerStatusView != null) {
            selectedAnswerStatusView.setSelected(false);
        }
        Question question = round.getQuestions().get(index);
        categoryImageView.setImageResource(question.getPillar().getIcon());
        categoryTitleTextView.setText(question.getPillar().getName());
        questionTitleTextView.setText(question.getText());

        // Clearing the text when there is no selected answer, or it has no text, keeps a previous
        // question's answer from lingering.
        if (question.getSelectedAnswer() != null && question.getSelectedAnswer().getText() != null) {
            answerTitleTextView.setText(question.getSelectedAnswer().getText());
        } else {
            answerTitleTextView.setText("");
        }
        selectedAnswerStatusView = imageView;
        selectedAnswerStatusView.setSelected(true);
    }

    @OnClick(R.id.FragmentMPRoundResult_home_imageview)
    public void onHomeClicked() {
        showForfeitContinueDialog();
    }

    @OnClick(R.id.FragmentMPRoundResult_next_button)
    public void onNextButtonPressed() {
        // The presenter receives the round with the state that showRoundOutcome stored on it.
        presenter.onRoundChecked(round);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing cancels the reveal timer if it has not fired yet.
        disposables.unsubscribe();
    }
}
