/*
 * Runs one quiz question page inside a parent fragment that implements QuestionCallbacks: it shows
 * the question and its answer options, grows a timer bar over a time limit taken from the text
 * length, offers four boosts, and pops up the score change above the round progress strip.
 * onCreate reads the arguments and prepares the timers and animations. The question starts only
 * once the page is visible to the user: in setUserVisibleHint, or in onCreateView if the hint came
 * before the view existed. A right or wrong answer, a skip, or the timer bar reaching its end each
 * save the question through the callbacks and ask the parent to schedule the next one, with
 * questionFinished keeping a late timer end from ending it twice.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.PausableTimer;
import com.obtara.fivepillars.common.animation.PausableAnimationSet;
import com.obtara.fivepillars.common.decoration.VerticalSpaceDecoration;
import com.obtara.fivepillars.common.logging.AnimationHelper;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.component.QuestionComponent;
import com.obtara.fivepillars.di.factories.QuestionModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Answer;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Must be a child of a fragment that implements QuestionCallbacks, since onCreate casts
 * getParentFragment() to that interface.
 */
public class QuestionFragment extends BaseFragment implements QuestionContract.View {
  static final String TAG = Logger.tagFor(QuestionFragment.class);
  /**
   * Built in createTimers with 60000 and 1000; its tick count is stored as the question's
   * timestamp and picks the quick-answer bonus in onAnswerCorrect.
   */
  PausableTimer questionTimer;
  /**
   * Rebuilt each time the question starts; its end, seen by timerAnimationListener, is the
   * timeout.
   */
  PausableAnimationSet timerAnimation;
  QuestionContract.Presenter presenter;
  @BindView(R.id.FragmentQuestion_root_layout) FrameLayout rootLayout;
  @BindView(R.id.FragmentQuestion_timer_view) View timerView;
  @BindView(R.id.FragmentQuestion_nested_scroll_view) NestedScrollView nestedScrollView;
  @BindView(R.id.FragmentQuestion_question_textview) TextView questionTextView;
  @BindView(R.id.FragmentQuestion_options_recyclerview) RecyclerView optionListRecyclerView;
  @BindView(R.id.FragmentQuestion_options_boost_layout) FrameLayout optionsBoostLayout;
  @BindView(R.id.FragmentQuestion_thats_correct_message_layout) LinearLayout correctMessageLayout;
  @BindView(R.id.FragmentQuestion_thats_incorrect_message_layout)
  LinearLayout incorrectMessageLayout;
  @BindView(R.id.FragmentQuestion_round_progress_recyclerview)
  RecyclerView roundProgressRecyclerview;
  @BindView(R.id.FragmentQuestion_score_textView) FontTextView scoreTextView;
  Question question;
  QuestionCallbacks callbacks;
  /**
   * Duration of the timer bar; readArguments replaces it with a value from 20000 to 60000 chosen
   * by wordCount.
   */
  private long timeLimit = 20000L;
  private OptionsAdapter optionsAdapter;
  private RoundProgressAdapter roundProgressAdapter;
  private Unbinder unbinder;
  private int questionPosition;
  private int wordCount;
  /**
   * Set as soon as the page is shown, even before the view exists, so onCreateView can start the
   * question late.
   */
  private boolean hasBeenVisible;
  /**
   * Set by every ending path (answer, skip, timeout) so the timer-end listener does not end a
   * finished question again.
   */
  private boolean questionFinished;
  private Animation.AnimationListener timerAnimationListener = new Animation.AnimationListener() {
    @Override public void onAnimationStart(Animation animation) {

    }

    // A timeout counts only for the page the parent shows now and only if nothing has finished it
    // yet. It then records weight 5, costs 10 points unless attempts is 2, and ends the question
    // after a delay of 1000. The window stays untouchable until a page calls allowTouches when its
    // question starts.
    @Override public void onAnimationEnd(Animation animation) {
      Logger.logDebug(TAG, "onAnimationEnd:" + questionPosition);
      if (callbacks.getCurrentIndex() == questionPosition && !questionFinished) {
        callbacks.onQuestionEnded();
        optionsAdapter.setClickable(false);
        question.setWeight(5);
        if (question.getAttempts() != 2) {
          showScoreChange(-10);
        }
        blockTouches();
        finishQuestion(1000);
      }
    }

    @Override public void onAnimationRepeat(Animation animation) {

    }
  };
  private rx.subscriptions.CompositeSubscription subscriptions;

