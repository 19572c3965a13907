/*
 * Wires QuestionFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's bound field, and attaches debounced click listeners that pass
 * the four boost views to the fragment's handlers as ImageView. ButterKnife's findRequiredView
 * throws when an id is missing from the layout, so a renamed or removed id fails at bind time.
 * unbind() reverses this and may run only once per binding; QuestionFragment calls it from
 * onDestroyView, after which its view fields are null.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.widgets.FontTextView;

/**
 * Binds QuestionFragment's views and boost click handlers to the inflated layout. unbind() undoes this.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private QuestionFragment target;

  private View fiftyFiftyBoostView;
  private View stopTimerBoostView;
  private View audienceChoicesBoostView;
  private View skipQuestionBoostView;

  /**
   * Reached through ButterKnife.bind in QuestionFragment.onCreateView, with the inflated root as
   * source.
   */
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_root_layout, "field 'rootLayout'", FrameLayout.class);
    // Needs no type check, since the fragment declares timerView as a plain View.
    target.timerView = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentQuestion_timer_view, "field 'timerView'");
    target.nestedScrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.questionTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_question_textview, "field 'questionTextView'", TextView.class);
    target.optionListRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_options_recyclerview, "field 'optionListRecyclerView'", RecyclerView.class);
    target.optionsBoostLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_options_boost_layout, "field 'optionsBoostLayout'", FrameLayout.class);
    target.correctMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_thats_correct_message_layout, "field 'correctMessageLayout'", LinearLayout.class);
    target.incorrectMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_thats_incorrect_message_layout, "field 'incorrectMessageLayout'", LinearLayout.class);
    target.roundProgressRecyclerview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_round_progress_recyclerview, "field 'roundProgressRecyclerview'", RecyclerView.class);
    target.scoreTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.FragmentQuestion_score_textView, "field 'scoreTextView'", FontTextView.class);
    View fiftyFiftyBoost;
    // The four boost views are kept so unbind() can remove their listeners.
    fiftyFiftyBoost = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentQuestion_fifty_fity_boost_imageview, "method 'fiftyFiftyBoostClicked'");
    fiftyFiftyBoostView = fiftyFiftyBoost;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a quick double tap does not run a boost handler twice in a row.
    fiftyFiftyBoost.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam throws with the handler's name if the clicked view is not an ImageView.
        target.fiftyFiftyBoostClicked(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "fiftyFiftyBoostClicked", 0, ImageView.class));
      }
    });
    View stopTimerBoost;
    stopTimerBoost = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentQuestion_stop_timer_boost_imageview, "method 'stopTimerBoosClickHandler'");
    stopTimerBoostView = stopTimerBoost;
    stopTimerBoost.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.stopTimerBoosClickHandler(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "stopTimerBoosClickHandler", 0, ImageView.class));
      }
    });
    View audienceChoicesBoost;
    audienceChoicesBoost = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentQuestion_player_opinion_boost_imageview, "method 'audienceChoicesBoostClickHandler'");
    audienceChoicesBoostView = audienceChoicesBoost;
    audienceChoicesBoost.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.audienceChoicesBoostClickHandler(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "audienceChoicesBoostClickHandler", 0, ImageView.class));
      }
    });
    View skipQuestionBoost;
    skipQuestionBoost = butterknife.internal.Utils.findRequiredView(source, R.id.FragmentQuestion_skip_question_boost_imageview, "method 'skipQuestionBoostClickHandler'");
    skipQuestionBoostView = skipQuestionBoost;
    skipQuestionBoost.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.skipQuestionBoostClickHandler(butterknife.internal.Utils.castParam(clicked, "doClick", 0, "skipQuestionBoostClickHandler", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind on the same binding throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding the destroyed view tree.
    target.rootLayout = null;
    target.timerView = null;
    target.nestedScrollView = null;
    target.questionTextView = null;
    target.optionListRecyclerView = null;
    target.optionsBoostLayout = null;
    target.correctMessageLayout = null;
    target.incorrectMessageLayout = null;
    target.roundProgressRecyclerview = null;
    target.scoreTextView = null;

    // Removing each listener stops the views from keeping a reference to the fragment through the
    // handler.
    fiftyFiftyBoostView.setOnClickListener(null);
    fiftyFiftyBoostView = null;
    stopTimerBoostView.setOnClickListener(null);
    stopTimerBoostView = null;
    audienceChoicesBoostView.setOnClickListener(null);
    audienceChoicesBoostView = null;
    skipQuestionBoostView.setOnClickListener(null);
    skipQuestionBoostView = null;
  }

}
