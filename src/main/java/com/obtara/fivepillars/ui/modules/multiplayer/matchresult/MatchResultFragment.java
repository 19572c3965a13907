/*
 * Shows the outcome of a multiplayer match from the levels held by the QuizRepository singleton: a
 * won or lost header, correct-answer totals, an average time, and a pager of per-round results
 * with five tab indicators. onCreate injects the presenter first; onCreateView then binds views
 * and fills the pager and statistics, which need those bindings. Page changes move the selected
 * tab, and the three buttons hand off to the presenter. onDestroyView unbinds, after which every
 * bound view field is null.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.matchresult;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.MatchResultComponent;
import com.obtara.fivepillars.di.factories.MatchResultModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.Question;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import java.util.List;

public class MatchResultFragment extends BaseFragment implements MatchResultContract.View {

    private static final String TAG = Logger.tagFor(MatchResultFragment.class);

    /**
     * Set by injectDependencies in onCreate; package-visible so the members injector can assign
     * it.
     */
    MatchResultContract.Presenter presenter;

    @BindView(R.id.FragmentMatchResult_total_correct_textview) TextView totalCorrectTextView;
    @BindView(R.id.FragmentMatchResult_won_correct_textview) TextView wonCorrectTextView;
    @BindView(R.id.FragmentMatchResult_average_time_textview) TextView averageTimeTextView;

    @BindView(R.id.FragmentMatchResult_won_title_textview) TextView wonTitleTextView;
    @BindView(R.id.FragmentMatchResult_lost_title_textview) TextView lostTitleTextView;

    @BindView(R.id.FragmentMatchResult_won_header_image_view) ImageView wonHeaderImageView;
    @BindView(R.id.FragmentMatchResult_lost_header_image_view) ImageView lostHeaderImageView;

    @BindView(R.id.FragmentMatchResult_round_result_viewpager) ViewPager roundResultViewPager;
    /**
     * Tabs are indexed by pager position, so only pages 0 to 4 have a tab.
     */
    @BindViews({R.id.FragmentMatchResult_round_result_tab1, R.id.FragmentMatchResult_round_result_tab2,
                R.id.FragmentMatchResult_round_result_tab3, R.id.FragmentMatchResult_round_result_tab4,
                R.id.FragmentMatchResult_round_result_tab5}) List<View> roundTabViews;

    private Unbinder unbinder;
    private RoundResultPagerAdapter roundResultAdapter;
    /**
     * Last highlighted tab, kept so the next page change can clear its selected state; null until
     * the first change.
     */
    View selectedTabView;

    public static MatchResultFragment newInstance() {
        Bundle args = new Bundle();
        MatchResultFragment fragment = new MatchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the adapter with the child fragment manager, since its pages live inside this
     * fragment; the pager starts at the first round.
     */
    private void setupRoundResults() {
        List<Level> levels = QuizRepository.getInstance().getLevels();

        roundResultAdapter = RoundResultPagerAdapter.create(getContext(), getChildFragmentManager(), levels);
        roundResultViewPager.setAdapter(roundResultAdapter);
        roundResultViewPager.setCurrentItem(0);
    }

    /**
     * Counts, across all levels, the questions whose weight is 3 as correct, adding each one's
     * timestamp to a running sum. A level with at least 3 such questions is a won round, and at
     * least 3 won rounds wins the match. Example: per-level correct counts 5, 3, 2, 4, 1 give 3
     * won rounds and a win, 15 correct shown as "15/25", and timestamps summing to 150 show "10s".
     */
    private void updateStats() {
        List<Level> levels = QuizRepository.getInstance().getLevels();
        int totalCorrect = 0, roundsWon = 0;
        // Sums the timestamps of correct questions only; divided by the correct count below.
        long totalAverageTime = 0;

        for (Level l : levels) {
            List<Question> questions = l.getQuestions();
            int levelCorrect = 0;
            for (Question q : questions) {
                if (q.getWeight() == 3) {
                    levelCorrect++;
                    totalAverageTime += q.getTimestamp();
                }
            }
            if (levelCorrect >= 3) {
                roundsWon++;
            }
            totalCorrect += levelCorrect;
        }

        if (roundsWon >= 3) { // Player won the match
            showWonHeader();
            // The denominator 25 is fixed text, not derived from the level or question count.
            wonCorrectTextView.setText(totalCorrect + "/25");
        }
        else { // Player lost the match
            showLostHeader();
            wonCorrectTextView.setText(totalCorrect + "/25");
        }

        totalCorrectTextView.setText(totalCorrect + "/25");
        // Guards against division by zero when nothing was answered correctly; the long division
        // truncates, so a sum of 17 over 5 correct shows "3s".
        if (totalCorrect > 0) {
            averageTimeTextView.setText(totalAverageTime / totalCorrect + "s");
        }
        else {
            averageTimeTextView.setText("0s");
        }
    }

    /**
     * Shows the won pair and hides the lost pair with GONE, so only one header is visible and
     * takes layout space.
     */
    private void showWonHeader() {
        wonTitleTextView.setVisibility(View.VISIBLE);
        wonHeaderImageView.setVisibility(View.VISIBLE);
        lostTitleTextView.setVisibility(View.GONE);
        lostHeaderImageView.setVisibility(View.GONE);
    }

    /**
     * Mirror of showWonHeader: the lost pair becomes visible and the won pair is removed from
     * layout.
     */
    private void showLostHeader() {
        lostTitleTextView.setVisibility(View.VISIBLE);
        lostHeaderImageView.setVisibility(View.VISIBLE);
        wonTitleTextView.setVisibility(View.GONE);
        wonHeaderImageView.setVisibility(View.GONE);
    }

    // Private methods
    private void injectDependencies() {
        // Builds a component from the app component, this activity's module and a new
        // MatchResultModule, then injects this fragment, which sets presenter.
        MatchResultComponent.builder()
                                  .appComponent(getAppComponent())
                                  .activityModule(createActivityModule())
                                  .matchResultModule(new MatchResultModule())
                                  .build()
                                  .inject(this);
    }

    // Lifecycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_match_result, container, false);
        // Must come before setupRoundResults and updateStats, which read the bound fields.
        unbinder = ButterKnife.bind(this, v);

        setupRoundResults();
        updateStats();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls bound views and removes listeners; any later call touching those fields, such as
        // onPageChanged, would hit null.
        unbinder.unbind();
    }

    @Override public void onResume() { super.onResume(); }
    @Override public void onPause() { super.onPause(); }

    // ViewPager Methods
    @OnPageChange(R.id.FragmentMatchResult_round_result_viewpager)
    public void onPageChanged() {
        // Clears the previous tab before selecting the new one so exactly one tab stays
        // highlighted.
        int currentPage = roundResultViewPager.getCurrentItem();
        if (selectedTabView != null) {
            selectedTabView.setSelected(false);
        }
        // get throws IndexOutOfBoundsException if the pager reports a page past index 4.
        selectedTabView = roundTabViews.get(currentPage);
        selectedTabView.setSelected(true);
    }

    @OnClick(R.id.FragmentMatchResult_home_imageview)
    public void onHomeClick() {
        presenter.goHome();
    }

    @OnClick(R.id.FragmentMatchResult_rematch_button)
    public void onRematchClick() {
        presenter.startRematch();
    }

    @OnClick(R.id.FragmentMatchResult_new_game_button)
    public void onNewGameClick() {
        presenter.startNewGame();
    }
}