  private ScaleAnimation scaleIn;
  private AlphaAnimation fadeIn;
  private OptionsAdapter.OptionSelectListener optionSelectListener = OptionClickBridge.create(this);

  /**
   * A null answer is ignored. The choice is stored on the question before the right or wrong path
   * saves it.
   */
  void onOptionClicked(Answer answer, int position) {
    if (answer != null) {
      question.setSelectedAnswer(answer);
      if (answer.isCorrect()) {
        callbacks.playSound(R.raw.sound_sparkle_answer_correct);
        onAnswerCorrect(position);
      } else {
        callbacks.playSound(R.raw.sound_answer_wrong);
        onAnswerWrong(position);
      }
    }
  }

  public QuestionFragment() {
    // Required empty public constructor
  }

  /**
   * readArguments reads the question and page index back under these same two keys in onCreate.
   */
  public static QuestionFragment newInstance(Question question, int position) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("argQuestionViewModel", question);
    bundle.putInt("argQuestionPosition", position);
    QuestionFragment fragment = new QuestionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A selected boost counts as used: each boost click handler returns at once when its view is
   * already selected, and updateBoostStates also selects boosts whose badge is already unlocked.
   */
  private void markBoostUsed(ImageView boost) {
    boost.setSelected(true);
    AnimationHelper.bounceScale(boost, 500, 0.5f, 1.0f);
  }

  /**
   * Used for wildcard questions (attempts 2): the bar only grows in height over timeLimit, with no
   * fade.
   */
  private void createTimerAnimation() {
    timerAnimation = new PausableAnimationSet(true);

    timerAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    timerAnimation.setDuration(timeLimit);
    timerAnimation.addAnimation(scaleIn);

    timerAnimation.setAnimationListener(timerAnimationListener);
  }

  /**
   * Used for normal questions: the bar grows and also fades in from alpha 0.1 to 1 over the same
   * timeLimit.
   */
  private void createTimerAnimationWithFade() {
    timerAnimation = new PausableAnimationSet(true);

    timerAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
    timerAnimation.setDuration(timeLimit);
    timerAnimation.addAnimation(scaleIn);
    timerAnimation.addAnimation(fadeIn);

    timerAnimation.setAnimationListener(timerAnimationListener);
  }

  /**
   * Must run before the question starts: the start paths call questionTimer.start() and pauseTimer
   * adds to subscriptions. onDestroyView cancels both.
   */
  private void createTimers() {
    subscriptions = new rx.subscriptions.CompositeSubscription();
    questionTimer = new PausableTimer(60000L, 1000L);
  }

  private void injectDependencies() {
    QuestionComponent.builder()
        .setAppDependencies(getAppComponent())
        .setActivityModule(createActivityModule())
        .setQuestionModule(new QuestionModule())
        .build()
        .inject(this);
  }

  /**
   * Must run before the timer animation is built, since that takes its duration from timeLimit.
   */
  private void readArguments() {
    question = getArguments().getParcelable("argQuestionViewModel");
    questionPosition = getArguments().getInt("argQuestionPosition");

    // Counts words plus the spaces between them for the question and all answers
    ArrayList<String> questionWordList =
        new ArrayList<>(Arrays.asList(question.getText().split(" ")));
    // Splitting on single spaces gives n tokens for n words, so each text adds 2n - 1. For
    // example, a 20-word question adds 39 and four 5-word answers add 9 each, so wordCount is 75.
    // An empty text splits into one empty token and adds 1.
    wordCount = questionWordList.size() + (questionWordList.size() - 1);
    for (Answer answer : question.getAnswers()) {
      ArrayList<String> wordList = new ArrayList<>(Arrays.asList(answer.getText().split(" ")));
      wordCount += wordList.size() + (wordList.size() - 1);
      // The combined list is only used for the size in the log line below.
      questionWordList.addAll(wordList);
    }
    Log.d(TAG, "setupBundleValues() : questionPosition: "
        + questionPosition
        + "questionWordSize : "
        + questionWordList.size());

    // Limits grow by 10000 for every 30 counted units past 60: the 75 from the example above falls
    // in the 61 to 90 band and gives 30000; anything over 150 gives 60000.
    if (wordCount <= 60) {
      timeLimit = 20000;
    } else if (wordCount <= 90) {
      timeLimit = 30000;
    } else if (wordCount <= 120) {
      timeLimit = 40000;
    } else if (wordCount <= 150) {
      timeLimit = 50000;
    } else {
      timeLimit = 60000;
    }
  }

