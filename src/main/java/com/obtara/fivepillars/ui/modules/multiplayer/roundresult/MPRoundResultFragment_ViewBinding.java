/*
 * Connects MPRoundResultFragment's fields and click handlers to the views of its inflated layout.
 * The constructor looks up each id under source, writes each result straight into the fragment's
 * fields, and wraps the taps on Next, Home and the five answer markers in debouncing listeners
 * that call back into the fragment. unbind undoes both halves: it nulls the fragment's view fields
 * and removes every listener set here, so the layout and the fragment no longer refer to each
 * other. The constructor runs once after the layout exists, and unbind runs at most once after it.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.roundresult;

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

/**
 * Binds views by id. Every lookup is required, so a layout without one of these ids fails at bind
 * time, and the message quotes the field or method description.
 */
public class MPRoundResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which sets it to null
   * to mark the binding as cleared.
   */
  private MPRoundResultFragment target;

  /**
   * References to the clickable views are kept only so that unbind can remove their listeners.
   */
  private View nextView;

  private View homeView;

  /**
   * Each answer marker has its own reference because each got its own listener, even though all
   * five call the same method.
   */
  private View answer1StatusView;

  private View answer2StatusView;

  private View answer3StatusView;

  private View answer4StatusView;

  private View answer5StatusView;

  /**
   * Every id is searched for under source. The constructor writes target's fields and calls its
   * handlers directly, so those members must be visible within this package.
   */
  public MPRoundResultFragment_ViewBinding(final MPRoundResultFragment target, View source) {
    this.target = target;

    View view;
    // The AsType lookups check the view's class as well as its presence. For example, a plain
    // ImageView in place of the CircularImageView avatar fails here.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_avatar_imageview, "field 'avatarImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_name_textview, "field 'nameTextView'", FontTextView.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_points_textview, "field 'pointsTextView'", FontTextView.class);
    target.waitingProgressBar = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_progress_bar, "field 'waitingProgressBar'", ProgressBar.class);
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_category_imageview, "field 'categoryImageView'", ImageView.class);
    target.completedHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_completed_header_image_view, "field 'completedHeaderImageView'", ImageView.class);
    target.wonHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_won_header_image_view, "field 'wonHeaderImageView'", ImageView.class);
    target.lostHeaderImageView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_lost_header_image_view, "field 'lostHeaderImageView'", ImageView.class);
    target.categoryTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_category_title_textview, "field 'categoryTitleTextView'", TextView.class);
    target.questionTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_question_textview, "field 'questionTitleTextView'", TextView.class);
    target.answerTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_textview, "field 'answerTitleTextView'", TextView.class);
    target.completedTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_completed_title_textview, "field 'completedTitleTextView'", TextView.class);
    target.wonTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_won_title_textview, "field 'wonTitleTextView'", TextView.class);
    target.lostTitleTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_lost_title_textview, "field 'lostTitleTextView'", TextView.class);
    target.roundNumberTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_round_number_textview, "field 'roundNumberTextView'", TextView.class);
    target.totalCorrectTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_total_correct_textview, "field 'totalCorrectTextView'", TextView.class);
    target.averageTimeTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_average_time_textview, "field 'averageTimeTextView'", TextView.class);
    target.boostCountTextView = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_boost_count_textview, "field 'boostCountTextView'", TextView.class);
    // These fields are stored as plain View, so the layout may use any view class for them.
    target.fiftyFiftyBoostView = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_fifty_fifty_boost_view, "field 'fiftyFiftyBoostView'");
    target.stopTimerBoostView = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_stop_timer_boost_view, "field 'stopTimerBoostView'");
    target.playerOpinionBoostView = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_player_opinion_boost_view, "field 'playerOpinionBoostView'");
    target.waitingView = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_waiting_view, "field 'waitingView'");
    target.askQuestionView = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_ask_question_view, "field 'askQuestionView'");
    target.timeDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_time_detail_linearlayout, "field 'timeDetailLinearLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both. castView then requires the view to be a Button.
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_next_button, "field 'nextButton' and method 'onNextButtonPressed'");
    target.nextButton = Utils.castView(view, R.id.FragmentMPRoundResult_next_button, "field 'nextButton'", Button.class);
    nextView = view;
    // ButterKnife's debouncing listener ignores further clicks, on any debounced view, until the
    // main thread has run the re-enable it posts. A double tap therefore calls onNextButtonPressed
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonPressed();
      }
    });
    // Home binds only a method, so its view is kept here in homeView for unbind and is not stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_home_imageview, "method 'onHomeClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_answer_1_status, "method 'onAnswerStatusPressed'");
    answer1StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the tapped view on as an ImageView, so the one handler receives the
        // exact marker that was pressed. A view at that id that is not an ImageView throws here.
        target.onAnswerStatusPressed(Utils.castParam(p0, "doClick", 0, "onAnswerStatusPressed", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_answer_2_status, "method 'onAnswerStatusPressed'");
    answer2StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerStatusPressed(Utils.castParam(p0, "doClick", 0, "onAnswerStatusPressed", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_answer_3_status, "method 'onAnswerStatusPressed'");
    answer3StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerStatusPressed(Utils.castParam(p0, "doClick", 0, "onAnswerStatusPressed", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_answer_4_status, "method 'onAnswerStatusPressed'");
    answer4StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerStatusPressed(Utils.castParam(p0, "doClick", 0, "onAnswerStatusPressed", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.FragmentMPRoundResult_answer_5_status, "method 'onAnswerStatusPressed'");
    answer5StatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerStatusPressed(Utils.castParam(p0, "doClick", 0, "onAnswerStatusPressed", 0, ImageView.class));
      }
    });
    // The list keeps ids 1 to 5 in order, so list position i pairs with question i.
    target.answerStatusViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_1_status, "field 'answerStatusViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_2_status, "field 'answerStatusViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_3_status, "field 'answerStatusViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_4_status, "field 'answerStatusViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.FragmentMPRoundResult_answer_5_status, "field 'answerStatusViews'", ImageView.class));
  }

  /**
   * Call this once, after the constructor. Afterwards the fragment's view fields read as null, so
   * any fragment code that runs after unbind must allow for that.
   */
  @Override
  public void unbind() {
    MPRoundResultFragment target = this.target;
    // A second unbind fails fast here, instead of failing later on listener references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before any other step, so it counts as finished even if a
    // later line throws.
    this.target = null;

    // Every field the constructor filled is nulled here, answerStatusViews included. A view field
    // added to the constructor needs a matching line in this block.
    target.avatarImageView = null;
    target.nextButton = null;
    target.nameTextView = null;
    target.pointsTextView = null;
    target.waitingProgressBar = null;
    target.categoryImageView = null;
    target.completedHeaderImageView = null;
    target.wonHeaderImageView = null;
    target.lostHeaderImageView = null;
    target.categoryTitleTextView = null;
    target.questionTitleTextView = null;
    target.answerTitleTextView = null;
    target.completedTitleTextView = null;
    target.wonTitleTextView = null;
    target.lostTitleTextView = null;
    target.roundNumberTextView = null;
    target.totalCorrectTextView = null;
    target.averageTimeTextView = null;
    target.boostCountTextView = null;
    target.fiftyFiftyBoostView = null;
    target.stopTimerBoostView = null;
    target.playerOpinionBoostView = null;
    target.waitingView = null;
    target.askQuestionView = null;
    target.timeDetailLinearLayout = null;
    target.answerStatusViews = null;

    // The listeners are anonymous classes that captured target. Clearing them is what drops each
    // view's reference back to the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    answer1StatusView.setOnClickListener(null);
    answer1StatusView = null;
    answer2StatusView.setOnClickListener(null);
    answer2StatusView = null;
    answer3StatusView.setOnClickListener(null);
    answer3StatusView = null;
    answer4StatusView.setOnClickListener(null);
    answer4StatusView = null;
    answer5StatusView.setOnClickListener(null);
    answer5StatusView = null;
  }
}
