/*
 * Shows one round's results page. newInstance stores the round's index in the arguments, onCreate
 * injects the presenter and resolves that index to a Level from the QuizRepository singleton, and
 * onCreateView binds the views with ButterKnife and fills in tick or cross boxes, per-question
 * times, the correct count, the average time and the unlocked-boost summary. Tapping one of the
 * five status boxes shows the detail area with that question's pillar, text and selected answer,
 * and moves the highlight to the tapped box. Bound views exist only between onCreateView and
 * onDestroyView, where the unbinder clears them.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult.roundresultpage;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.MPRoundResultPageComponent;
import com.obtara.fivepillars.di.factories.RoundResultPageModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Badge;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.QuizRepository;
import com.obtara.fivepillars.ui.quiz.Question;

import java.util.List;

import javax.inject.Inject;

public class MPRoundResultPageFragment extends BaseFragment implements RoundResultPageContract.PageViewContract {

    private static final String TAG = Logger.tagFor(MPRoundResultPageFragment.class);

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; null before the
     * first view is created.
     */
    private Unbinder unbinder;

    @BindView(R.id.FragmentRoundResultPage_round_number_textview)
    TextView roundNumberTextView;
    @BindView(R.id.FragmentRoundResultPage_ask_question_view)
    View askQuestionView;
    @BindView(R.id.FragmentRoundResultPage_total_correct_textview)
    TextView totalCorrectTextView;
    @BindView(R.id.FragmentRoundResultPage_average_time_textview)
    TextView averageTimeTextView;
    @BindView(R.id.FragmentRoundResultPage_time_detail_linearlayout)
    LinearLayout timeDetailLinearLayout;
    @BindView(R.id.FragmentRoundResultPage_fifty_fifty_boost_view)
    View fiftyFiftyBoostView;
    @BindView(R.id.FragmentRoundResultPage_stop_timer_boost_view)
    View stopTimerBoostView;
    @BindView(R.id.FragmentRoundResultPage_player_opinion_boost_view)
    View playerOpinionBoostView;
    @BindView(R.id.FragmentRoundResultPage_category_imageview)
    ImageView categoryImageView;
    @BindView(R.id.FragmentRoundResultPage_category_title_textview)
    TextView categoryTitleTextView;
    @BindView(R.id.FragmentRoundResultPage_question_textview)
    TextView questionTitleTextView;
    @BindView(R.id.FragmentRoundResultPage_answer_textview)
    TextView answerTitleTextView;
    @BindView(R.id.FragmentRoundResultPage_boost_count_textview)
    TextView boostCountTextView;
    /**
     * Five status boxes in order; box i pairs with question i of the round and with child i of
     * timeDetailLinearLayout.
     */
    @BindViews({
            R.id.FragmentRoundResultPage_answer_1_status,
            R.id.FragmentRoundResultPage_answer_2_status,
            R.id.FragmentRoundResultPage_answer_3_status,
            R.id.FragmentRoundResultPage_answer_4_status,
            R.id.FragmentRoundResultPage_answer_5_status
    })
    List<ImageView> answerStatusViews;
    /**
     * The status box currently highlighted; null until the first tap, then replaced on each tap.
     */
    ImageView selectedStatusView;

    /**
     * The tapped box's tag must parse as an integer that indexes the round's questions; parseInt
     * throws NumberFormatException on any other tag, and get throws when the index is out of
     * range.
     */
    @OnClick({
            R.id.FragmentRoundResultPage_answer_1_status,
            R.id.FragmentRoundResultPage_answer_2_status,
            R.id.FragmentRoundResultPage_answer_3_status,
            R.id.FragmentRoundResultPage_answer_4_status,
            R.id.FragmentRoundResultPage_answer_5_status
    })
    public void onAnswerStatusPressed(ImageView imageView){
        askQuestionView.setVisibility(View.VISIBLE);
        int answerNo = Integer.parseInt(imageView.getTag().toString());


        // Clearing the old highlight before setting the new one leaves exactly one box selected
        // after each tap.
        if (selectedStatusView != null) selectedStatusView.setSelected(false);


        Question question = roundViewModel.getQuestions().get(answerNo);
        categoryImageView.setImageResource(question.getPillar().getIcon());
        categoryTitleTextView.setText(question.getPillar().getName());

        questionTitleTextView.setText(question.getText());

        // A missing answer or missing answer text clears the field, so text from a previously
        // tapped question does not stay on screen.
        if (question.getSelectedAnswer() != null && question.getSelectedAnswer().getText() != null){
            answerTitleTextView.setText(question.getSelectedAnswer().getText());
        }else{
            answerTitleTextView.setText("");
        }

        this.selectedStatusView = imageView;
        this.selectedStatusView.setSelected(true);



    }


    /**
     * Filled in by injectDependencies during onCreate.
     */
    @Inject
    RoundResultPageContract.PagePresenterContract presenter;

    /**
     * Round shown on this page, set in onCreate; showRoundResults and the tap handler both read
     * it.
     */
    Level roundViewModel;

    /**
     * Requires that the fragment was made through newInstance, since getArguments is otherwise
     * null; the stored position indexes QuizRepository's levels, so position 2 shows the third
     * level.
     */
    private void readArguments(){
        Bundle bundle = getArguments();
        int valuePosition = bundle.getInt("argRoundViewModelPosition");

        roundViewModel = QuizRepository.getInstance().getLevels().get(valuePosition);
    }

    /**
     * Fills the page in one pass over the five status boxes, then writes the totals and the boost
     * summary; the round must hold at least five questions because the loop indexes questions by
     * box position.
     */
    private void showRoundResults(){
        roundNumberTextView.setText("Round " + roundViewModel.getNumber() + " Results");

        int correctAnswerCount = 0;
        long duration = 0;

        for (int i=0; i<answerStatusViews.size(); i++){
            Question question = roundViewModel.getQuestions().get(i);

            // Context.getDrawable exists only from API 21, so older devices fall back to
            // Resources.getDrawable; every box starts as a cross.
            Drawable drawable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ? getActivity().getDrawable(R.drawable.selector_mp_round_result_cross_box)
                    : getActivity().getResources().getDrawable(R.drawable.selector_mp_round_result_cross_box);


            // A weight of 3 swaps in the tick and counts as correct; any other weight keeps the
            // cross.
            if (question.getWeight() ==  3){
            drawable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    ? getActivity().getDrawable(R.drawable.selector_mp_round_result_tick_box)
                    : getActivity().getResources().getDrawable(R.drawable.selector_mp_round_result_tick_box);

                correctAnswerCount++;
            }
            answerStatusViews.get(i).setImageDrawable(drawable);


            // Each time row must be a RelativeLayout whose child 1 is the time text and whose
            // child 0 is shown instead when the answer is not counted correct; these casts throw
            // if the layout is built differently.
            RelativeLayout relativeLayout = (RelativeLayout) timeDetailLinearLayout.getChildAt(i);
            TextView timeTextView = (TextView) relativeLayout.getChildAt(1);

            // Only correct answers add their timestamp to duration, so the average covers correct
            // answers alone.
            if (question.getWeight() == 3){
                timeTextView.setText(question.getTimestamp() + "s");
                duration += question.getTimestamp();
            }else{
                timeTextView.setVisibility(View.GONE);
                relativeLayout.getChildAt(0).setVisibility(View.VISIBLE);
            }
        }
        // The denominator is the round's full question count, which can differ from the five
        // boxes.
        totalCorrectTextView.setText(correctAnswerCount + "/" + roundViewModel.getQuestions().size());
        // Integer division truncates: correct times 4, 7 and 5 give duration 16 and 16/3 = 5,
        // shown as 5s; the zero check keeps a round with no correct answers from dividing by zero.
        if (correctAnswerCount > 0)averageTimeTextView.setText(duration/correctAnswerCount + "s");
        else averageTimeTextView.setText("0s");




        // Boost count textview
        fiftyFiftyBoostView.setSelected(QuizRepository.getInstance().getBadge(1).isUnlocked());
        // Badges 1, 2 and 3 each drive the selected state of one boost view, so each view's
        // selector reflects whether that badge is unlocked.
        stopTimerBoostView.setSelected(QuizRepository.getInstance().getBadge(2).isUnlocked());
        playerOpinionBoostView.setSelected(QuizRepository.getInstance().getBadge(3).isUnlocked());
        // Counts unlocked badges over the whole badge list, for example two unlocked out of four
        // gives 2/4, independent of the three views set above.
        int totalUnlockedBoosts = 0;
        for (Badge badge : QuizRepository.getInstance().getBadges()){
            if (badge.isUnlocked()) totalUnlockedBoosts++;
        }
        boostCountTextView.setText(totalUnlockedBoosts + "/" + QuizRepository.getInstance().getBadges().size());
    }

    /**
     * Builds the page component from the app component and an activity module, then injects this
     * fragment, which sets presenter.
     */
    private void injectDependencies(){
        // Init Mvp Presenter
        MPRoundResultPageComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .roundResultPageModule(new RoundResultPageModule())
                .build().inject(this);
    }

    /**
     * Instantiates a new fragment.
     *
     * @return A new instance of MPRoundResultPageFragment.
     */
    public static MPRoundResultPageFragment newInstance(int valuePosition) {
        Bundle bundle = new Bundle();

        MPRoundResultPageFragment fragment = new MPRoundResultPageFragment();
        // The key must match the one readArguments reads back.
        bundle.putInt("argRoundViewModelPosition", valuePosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the fragment view.
     *
     * @param inflater           The layout inflater.
     * @param container          The view group container.
     * @param savedInstanceState The previous saved state.
     * @return the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_round_result_page, container, false);

        //BindView
        unbinder = ButterKnife.bind(this, view);

        // Views must be bound first, and roundViewModel must already be loaded by
        // readArguments, because showRoundResults reads both.
        showRoundResults();

        return view;
    }

    /**
     * Called when the fragment is created.
     *
     * @param savedInstanceState The previous saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so the presenter and roundViewModel are ready when
        // the view is filled.
        super.onCreate(savedInstanceState);

        // Inject dependencies into the fragment.
        injectDependencies();
        readArguments();
    }

    /**
     * Called when the fragment view has been made.
     *
     * @param view               The view to inject into.
     * @param savedInstanceState The previous saved state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Releases the bindings made in onCreateView; a second unbind on the same Unbinder throws, so
     * each bind must pair with exactly one unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