  private void createAnimations() {
    // Keeps the width and grows the height from 0 to full. This constructor reads the pivot as
    // pixels, so the bar grows down from its top edge. Fill-after keeps it at full size once done.
    scaleIn = new ScaleAnimation(1.0f, 1.0f, 0f, 1.0f, 0.5f, 0f);
    scaleIn.setFillAfter(true);

    fadeIn = new AlphaAnimation(0.1f, 1f);
    fadeIn.setFillAfter(true);
  }

  /**
   * Builds a new OptionsAdapter over the question's answers. It runs when the view is created and
   * again when the question starts, so the adapter in use afterwards is the later one.
   */
  private void setupOptionList() {
    this.optionListRecyclerView.setHasFixedSize(true);
    optionListRecyclerView.setNestedScrollingEnabled(false);
    optionsAdapter = new OptionsAdapter(getContext(), question.getAnswers(), optionSelectListener);
    this.optionListRecyclerView.setAdapter(optionsAdapter);

    this.optionListRecyclerView.setItemAnimator(new DefaultItemAnimator());
    this.optionListRecyclerView.addItemDecoration(new VerticalSpaceDecoration(DisplayUtil.dpToPx(16)));
  }

  /**
   * Children at indexes 0 to 3 are matched by position to badges 1 to 4. The click handlers tie
   * badge 1 to fifty-fifty, 2 to stop timer, 3 to audience and 4 to skip.
   */
  private void updateBoostStates() {
    optionsBoostLayout.getChildAt(0)
        .setSelected(QuizRepository.getInstance().getBadge(1).isUnlocked
            ());
    optionsBoostLayout.getChildAt(1)
        .setSelected(QuizRepository.getInstance().getBadge(2).isUnlocked
            ());
    optionsBoostLayout.getChildAt(2)
        .setSelected(QuizRepository.getInstance().getBadge(3)
            .isUnlocked());

    optionsBoostLayout.getChildAt(3)
        .setSelected(QuizRepository.getInstance().getBadge(4)
            .isUnlocked());
  }

  /**
   * Starts with an empty list; setItems fills it when the question starts and again when it is
   * answered.
   */
  private void setupRoundProgress() {
    roundProgressAdapter = new RoundProgressAdapter(getContext(), callbacks.getGameMode(),
        callbacks.getQuestionCount(), new ArrayList<>());
    roundProgressRecyclerview.setAdapter(roundProgressAdapter);
  }

  private void showQuestionText() {
    questionTextView.setText(SymbolSpans.applySymbolSpans(getContext(), question.getText()));
  }

  private void startTimerAnimation() {
    timerView.startAnimation(timerAnimation);
  }

