/*
 * Shows the single-player round summary. One pass over the round's questions fills five
 * answer-status slots, per-question times, the average time and the boost usage, while a spinner
 * stays up until hideProgress reports the outcome. onCreate injects dependencies and derives
 * answeredQuestions from the Quiz in the arguments. That list is then indexed by the status slots,
 * the tapped-slot detail panel and the share action. Network callbacks toggle the offline flag,
 * which picks the leave-confirmation wording and blocks sharing, and onInternetAvailable submits
 * the quiz through the presenter.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.AnimationHelper;
import com.obtara.fivepillars.common.logging.DialogFactory;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.component.SPRoundResultComponent;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.di.factories.GameModule;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.Quiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SPRoundResultFragment extends BaseFragment implements SPRoundResultContract.View {

    private static final String logTag = Logger.tagFor(SPRoundResultFragment.class);

    private Unbinder unbinder;
    /**
     * Starts true and only hideProgress clears it; while true, leaving through Home asks for
     * confirmation instead of going straight home.
     */
    private boolean roundInProgress = true;

    @BindView(R.id.FragmentRoundResult_avatar_imageView_id)
    CircularImageView avatarImageView;
    @BindView(R.id.FragmentRoundResult_name_textView_id)
    FontTextView nameTextView;
    /**
     * Not bound by ButterKnife; it remembers the last status slot selected so that selecting
     * another slot can deselect it first.
     */
    LinearLayout selectedStatusLayout;
    @BindView(R.id.FragmentRoundResult_header_lost_imageView_id)
    ImageView lostHeaderImageView;
    @BindView(R.id.FragmentRoundResult_header_won_imageView_id)
    ImageView wonHeaderImageView;
    @BindView(R.id.FragmentRoundResult_header_completed_imageView_id)
    ImageView completedHeaderImageView;
    @BindView(R.id.FragmentRoundResult_title_lost_textView_id)
    TextView lostTitleTextView;
    @BindView(R.id.FragmentRoundResult_title_won_textView_id)
    TextView wonTitleTextView;
    @BindView(R.id.FragmentRoundResult_title_completed_textView_id)
    TextView completedTitleTextView;
    @BindView(R.id.FragmentRoundResult_waiting_view_id)
    View waitingView;
    @BindView(R.id.FragmentRoundResult_waiting_progressbar_id)
    ProgressBar waitingProgressBar;
    @BindView(R.id.FragmentRoundResult_next_button_id)
    Button nextButton;
    @BindView(R.id.FragmentRoundResult_ask_question_view_id)
    View askQuestionView;
    /* Score */
    @BindView(R.id.FragmentRoundResult_correct_score_textView_id)
    TextView totalCorrectTextView;
    @BindView(R.id.FragmentRoundResult_average_time_textView_id)
    TextView averageTimeTextView;
    @BindView(R.id.FragmentRoundResult_boosts_used_textView_id)
    TextView boostCountTextView;
    /* Boosts */
    @BindView(R.id.FragmentRoundResult_boost_fifty_fifty_id)
    View fiftyFiftyBoostView;
    @BindView(R.id.FragmentRoundResult_boost_stop_timer_id)
    View stopTimerBoostView;
    @BindView(R.id.FragmentRoundResult_boost_player_opinion_id)
    View playerOpinionBoostView;
    @BindView(R.id.FragmentRoundResult_boost_skip_question_id)
    View skipQuestionBoostView;
    /* Round Score */
    @BindViews({R.id.FragmentRoundResult_status_1_imageView_id, R.id.FragmentRoundResult_status_2_imageView_id, R.id.FragmentRoundResult_status_3_imageView_id,
            R.id.FragmentRoundResult_status_4_imageView_id, R.id.FragmentRoundResult_status_5_imageView_id})
    List<ImageView> answerStatusImageViews;
    @BindView(R.id.FragmentRoundResult_time_detail_linearLayout_id)
    LinearLayout timeDetailLinearLayout;
    @BindView(R.id.FragmentRoundResult_category_title_textView_id)
    TextView categoryTitleTextView;
    @BindView(R.id.FragmentRoundResult_category_imageView_id)
    ImageView categoryImageView;
    @BindView(R.id.FragmentRoundResult_question_title_textView_id)
    TextView questionTitleTextView;
    @BindView(R.id.FragmentRoundResult_answer_title_textView_id)
    TextView answerTitleTextView;
    @BindView(R.id.FragmentRoundResult_ask_a_friend_btn_linearLayout_id)
    LinearLayout askAFriendLayout;
    @BindView(R.id.FragmentRoundResult_round_number_textView_id)
    TextView roundNumberTextView;
    @BindView(R.id.FragmentRoundResult_points_textView_id)
    FontTextView pointsTextView;
    @BindView(R.id.FragmentRoundResult_your_answer_status_textView_id)
    TextView statusMessage;
    @Inject
    SPRoundResultContract.Presenter presenter;
    @Inject
    FlagStore flagStore;
    @Inject
    ShareService shareService;
    @Inject
    PlaybackController soundPlayer;
    private Quiz gameViewModel;
    /**
     * Holds the subset of questions with weight 3, 4 or 5, in quiz order; slot i and the tag value
     * i both read element i.
     */
    private List<Question> answeredQuestions;
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Only the most recently shown confirmation dialog is kept; an earlier one left open is no
     * longer reachable for dismissal.
     */
    private MaterialDialog dialog;
    /**
     * False until onInternetLost runs, so a freshly created fragment assumes connectivity.
     */
    private boolean offline;

    public SPRoundResultFragment() {

    }

    /**
     * The key "argGameViewModels" must match the one readArguments uses, or gameViewModel comes
     * back null and onCreate fails.
     */
    public static SPRoundResultFragment newInstance(Quiz gameViewModel) {
        Bundle args = new Bundle();
        SPRoundResultFragment fragment = new SPRoundResultFragment();
        args.putParcelable("argGameViewModels", gameViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Switches from the completed title and header to the won ones, and swaps the spinner for the
     * Next button.
     */
    private void showWonState() {
        completedTitleTextView.setVisibility(View.GONE);
        wonTitleTextView.setVisibility(View.VISIBLE);
        waitingView.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        completedHeaderImageView.setVisibility(View.GONE);
        wonHeaderImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Only swaps the spinner for the Next button; the titles and headers stay as the layout or
     * showWonState left them.
     */
    private void showLostState() {
        waitingView.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * The answer slots and times come from answeredQuestions, while boost counts scan every
     * question in gameViewModel.
     */
    private void showRoundResults() {
        long totalTimestamps = 0;
        int correctTotal = 0;
        int boostsUsed = 0;
        int status;

        // One pass per status image, which is five; answeredQuestions must hold at least five
        // entries, or get(i) throws.
        for (int i = 0; i < answerStatusImageViews.size(); ++i) {
            Question question = answeredQuestions.get(i);

            status = R.drawable.selector_sp_round_result_cross_box;
            // weight 3 marks a correctly answered question
            if (question.getWeight() == 3) {
                ++correctTotal;
                totalTimestamps += question.getTimestamp();
                status = R.drawable.selector_sp_round_result_tick_box;
            }
            answerStatusImageViews.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), status));

            // Each time-detail row is a RelativeLayout whose child 1 is the time text; for a wrong
            // answer that text is hidden and child 0 is shown instead.
            RelativeLayout layout = (RelativeLayout) timeDetailLinearLayout.getChildAt(i);
            TextView detailTextView = (TextView) layout.getChildAt(1);
            if (question.getWeight() == 3) {
                detailTextView.setText(question.getTimestamp() + "s");
            } else {
                detailTextView.setVisibility(View.GONE);
                layout.getChildAt(0).setVisibility(View.VISIBLE);
            }
        }
        // The denominator is the quiz's score value, not a question count; for example, 3 correct
        // with a score of 5 shows "3/5".
        totalCorrectTextView.setText(correctTotal + "/" + gameViewModel.getScore());
        if (correctTotal > 0) {
            // Long integer division truncates: times of 4, 6 and 7 seconds give 17 / 3 = 5, shown
            // as "5s". The zero branch avoids dividing by zero when nothing was correct.
            averageTimeTextView.setText(totalTimestamps / correctTotal + "s");
        } else {
            averageTimeTextView.setText("0s");
        }

        // Questions with null badges are skipped; every badge is counted, even one whose id
        // matches no boost view.
        for (Question question : gameViewModel.getQuestions()) {
            if (question.getBadges() != null) {
                for (Badge badge : question.getBadges()) {
                    ++boostsUsed;
                    // Inside the switch, continue moves on to the next badge. Ids 1 to 4 mark the
                    // matching boost view as selected, and a repeated id only selects it again
                    // while still adding to the count.
                    switch (badge.getId()) {
                        case 1: {
                            fiftyFiftyBoostView.setSelected(true);
                            continue;
                        }
                        case 2: {
                            stopTimerBoostView.setSelected(true);
                            continue;
                        }
                        case 3: {
                            playerOpinionBoostView.setSelected(true);
                            continue;
                        }
                        case 4: {
                            skipQuestionBoostView.setSelected(true);
                            continue;
                        }
                        default:
                            continue;
                    }
                }
            }
        }

        // The count is set against the size of the quiz's badge list; two badges used out of four
        // available shows "2/4".
        boostCountTextView.setText(boostsUsed + "/" + gameViewModel.getBadges().size());
    }

    private void injectDependencies() {
        // Created here in onCreate, so each share subscription added later lives until
        // onDestroyView unsubscribes them all.
        subscriptions = new rx.subscriptions.CompositeSubscription();
        SPRoundResultComponent.builder()
                .setAppComponent(getAppComponent())
                .setDataModule(createActivityModule())
                .setAppModule(new GameModule())
                .build()
                .inject(this);
    }

    /**
     * Collects the questions whose weight is 3, 4 or 5.
     */
    private void collectAnsweredQuestions() {
        // A fresh list on each call, so repeating the call never duplicates entries; with null
        // questions it stays empty.
        answeredQuestions = new ArrayList<>();
        if (gameViewModel.getQuestions() != null) {
            for (Question question : gameViewModel.getQuestions()) {
                switch (question.getWeight()) {
                    case 3:
                    case 4:
                    case 5: {
                        answeredQuestions.add(question);
                        break;
                    }
                }
            }
        }
    }

    /**
     * collectAnsweredQuestions is called here and again right after in onCreate(Bundle). Each call builds
     * a new list, so the second call gives the same result.
     */
    private void readArguments() {
        gameViewModel = getArguments().getParcelable("argGameViewModels");
        collectAnsweredQuestions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(
                R.layout.fragment_sp_round_result,
                container,
                false);

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so the share service can finish share flows that went
        // through another activity.
        shareService.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because readArguments runs next and later callbacks use the
        // presenter and services. Both steps finish before onViewCreated needs them.
        injectDependencies();
        readArguments();
        collectAnsweredQuestions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before anything is shown, so its callbacks can reach this
        // view.
        presenter.attachView(this);
        flagStore.setPlaySpBoardAnimation(true);

        // The spinner is started before the results are filled in; Next stays hidden until
        // hideProgress shows the won or lost state.
        showWaitingSpinner();
        showRoundResults();
    }

    /**
     * Hides Next and shows the waiting view with a repeating progress animation that runs until
     * the waiting view is hidden.
     */
    private void showWaitingSpinner() {
        nextButton.setVisibility(View.GONE);
        waitingView.setVisibility(View.VISIBLE);
        AnimationHelper.animateProgressRepeat(waitingProgressBar, 3000, 0, 1000, ObjectAnimator.RESTART, ObjectAnimator.INFINITE);
    }

    @Override
    public void showResult(Details details) {
        // The avatar is only loaded when the author string is non-empty; the default avatar is
        // both the placeholder and the error image.
        if (SymbolSpans.isNotEmpty(details.getAuthor())) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(details.getAuthor())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_avatar_default)
                    .error(R.drawable.ic_profile_avatar_default)
                    .into(avatarImageView);
        }

        nameTextView.setText(details.getSubtitle());
        // The number is converted to text with String.valueOf so setText treats it as text, not as
        // a resource id.
        pointsTextView.setText(String.valueOf(details.getVersion()));
    }


    public void createProgressDialog() {
        // Both branches build the same two-button dialog and differ only in title and message,
        // which the offline flag chooses.
        if (offline) {
            MaterialDialog.Builder dialogBuilder = DialogFactory
                    .createColoredBuilder(getContext(),
                                          R.string.FragmentSPRoundResult_internet_not_available_title,
                                          R.string.FragmentSPRoundResult_round_results_lost_confirmation_message,
                                          R.string.All_cancel_text,
                                          R.string.All_discard_text);
            // The negative button stops playback before leaving, so no sound keeps playing after
            // the round screen is abandoned.
            dialogBuilder.onNegative((shownDialog, action) -> {
                soundPlayer.stop();
                presenter.goHome();
            });
            // The positive button only closes the dialog and keeps the user on this screen.
            dialogBuilder.onPositive((shownDialog, action) -> shownDialog.dismiss());
            // Kept in a field so onInternetAvailable and hideProgress can dismiss it once results arrive.
            dialog = dialogBuilder.show();
        } else {
            MaterialDialog.Builder dialogBuilder = DialogFactory
                    .createColoredBuilder(getContext(),
                                          R.string.FragmentSPRoundResult_compiling_results_title,
                                          R.string.FragmentSPRoundResult_compiling_results_lost_confirmation_message,
                                          R.string.All_cancel_text,
                                          R.string.All_discard_text);
            dialogBuilder.onNegative((shownDialog, action) -> {
                soundPlayer.stop();
                presenter.goHome();
            });
            dialogBuilder.onPositive((shownDialog, action) -> shownDialog.dismiss());
            dialog = dialogBuilder.show();
        }
    }

    /**
     * Before hideProgress runs, leaving needs confirmation; afterwards it stops sound and goes
     * home at once.
     */
    public void handleHomeExit() {
        if (roundInProgress) {
            createProgressDialog();
        } else {
            soundPlayer.stop();
            presenter.goHome();
        }
    }

    @Override
    public void onInternetAvailable() {
        // Cleared before submitting, so a confirmation dialog opened from now on uses the
        // compiling-results wording.
        offline = false;
        statusMessage.setText(
                R.string.FragmentSPRoundResult_waiting_for_round_result_text);
        if (dialog != null) {
            // Closes any confirmation still on screen, since the round is now being submitted.
            dialog.dismiss();
        }
        // Each time the connection returns, the whole quiz is sent again.
        submitResults();
    }

    private void submitResults() {
        presenter.submitAnswer(gameViewModel);
    }

    @Override
    public void onInternetLost() {
        // Setting offline switches the confirmation text and blocks sharing until onInternetAvailable runs.
        offline = true;
        statusMessage.setText(
                R.string.FragmentSPRoundResult_waiting_for_internet_msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before unbinding, so it no longer calls into views that are
        // about to be released.
        presenter.detachView();
        unbinder.unbind();
        // Ends pending share subscriptions, so their callbacks cannot show snackbars on a
        // destroyed view.
        subscriptions.unsubscribe();
    }

    @Override
    public void hideProgress() {
        Log.d(logTag, "showGameResult() called");
        if (dialog != null) {
            dialog.dismiss();
        }
        // From here on Home leaves without asking, because the results have arrived.
        roundInProgress = false;

        // Loads the result details now that they exist; onResume also asks for them each time the
        // fragment resumes.
        presenter.loadResult();

        // Unlike showRoundResults, this counts weight-3 questions over all quiz questions. Two or
        // more is a win: with 2 correct the win sound plays and the won state shows, and with 1
        // the lost state shows.
        int correctTotal = 0;
        for (Question question : gameViewModel.getQuestions()) {
            if (question.getWeight() == 3) {
                ++correctTotal;
            }
        }
        if (correctTotal >= 2) {
            soundPlayer.play(R.raw.sound_round_win);
            showWonState();
        } else {
            showLostState();
        }
    }

    @OnClick({R.id.FragmentRoundResult_status_1_linearLayout_id, R.id.FragmentRoundResult_status_2_linearLayout_id, R.id.FragmentRoundResult_status_3_linearLayout_id,
            R.id.FragmentRoundResult_status_4_linearLayout_id, R.id.FragmentRoundResult_status_5_linearLayout_id})
    public void onAnswerStatusPressed(LinearLayout layout) {
        // Tapping the selected slot again deselects it and hides the detail panel.
        if (layout.isSelected()) {
            layout.setSelected(false);
            askQuestionView.setVisibility(View.GONE);
        } else {
            if (selectedStatusLayout != null) {
                selectedStatusLayout.setSelected(false);
            }
            layout.setSelected(true);
            selectedStatusLayout = layout;
            askQuestionView.setVisibility(View.VISIBLE);

            // Each slot's tag is its index as text, for example "2". It is copied onto the
            // ask-a-friend button so onAskFriend shares that same question.
            String tag = layout.getTag().toString();
            int index = Integer.parseInt(tag);
            askAFriendLayout.setTag(tag);

            Question question = answeredQuestions.get(index);
            categoryImageView.setImageResource(question.getPillar().getSelectedIcon());
            categoryTitleTextView.setText(question.getPillar().getName());
            categoryTitleTextView.setTextColor(ContextCompat.getColor(getContext(),
                                                                      question.getPillar().getColor()));
            questionTitleTextView.setText(SymbolSpans.applySymbolSpans(
                    getContext(),
                    getString(
                            R.string.FragmentRoundResult_question_formatted_text,
                            question.getText())));
            // The correct answer is only revealed when the player's own answer was correct; a null
            // or wrong answer shows a fixed prompt instead.
            if (question.getSelectedAnswer() != null && question.getSelectedAnswer().isCorrect()) {
                answerTitleTextView.setText(SymbolSpans.applySymbolSpans(
                        getContext(),
                        getString(
                                R.string.FragmentRoundResult_answer_formatted_text,
                                question.getCorrectAnswer().getText())));
            } else {
                answerTitleTextView.setText("Please try again or ask a friend");
            }
        }
    }

    @OnClick(R.id.FragmentRoundResult_ask_a_friend_btn_linearLayout_id)
    public void onAskFriend() {
        // Sharing needs a connection, so while offline only an error snackbar appears.
        if (offline) {
            showSnackbar(R.string.All_internet_not_available_error_msg);
        } else {
            // Reads the index left on the button by the last slot selection; tapping the button
            // before any slot was selected leaves nothing to parse.
            Question question = answeredQuestions
                    .get(Integer.parseInt(askAFriendLayout.getTag().toString()));
            rx.Subscription subscription = shareService.shareText(getString(R.string.FIVE_PILLARS_WEB_URL),
                                                         question.getText())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<String>() {
                        @Override
                        public void onNext(String s) {
                            onShared(s);
                        }

                        // Not part of the Observer interface; it is a helper that onNext calls for
                        // each emitted value.
                        public void onShared(String s) {
                            showSnackbar(R.string.All_shared_successfully_msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed share is only logged; no message is shown to the user.
                            Logger.logException(logTag, "onError: ", e);
                        }

                        @Override
                        public void onCompleted() {
                            Log.d(logTag, "onCompleted() called");
                        }
                    });
            // The subscription is added to the composite so onDestroyView can cancel it.
            subscriptions.add(subscription);
        }
    }

    @OnClick(R.id.FragmentRoundResult_home_btn_linearLayout_id)
    public void onHomeClicked() {
        handleHomeExit();
    }

    @OnClick(R.id.FragmentRoundResult_next_button_id)
    public void onNextButtonPressed() {
        // Playback is stopped before handing off, so the round sound does not carry over into the
        // next screen.
        soundPlayer.stop();
        presenter.onFinished();
    }

    @OnClick(R.id.FragmentRoundResult_stats_btn_linearLayout_id)
    public void onStatsClicked() {
        // Leaves for a tab of the home screen directly, without the confirmation that Home asks
        // for.
        presenter.goHomeAtTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result is reloaded here each time, and sound resumes; onPause() stops it again.
        presenter.loadResult();
        soundPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the resume in onResume, so sound only plays while the fragment is in the
        // foreground.
        soundPlayer.pause();
    }
}
