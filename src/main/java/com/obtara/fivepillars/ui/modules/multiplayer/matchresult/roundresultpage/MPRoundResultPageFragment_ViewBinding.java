/*
 * Connects a MPRoundResultPageFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields, attaches a click listener to each of
 * the five answer status views that forwards the tapped view to onAnswerStatusPressed, and gathers
 * those same five views into answerStatusViews in order. unbind reverses this by clearing the
 * fragment's view fields and removing the listeners, and it can run only once per instance. The
 * fragment receives this object as its Unbinder from ButterKnife.bind and calls unbind from
 * onDestroyView.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtara.fivepillars.R;

public class MPRoundResultPageFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private MPRoundResultPageFragment target;

    /**
     * The five status views that received click listeners, kept so unbind can remove those
     * listeners; the fragment's own fields are cleared separately.
     */
    private View answer1StatusView;
    private View answer2StatusView;
    private View answer3StatusView;
    private View answer4StatusView;
    private View answer5StatusView;

    /**
     * Each lookup needs the view to exist in the given hierarchy; findRequiredView throws with the
     * description string in its message when the id is missing, and findRequiredViewAsType also
     * throws when the view is not of the requested class.
     */
    public MPRoundResultPageFragment_ViewBinding(final MPRoundResultPageFragment target, View view) {
        this.target = target;

        // Reused for each of the five status lookups below, each result then kept in its own
        // field.
        View statusView;

        target.roundNumberTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_round_number_textview, "field 'roundNumberTextView'", TextView.class);
        target.askQuestionView = Utils.findRequiredView(view, R.id.FragmentRoundResultPage_ask_question_view, "field 'askQuestionView'");
        target.totalCorrectTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_total_correct_textview, "field 'totalCorrectTextView'", TextView.class);
        target.averageTimeTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_average_time_textview, "field 'averageTimeTextView'", TextView.class);
        target.timeDetailLinearLayout = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_time_detail_linearlayout, "field 'timeDetailLinearLayout'", LinearLayout.class);
        target.fiftyFiftyBoostView = Utils.findRequiredView(view, R.id.FragmentRoundResultPage_fifty_fifty_boost_view, "field 'fiftyFiftyBoostView'");
        target.stopTimerBoostView = Utils.findRequiredView(view, R.id.FragmentRoundResultPage_stop_timer_boost_view, "field 'stopTimerBoostView'");
        target.playerOpinionBoostView = Utils.findRequiredView(view, R.id.FragmentRoundResultPage_player_opinion_boost_view, "field 'playerOpinionBoostView'");
        target.categoryImageView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_category_imageview, "field 'categoryImageView'", ImageView.class);
        target.categoryTitleTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_category_title_textview, "field 'categoryTitleTextView'", TextView.class);
        target.questionTitleTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_question_textview, "field 'questionTitleTextView'", TextView.class);
        target.answerTitleTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_answer_textview, "field 'answerTitleTextView'", TextView.class);
        target.boostCountTextView = Utils.findRequiredViewAsType(view, R.id.FragmentRoundResultPage_boost_count_textview, "field 'boostCountTextView'", TextView.class);

        // First status view: found by id, kept for unbind, then given a debouncing listener.
        // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap on
        // any of these views that arrives before the main thread runs the queued re-enable is
        // dropped.
        statusView = Utils.findRequiredView(
                view,
                R.id.FragmentRoundResultPage_answer_1_status,
                "method 'onAnswerStatusPressed'"
        );
        answer1StatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                // castParam casts the clicked view to ImageView; the name and position arguments
                // only shape the error message if that cast fails. The handler then reads the
                // view's tag as the question index.
                target.onAnswerStatusPressed(
                        Utils.castParam(
                                doClick,
                                "doClick",
                                0,
                                "onAnswerStatusPressed",
                                0, ImageView.class
                        )
                );
            }
        });

        // Second status view, wired the same way; all five listeners call the same handler, which
        // tells them apart only by the clicked view's tag.
        statusView = Utils.findRequiredView(
                view,
                R.id.FragmentRoundResultPage_answer_2_status,
                "method 'onAnswerStatusPressed'"
        );
        answer2StatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onAnswerStatusPressed(
                        Utils.castParam(
                                doClick,
                                "doClick",
                                0,
                                "onAnswerStatusPressed",
                                0, ImageView.class
                        )
                );
            }
        });

        // Third status view, wired like the first.
        statusView = Utils.findRequiredView(
                view,
                R.id.FragmentRoundResultPage_answer_3_status,
                "method 'onAnswerStatusPressed'"
        );
        answer3StatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onAnswerStatusPressed(
                        Utils.castParam(
                                doClick,
                                "doClick",
                                0,
                                "onAnswerStatusPressed",
                                0, ImageView.class
                        )
                );
            }
        });

        // Fourth status view, wired like the first.
        statusView = Utils.findRequiredView(
                view,
                R.id.FragmentRoundResultPage_answer_4_status,
                "method 'onAnswerStatusPressed'"
        );
        answer4StatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onAnswerStatusPressed(
                        Utils.castParam(
                                doClick,
                                "doClick",
                                0,
                                "onAnswerStatusPressed",
                                0, ImageView.class
                        )
                );
            }
        });

        // Fifth status view, wired like the first; its listener is removed in unbind through
        // answer5StatusView.
        statusView = Utils.findRequiredView(
                view,
                R.id.FragmentRoundResultPage_answer_5_status,
                "method 'onAnswerStatusPressed'"
        );
        answer5StatusView = statusView;
        statusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onAnswerStatusPressed(
                        Utils.castParam(
                                doClick,
                                "doClick",
                                0,
                                "onAnswerStatusPressed",
                                0, ImageView.class
                        )
                );
            }
        });


        // The same five views looked up again as ImageView; argument order fixes list positions 0
        // to 4, which showRoundResults pairs with questions 0 to 4 and with the children of
        // timeDetailLinearLayout.
        target.answerStatusViews = Utils.listOf(
                Utils.findRequiredViewAsType(
                        view,
                        R.id.FragmentRoundResultPage_answer_1_status,
                        "field 'answerStatusViews'",
                        ImageView.class
                ),
                Utils.findRequiredViewAsType(
                        view,
                        R.id.FragmentRoundResultPage_answer_2_status,
                        "field 'answerStatusViews'",
                        ImageView.class
                ),
                Utils.findRequiredViewAsType(
                        view,
                        R.id.FragmentRoundResultPage_answer_3_status,
                        "field 'answerStatusViews'",
                        ImageView.class
                ),
                Utils.findRequiredViewAsType(
                        view,
                        R.id.FragmentRoundResultPage_answer_4_status,
                        "field 'answerStatusViews'",
                        ImageView.class
                ),
                Utils.findRequiredViewAsType(
                        view,
                        R.id.FragmentRoundResultPage_answer_5_status,
                        "field 'answerStatusViews'",
                        ImageView.class
                )
        );


    }

    /**
     * Throws on a second call, then drops the fragment reference before clearing, so the fragment
     * no longer holds views from a destroyed layout.
     */
    @Override
    public void unbind() {
        MPRoundResultPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Once these fields are null, code that runs after unbind, such as a status tap or
        // showRoundResults, must not read them.
        target.roundNumberTextView = null;
        target.askQuestionView = null;
        target.totalCorrectTextView = null;
        target.averageTimeTextView = null;
        target.timeDetailLinearLayout = null;
        target.fiftyFiftyBoostView = null;
        target.stopTimerBoostView = null;
        target.playerOpinionBoostView = null;
        target.categoryImageView = null;
        target.categoryTitleTextView = null;
        target.questionTitleTextView = null;
        target.answerTitleTextView = null;
        target.boostCountTextView = null;
        target.answerStatusViews = null;

        // Removing each listener detaches the anonymous listener, which captured the fragment,
        // from its view.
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
