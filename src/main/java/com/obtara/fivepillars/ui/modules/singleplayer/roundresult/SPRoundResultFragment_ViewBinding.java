/*
 * Finds the round-result screen's views in the given root, stores them in the fragment's fields,
 * and wires click handlers that forward taps to fragment methods. All binding happens in the
 * constructor, which stops at the first required view that is missing or of the wrong type. unbind
 * reverses the work: it nulls the fragment's view fields and detaches every listener it set. It
 * also clears its own fragment reference, so it can run only once per binding.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.roundresult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontTextView;

public class SPRoundResultFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. unbind nulls it so the binding stops keeping the
   * fragment reachable and a repeated unbind can be detected.
   */
  private SPRoundResultFragment target;

  /**
   * Each of these View fields keeps the view a click listener was set on, so unbind can detach it
   * later. The answer-status layouts, the home image and the stats layout have no fragment field,
   * so these are the only references to them.
   */
  private View nextButtonView;

  private View askAFriendLayoutView;

  private View answer1StatusView;

  private View answer2StatusView;

  private View answer3StatusView;

  private View homeImageView;

  private View statsLayoutView;

  public SPRoundResultFragment_ViewBinding(final SPRoundResultFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view. It is first looked up untyped, then cast where
    // the fragment also keeps a typed field for it.
    View view;
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_name_textview, "field 'nameTextView'", FontTextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_points_textview, "field 'pointsTextView'", FontTextView.class);
    target.waitingProgressBar = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_progress_bar, "field 'waitingProgressBar'", ProgressBar.class);
    // The description names both the field and the click method, so the error for a missing view
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.FragmentRoundResult_next_button, "field 'nextButton' and method 'onNextButtonPressed'");
    target.nextButton = Utils.castView(view, R.id.FragmentRoundResult_next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap on Next reaches
    // onNextButtonPressed once.
    nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonPressed();
      }
    });
    target.roundNumberTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_round_number_textview, "field 'roundNumberTextView'", TextView.class);
    // askQuestionView and waitingView are bound as plain View with no cast, so any widget type at
    // those ids is accepted.
    target.askQuestionView = Utils.findRequiredView(source, R.id.FragmentRoundResult_ask_question_view, "field 'askQuestionView'");
    target.waitingView = Utils.findRequiredView(source, R.id.FragmentRoundResult_waiting_view, "field 'waitingView'");
    target.completedTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_completed_title_textview, "field 'completedTitleTextView'", TextView.class);
    target.wonTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_won_title_textview, "field 'wonTitleTextView'", TextView.class);
    target.lostTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_lost_title_textview, "field 'lostTitleTextView'", TextView.class);
    target.completedHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_completed_header_image_view, "field 'completedHeaderImageView'", ImageView.class);
    target.wonHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_won_header_image_view, "field 'wonHeaderImageView'", ImageView.class);
    target.lostHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_lost_header_image_view, "field 'lostHeaderImageView'", ImageView.class);
    target.totalCorrectTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_total_correct_textview, "field 'totalCorrectTextView'", TextView.class);
    target.averageTimeTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_average_time_textview, "field 'averageTimeTextView'", TextView.class);
    target.timeDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_time_detail_linearlayout, "field 'timeDetailLinearLayout'", LinearLayout.class);
    target.fiftyFiftyBoostView = Utils.findRequiredView(source, R.id.FragmentRoundResult_fifty_fifty_boost_view, "field 'fiftyFiftyBoostView'");
    target.stopTimerBoostView = Utils.findRequiredView(source, R.id.FragmentRoundResult_stop_timer_boost_view, "field 'stopTimerBoostView'");
    target.playerOpinionBoostView = Utils.findRequiredView(source, R.id.FragmentRoundResult_player_opinion_boost_view, "field 'playerOpinionBoostView'");
    target.skipQuestionBoostView = Utils.findRequiredView(source, R.id.FragmentRoundResult_skip_question_boost_view, "field 'skipQuestionBoostView'");
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_category_imageview, "field 'categoryImageView'", ImageView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_category_title_textview, "field 'categoryTitleTextView'", TextView.class);
    target.questionTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_question_textview, "field 'questionTitleTextView'", TextView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_status_message, "field 'statusMessage'", TextView.class);
    target.boostCountTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_boost_count_textview, "field 'boostCountTextView'", TextView.class);
    target.answerTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_answer_textview, "field 'answerTitleTextView'", TextView.class);
    // This id uses the FragmentSPRoundResult prefix, unlike most ids here. Like all the others, it
    // must be present under the same root view.
    view = Utils.findRequiredView(source, R.id.FragmentSPRoundResult_ask_a_friend_layout, "field 'askAFriendLayout' and method 'onAskFriend'");
    target.askAFriendLayout = Utils.castView(view, R.id.FragmentSPRoundResult_ask_a_friend_layout, "field 'askAFriendLayout'", LinearLayout.class);
    askAFriendLayoutView = view;
    askAFriendLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskFriend();
      }
    });
    // The three answer-status layouts share one handler. castParam passes the tapped view as a
    // LinearLayout, so the fragment tells the answers apart by the view it receives. The cast is
    // checked at tap time, not while binding.
    view = Utils.findRequiredView(source, R.id.FragmentRoundResult_answer_1_status_layout, "method 'onAnswerStatusPressed'");
    answer1StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnswerStatusPressed((LinearLayout) Utils.castParam(v, "doClick", 0, "onAnswerStatusPressed", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentRoundResult_answer_2_status_layout, "method 'onAnswerStatusPressed'");
    answer2StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnswerStatusPressed((LinearLayout) Utils.castParam(v, "doClick", 0, "onAnswerStatusPressed", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentRoundResult_answer_3_status_layout, "method 'onAnswerStatusPressed'");
    answer3StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnswerStatusPressed((LinearLayout) Utils.castParam(v, "doClick", 0, "onAnswerStatusPressed", 0, LinearLayout.class));
      }
    });
    // Home and stats get a click handler but no fragment field, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.FragmentSPRoundResult_home_imageview, "method 'onHomeClicked'");
    homeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentSPRoundResult_stats_layout, "method 'onStatsClicked'");
    statsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatsClicked();
      }
    });
    // The list is built in answer 1, 2, 3 order, so index 0 is answer 1's status image. If any of
    // the three images is missing, the lookup throws before the list is assigned.
    target.answerStatusImageViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_answer_1_status_imageview, "field 'answerStatusImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_answer_2_status_imageview, "field 'answerStatusImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.FragmentRoundResult_answer_3_status_imageview, "field 'answerStatusImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    SPRoundResultFragment target = this.target;
    // After the first unbind the target is null, so a second call throws. Owners must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment in hand while its fields are nulled below, even though the
    // binding's own reference is already gone.
    this.target = null;

    // Nulling the view fields lets the old view tree be released while the fragment object lives
    // on. Any fragment code that reads these fields after unbind sees null.
    target.avatarImageView = null;
    target.nameTextView = null;
    target.pointsTextView = null;
    target.waitingProgressBar = null;
    target.nextButton = null;
    target.roundNumberTextView = null;
    target.askQuestionView = null;
    target.waitingView = null;
    target.completedTitleTextView = null;
    target.wonTitleTextView = null;
    target.lostTitleTextView = null;
    target.completedHeaderImageView = null;
    target.wonHeaderImageView = null;
    target.lostHeaderImageView = null;
    target.totalCorrectTextView = null;
    target.averageTimeTextView = null;
    target.timeDetailLinearLayout = null;
    target.fiftyFiftyBoostView = null;
    target.stopTimerBoostView = null;
    target.playerOpinionBoostView = null;
    target.skipQuestionBoostView = null;
    target.categoryImageView = null;
    target.categoryTitleTextView = null;
    target.questionTitleTextView = null;
    target.statusMessage = null;
    target.boostCountTextView = null;
    target.answerTitleTextView = null;
    target.askAFriendLayout = null;
    target.answerStatusImageViews = null;

    // The anonymous listeners capture target, so removing them leaves the views without a path
    // back to the fragment through these handlers.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    askAFriendLayoutView.setOnClickListener(null);
    askAFriendLayoutView = null;
    answer1StatusView.setOnClickListener(null);
    answer1StatusView = null;
    answer2StatusView.setOnClickListener(null);
    answer2StatusView = null;
    answer3StatusView.setOnClickListener(null);
    answer3StatusView = null;
    homeImageView.setOnClickListener(null);
    homeImageView = null;
    statsLayoutView.setOnClickListener(null);
    statsLayoutView = null;
  }
}