  /**
   * Stop-timer boost: freezes both the bar and the tick count and turns the bar green, dimmed to
   * 0.3 on wildcard questions. The 20000 timer is kept in subscriptions so that onDestroyView
   * cancels a resume that has not run yet.
   */
  private void pauseTimer() {
    timerAnimation.pause();
    questionTimer.pause();
    Log.d(TAG, "increaseTimerBoost: Timer Animation Pause: " + timerAnimation.getDuration());
    timerView.setBackgroundColor(
        android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentSplash_green));
    if (question.getAttempts() == 2) {
      timerView.setAlpha(0.3f);
    }
    // Resume the timer once the boost pause is over
    Subscription subscribe =
        rx.Observable.timer(20000L, TimeUnit.MILLISECONDS).observeOn(
            rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CountdownConsumer.create(this));
    subscriptions.add(subscribe);
  }

  /**
   * Takes the Long that Observable.timer emits. It restores the colour the bar started with, the
   * wildcard colour at full alpha when attempts is 2 and the normal timer colour otherwise, then
   * lets the bar and tick count run on.
   */
  void resumeTimer(Long elapsed) {
              Log.d(TAG,
                  "increaseTimerBoost: Timer Animation Resume: " + timerAnimation.getDuration());
              if (question.getAttempts() == 2) {
                timerView.setAlpha(1.0f);
                timerView.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getContext(),
                    R.color.FragmentQuestion_wildcard_timer_background));
              } else {
                timerView.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(getContext(),
                    R.color.FragmentQuestion_timer_background));
              }
              timerAnimation.resume();
              questionTimer.resume();
  }

  /**
   * Applies to the activity's whole window, not just this page, until allowTouches clears the flag
   * when a question starts.
   */
  private void blockTouches() {
    getActivity().getWindow()
        .setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  private void allowTouches() {
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
  }

  /**
   * Shared end path for the timeout and the skip. The caller sets the weight first, and the delay
   * goes to the parent unchanged.
   */
  private void finishQuestion(int delay) {
    question.setTimestamp(questionTimer.getTickCount());
    callbacks.saveQuestion(questionPosition, question);
    // Must come before clearAnimation: detaching a running animation fires onAnimationEnd, and
    // this flag makes the listener skip the timeout path.
    questionFinished = true;
    timerView.clearAnimation();
    rootLayout.setBackgroundColor(
        android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_skip_background));
    callbacks.scheduleNextQuestion(delay);
  }

  /**
   * Weights record how a question ended: 2 skip, 3 correct, 4 wrong, 5 timeout.
   */
  private void onAnswerCorrect(int position) {
    question.setAnswered(true);
    question.setWeight(3);
    question.setTimestamp(questionTimer.getTickCount());
    callbacks.saveQuestion(questionPosition, question);

    // Set before clearAnimation for the same reason as in finishQuestion: detaching fires
    // onAnimationEnd.
    questionFinished = true;
    timerView.clearAnimation();
    rootLayout.setBackgroundColor(
        android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_correct_answer_background));
    nestedScrollView.fullScroll(View.FOCUS_DOWN);
    optionsAdapter.setCorrectAnswer(position);
    optionsBoostLayout.setVisibility(View.INVISIBLE);
    correctMessageLayout.setVisibility(View.VISIBLE);
    AnimationHelper.scaleView(correctMessageLayout, 500, 0, 1,
        new AnticipateOvershootInterpolator());

    long ticks = questionTimer.getTickCount();
    float pointsForQuickResponse;
    // Quick-answer bonus by elapsed ticks: 10 or fewer give 30, 11 to 15 give 25, later answers
    // give 20.
    if (ticks <= 10) {
      pointsForQuickResponse = 30;
    } else if (ticks <= 15) {
      pointsForQuickResponse = 25;
    } else {
      pointsForQuickResponse = 20;
    }

    // Each score step above 1 adds 10 percent. For example, 12 ticks give 25, a score of 3 makes
    // the multiplier 1.2 for 30 points, and a wildcard doubles that to 60. Math.round turns the
    // float into the shown integer.
    float pointsForStage = 0.1f * (question.getScore() - 1);
    float pointsForStageMultiplier = (1 + pointsForStage);
    float fPoints = pointsForQuickResponse * pointsForStageMultiplier;
    if (question.getAttempts() == 2) {
      fPoints = fPoints * 2;
    }
    int score = Math.round(fPoints);
    showScoreChange(score);
    // Refreshed after saveQuestion so the strip includes this result.
    roundProgressAdapter.setItems(questionPosition, callbacks.getRemovedIndex(),
        callbacks.getQuestions());

    callbacks.scheduleNextQuestion(1000);
  }

  private void onAnswerWrong(int position) {
    question.setAnswered(true);
    question.setWeight(4);
    question.setTimestamp(questionTimer.getTickCount());
    callbacks.saveQuestion(questionPosition, question);
    // Set before clearAnimation for the same reason as in finishQuestion: detaching fires
    // onAnimationEnd.
    questionFinished = true;
    timerView.clearAnimation();
    rootLayout.setBackgroundColor(
        android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_incorrect_answer_background));
    nestedScrollView.fullScroll(View.FOCUS_DOWN);
    optionsAdapter.setIncorrectAnswer(position);
    optionsBoostLayout.setVisibility(View.INVISIBLE);
    incorrectMessageLayout.setVisibility(View.VISIBLE);
    AnimationHelper.scaleView(incorrectMessageLayout, 500, 0, 1,
        new AnticipateOvershootInterpolator());
    // Wildcard questions cost no points for a wrong answer
    if (question.getAttempts() != 2) {
      showScoreChange(-10); // negative
    }

    roundProgressAdapter.setItems(questionPosition, callbacks.getRemovedIndex(),
        callbacks.getQuestions());

    callbacks.scheduleNextQuestion(1000);
  }

  /**
   * Places the signed points above this question's status icon in the round strip. Positive values
   * get a plus sign; zero and negatives are shown as they are.
   */
  private void showScoreChange(int scoreChange) {
    String strPoints = String.valueOf(scoreChange);
    if (scoreChange > 0) {
      strPoints = "+" + strPoints;
    }
    int roundQuestionPosition = questionPosition;
    // The strip has one fewer item before this page once a question was removed, so position 7
    // maps to 6.
    if (callbacks.isQuestionRemoved()) {
      roundQuestionPosition = roundQuestionPosition - 1;
    }
    // A wildcard question overrides the adjustment above and always uses two less, so position 7
    // maps to 5.
    if (question.getAttempts() == 2) {
      roundQuestionPosition = questionPosition - 2;
    }
    // Requires the holder at that position to be laid out and to be a CurrentGameItemViewHolder;
    // otherwise the lookup returns null or the cast fails.
    ImageView imageView =
        ((RoundProgressAdapter.CurrentGameItemViewHolder) roundProgressRecyclerview.findViewHolderForAdapterPosition(
            roundQuestionPosition)).questionStatusImageView;
    int[] location = new int[2];
    imageView.getLocationOnScreen(location);
    int x = location[0];
    // Center the score text above the question's status icon
    int x1 = x + imageView.getWidth() / 2 - scoreTextView.getMeasuredWidth() / 2;
    scoreTextView.setTranslationX(x1);
    scoreTextView.setVisibility(View.VISIBLE);
    scoreTextView.setText(strPoints);
    AnimationHelper.scaleView(scoreTextView, 500, 0f, 1f,
        new AnticipateOvershootInterpolator());
  }

  /**
   * Views and adapters exist only from here on.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_question, container, false);
    Log.d(TAG, "onCreateView() called with:" + questionPosition);
    unbinder = ButterKnife.bind(this, view);
    setupOptionList();
    setupRoundProgress();

    // Page was made visible before its view existed: start the question now
    if (hasBeenVisible) {
      // Same start sequence as in setUserVisibleHint; a change to one must be made to the other.
      if (question.getAttempts() == 2) {
        rootLayout.setBackgroundColor(
            android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_wildcard_background));
        timerView.setBackgroundColor(
            android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_wildcard_timer_background));
        createTimerAnimation();
      } else {
        createTimerAnimationWithFade();
      }
      allowTouches();
      callbacks.playBackgroundSound(R.raw.sound_question_screen_background);
      questionTimer.start();
      roundProgressAdapter.setItems(questionPosition, callbacks.getRemovedIndex(),
          callbacks.getQuestions());
      callbacks.updatePillar(question.getPillar(), question);
      showQuestionText();
      setupOptionList();
      startTimerAnimation();
      if (question.getAttempts() != 2) {
        updateBoostStates();
      }
    }

    return view;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before attachCallbacks, so callbacks is still null and the hide branch does nothing;
    // hasBeenVisible keeps any earlier true.
    setUserVisibleHint(false);
    // The order below matters: later steps use callbacks and the question read from the arguments.
    attachCallbacks(getParentFragment());
    createTimers();
    injectDependencies();
    readArguments();
    createAnimations();
    Log.d(TAG, "onCreate() called with:" + questionPosition);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Log.d(TAG, "onViewCreated() called with:" + questionPosition);
    // Shows the text as soon as the view exists, before the question starts.
    showQuestionText();
  }

  /**
   * Audience boost uses badge 3; a wildcard question leaves the badge and the question's badge
   * list unchanged.
   */
  @OnClick(R.id.FragmentQuestion_player_opinion_boost_imageview) public void audienceChoicesBoostClickHandler(
      ImageView boost) {
    if (!boost.isSelected()) {
      if (question.getAttempts() != 2) {
        QuizRepository.getInstance().setBadgeUnlocked(3, true);
        question.addBadge(QuizRepository.getInstance().getBadge(3));
      }
      markBoostUsed(boost);
      optionsAdapter.setShowPublicOpinion(true);
    }
  }

  /**
   * A failed cast is rethrown with the parent's description. A null parent passes the cast and
   * leaves callbacks null.
   */
  public void attachCallbacks(Fragment parent) {
    try {
      callbacks = (QuestionCallbacks) parent;
    } catch (ClassCastException e) {
      throw new ClassCastException(parent.toString() + " must " + "implement "
          + "OnPlayerSelectionSetListener");
    }
  }

  /**
   * Also cancels a pending resume from the stop-timer boost and stops the tick timer.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    subscriptions.unsubscribe();
    questionTimer.cancel();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Log.d(TAG, "setUserVisibleHint() called with");
    if (isVisibleToUser) {
      hasBeenVisible = true;
    }
    // isVisible() holds only once the view is attached and shown, so a hint that comes earlier is
    // left to onCreateView through hasBeenVisible.
    if (isVisibleToUser && isVisible()) {
      if (question.getAttempts() == 2) {
        rootLayout.setBackgroundColor(
            android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_wildcard_background));
        timerView.setBackgroundColor(
            android.support.v4.content.ContextCompat.getColor(getContext(), R.color.FragmentQuestion_wildcard_timer_background));
        createTimerAnimation();
      } else {
        createTimerAnimationWithFade();
      }
      allowTouches();
      callbacks.playBackgroundSound(R.raw.sound_question_screen_background);
      questionTimer.start();
      roundProgressAdapter.setItems(questionPosition, callbacks.getRemovedIndex(),
          callbacks.getQuestions());
      callbacks.updatePillar(question.getPillar(), question);
      showQuestionText();
      setupOptionList();
      startTimerAnimation();
      if (question.getAttempts() != 2) {
        updateBoostStates();
      }
    }
    // Leaving the page tells the parent the question has ended.
    if (!isVisibleToUser && callbacks != null) {
      callbacks.onQuestionEnded();
    }
  }

  /**
   * Fifty-fifty boost uses badge 1; a wildcard question leaves the badge and the question's badge
   * list unchanged.
   */
  @OnClick(R.id.FragmentQuestion_fifty_fity_boost_imageview) public void fiftyFiftyBoostClicked(
      ImageView boost) {
    if (!boost.isSelected()) {
      if (question.getAttempts() != 2) {
        QuizRepository.getInstance().setBadgeUnlocked(1, true);
        question.addBadge(QuizRepository.getInstance().getBadge(1));
      }
      markBoostUsed(boost);
      optionsAdapter.applyFiftyFifty();
    }
  }

  /**
   * Skipping records weight 2 and moves to the next question after 100 ms. Like the other boosts
   * it then ignores further clicks, and the options take no answer.
   */
  @OnClick(R.id.FragmentQuestion_skip_question_boost_imageview) public void skipQuestionBoostClickHandler(
      ImageView boost) {
    if (!boost.isSelected()) {
      if (question.getAttempts() != 2) {
        QuizRepository.getInstance().setBadgeUnlocked(4, true);
        question.addBadge(QuizRepository.getInstance().getBadge(4));
      }
      markBoostUsed(boost);
      optionsAdapter.setClickable(false);
      question.setWeight(2);
      finishQuestion(100);
    }
  }

  /**
   * Stop-timer boost uses badge 2; a wildcard question leaves the badge and the question's badge
   * list unchanged.
   */
  @OnClick(R.id.FragmentQuestion_stop_timer_boost_imageview) public void stopTimerBoosClickHandler(
      ImageView boost) {
    if (!boost.isSelected()) {
      if (question.getAttempts() != 2) {
        QuizRepository.getInstance().setBadgeUnlocked(2, true);
        question.addBadge(QuizRepository.getInstance().getBadge(2));
      }
      markBoostUsed(boost);
      pauseTimer();
    }
  }

  @Override public void onResume() {
    super.onResume();
    Log.d(TAG, "onResume() called with:" + questionPosition);
  }

  @Override public void onPause() {
    super.onPause();
    Log.d(TAG, "onPause() called with:" + questionPosition);
  }

  /**
   * The parent implements these. getCurrentIndex lets the timer end act only on the page on
   * screen, and scheduleNextQuestion receives the delay given by each ending path.
   */
  public interface QuestionCallbacks {
    void updatePillar(Pillar pillar, Question result);

    void saveQuestion(int questionPosition, Question result);

    int getQuestionCount();

    boolean isQuestionRemoved();

    List<Question> getQuestions();

    int getRemovedIndex();

    int getCurrentIndex();

    int getGameMode();

    /**
     * Called on a timeout and whenever the page stops being visible.
     */
    void onQuestionEnded();

    void scheduleNextQuestion(int delay);

    void playSound(int resource);

    void playBackgroundSound(int resource);
  }
}
