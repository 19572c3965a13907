/*
 * Shows the single-player board: five pillar selectors, a list of level badges for the selected
 * pillar, the user's avatar, points and rank, and a start-round button. Dependencies are injected
 * in onCreate and views are bound and the list is built in onCreateView. onViewCreated then picks
 * a random pillar, attaches the presenter and sets a flag so the next onResume plays the Lottie
 * loading animation, whose end asks the presenter for the board. The presenter answers through
 * showBoard, showUser, showItems and hideLoading, and showBoard stores the plan that selection,
 * scrolling and the start button read. Every pillar selection, whether from a tap, the adapter
 * callback, a random pick or a restore, goes through one of five select methods.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obtara.fivepillars.R;
import com.obtara.fivepillars.component.SPBoardComponent;
import com.obtara.fivepillars.di.factories.DomainModule;
import com.obtara.fivepillars.data.model.RankedEntry;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.common.dialogs.AwardBadgeDialog;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.common.logging.SymbolSpans;
import com.obtara.fivepillars.common.decoration.LevelBadgeDecoration;
import com.obtara.fivepillars.common.widgets.CircularImageView;
import com.obtara.fivepillars.common.widgets.FontButton;
import com.obtara.fivepillars.common.widgets.FontTextView;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.BoostRechargedDialog;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.IntroDialog;
import com.obtara.fivepillars.ui.modules.singleplayer.common.dialogs.Level15ReachedDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class SPBoardFragment
        extends BaseFragment
        implements SPBoardContract.View {

    /**
     * Tag used by every Log call in this fragment.
     */
    private static final String TAG = Logger.tagFor(SPBoardFragment.class);

    @BindView(R.id.fragment_sp_board_top_left_corner_image_view)
    ImageView topLeftCornerImageView;

    @BindView(R.id.fragment_sp_board_bottom_left_corner_image_view)
    ImageView bottomLeftCornerImageView;

    @BindView(R.id.fragment_sp_board_top_right_corner_image_view)
    ImageView topRightCornerImageView;

    @BindView(R.id.fragment_sp_board_bottom_right_corner_image_view)
    ImageView bottomRightCornerImageView;

    @BindView(R.id.fragment_sp_board_iman_top_linear_layout)
    LinearLayout imanTopLinearLayout;

    @BindView(R.id.fragment_sp_board_iman_bottom_linear_layout)
    LinearLayout imanBottomLinearLayout;

    @BindView(R.id.fragment_sp_board_salah_top_linear_layout)
    LinearLayout salahTopLinearLayout;

    @BindView(R.id.fragment_sp_board_salah_bottom_linear_layout)
    LinearLayout salahBottomLinearLayout;

    @BindView(R.id.fragment_sp_board_zakah_top_linear_layout)
    LinearLayout zakahTopLinearLayout;

    @BindView(R.id.fragment_sp_board_zakah_bottom_linear_layout)
    LinearLayout zakahBottomLinearLayout;

    @BindView(R.id.fragment_sp_board_sawm_top_linear_layout)
    LinearLayout sawmTopLinearLayout;

    @BindView(R.id.fragment_sp_board_sawm_bottom_linear_layout)
    LinearLayout sawmBottomLinearLayout;

    @BindView(R.id.fragment_sp_board_hajj_top_linear_layout)
    LinearLayout hajjTopLinearLayout;

    @BindView(R.id.fragment_sp_board_hajj_bottom_linear_layout)
    LinearLayout hajjBottomLinearLayout;

    @BindView(R.id.fragment_sp_board_points_text_view)
    FontTextView pointsTextView;

    @BindView(R.id.fragment_sp_board_ranks_text_view)
    FontTextView ranksTextView;

    @BindView(R.id.fragment_sp_board_avatar_image_view)
    CircularImageView avatarImageView;

    @BindView(R.id.fragment_sp_board_start_round_button)
    FontButton startRoundButton;

    @BindView(R.id.fragment_sp_board_recycler_view)
    RecyclerView spBoardRecyclerView;

    @BindView(R.id.fragment_sp_board_linear_layout)
    LinearLayout spBoardLinearLayout;

    @BindView(R.id.fragment_sp_board_animation_view)
    LottieAnimationView spBoardAnimationView;

    @BindView(R.id.fragment_sp_board_category_image_view)
    ImageView categoryImageView;

    @BindView(R.id.fragment_sp_board_category_text_view)
    FontTextView categoryTextView;

    /**
     * Loops the category sound from onStart, is paused in onPause and before a round loads,
     * resumed in onResume and stopped in onDestroyView.
     */
    @Inject
    PlaybackController playbackController;
    /**
     * Created in injectDependencies and shown by showItems.
     */
    private BoostRechargedDialog boostRechargedDialog;

    @Inject
    SPBoardContract.Presenter presenter;

    /**
     * Holds the first-run flag read in showBoard and the play-animation flag that onViewCreated
     * sets and onResume consumes.
     */
    @Inject
    FlagStore flagStore;

    private Level15ReachedDialog level15ReachedDialog;

    private Unbinder unbinder;
    /**
     * Built in setupRecyclerView; every select method calls it, so no selection may run before
     * onCreateView.
     */
    private SPBoardAdapter boardAdapter;
    /**
     * Null until the first showBoard, so findEntry returns null and updateBoardForSelectedPillar
     * does nothing before then.
     */
    private Plan plan;
    /**
     * Null until the random pick in onViewCreated; the start button, restoreSelectedPillar and
     * updateCategoryView all read it without a null check.
     */
    private Pillar selectedPillar;
    private IntroDialog introDialog;

    /**
     * Registered in setupRecyclerView and removed in onDestroyView(). While it is attached, the end of a
     * loading animation triggers a board load.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            Log.d(TAG, "onAnimationEnd() called with: animation = [" + animation + "]");
            // return to the board after view animation ends
            presenter.loadSPBoard();
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Passed to the adapter so taps inside the list reach the same select methods as the header
     * clicks.
     */
    SPBoardAdapter.BoardSelectionListener boardSelectionListener = new SPBoardAdapter.BoardSelectionListener() {

        @Override
        public void onImanSelected() {
            selectIman();
        }

        @Override
        public void onSalahSelected() {
            selectSalah();
        }

        @Override
        public void onZakahSelected() {
            selectZakah();
        }

        @Override
        public void onSawmSelected() {
            selectSawm();
        }

        @Override
        public void onHajjSelected() {
            selectHajj();
        }
    };

    /**
     * Clears the selected state of all ten pillar layouts and four corner images, then selects
     * only the given pair. Because the corners are cleared here, selectIman and selectHajj must
     * set their corners after this call, not before.
     */
    private void selectPillarLayouts(LinearLayout topLinearLayout, LinearLayout bottomLinearLayout) {
        topLeftCornerImageView.setSelected(false);
        imanTopLinearLayout.setSelected(false);
        imanBottomLinearLayout.setSelected(false);
        bottomLeftCornerImageView.setSelected(false);
        salahTopLinearLayout.setSelected(false);
        salahBottomLinearLayout.setSelected(false);
        zakahTopLinearLayout.setSelected(false);
        zakahBottomLinearLayout.setSelected(false);
        sawmTopLinearLayout.setSelected(false);
        sawmBottomLinearLayout.setSelected(false);
        topRightCornerImageView.setSelected(false);
        hajjTopLinearLayout.setSelected(false);
        hajjBottomLinearLayout.setSelected(false);
        bottomRightCornerImageView.setSelected(false);
        topLinearLayout.setSelected(true);
        bottomLinearLayout.setSelected(true);
    }

    /**
     * Chooses the level-15 drawable by pillar id 1 to 5; any other id shows no dialog. The dialog
     * is shown before its category image and name are set.
     */
    private void showLevel15Reached(Pillar pillar) {
        switch (pillar.getId()) {
            case 1:
                level15ReachedDialog.show();
                level15ReachedDialog.showCategory(R.drawable.ic_level_15_iman_reached, pillar.getName());
                break;
            case 2:
                level15ReachedDialog.show();
                level15ReachedDialog.showCategory(R.drawable.ic_level_15_salah_reached, pillar.getName());
                break;
            case 3:
                level15ReachedDialog.show();
                level15ReachedDialog.showCategory(R.drawable.ic_level_15_zakah_reached, pillar.getName());
                break;
            case 4:
                level15ReachedDialog.show();
                level15ReachedDialog.showCategory(R.drawable.ic_level_15_sawm_reached, pillar.getName());
                break;
            case 5:
                level15ReachedDialog.show();
                level15ReachedDialog.showCategory(R.drawable.ic_level_15_hajj_reached, pillar.getName());
                break;
            default:
                break;
        }
    }

    public static SPBoardFragment newInstance() {
        Bundle args = new Bundle();
        SPBoardFragment fragment = new SPBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreate, so the injected presenter, flag store and playback controller exist
     * before onCreateView and onViewCreated use them. The three dialogs are created here from
     * getContext().
     */
    private void injectDependencies() {
        SPBoardComponent.builder()
                .setAppComponent(getAppComponent())
                .setDataModule(createActivityModule())
                .setAppModule(new DomainModule())
                .build()
                .inject(this);
        boostRechargedDialog = BoostRechargedDialog.create(getContext());
        level15ReachedDialog = Level15ReachedDialog.create(getContext());
        introDialog = IntroDialog.create(getContext());
    }

    /**
     * Starts the adapter with 30 empty placeholder entries and the five pillars; the listener
     * added at the end is what turns the end of the loading animation into a board load.
     */
    private void setupRecyclerView() {
        List<String> placeholderBadges = createPlaceholderItems();

        spBoardRecyclerView.setHasFixedSize(true);
        boardAdapter = new SPBoardAdapter(getContext(), placeholderBadges, createPillars(), boardSelectionListener);
        spBoardRecyclerView.setAdapter(boardAdapter);
        spBoardRecyclerView.setItemAnimator(new DefaultItemAnimator());
        spBoardRecyclerView.addItemDecoration(new LevelBadgeDecoration(getContext()));
        spBoardAnimationView.addAnimatorListener(animatorListener);
    }

    private List<String> createPlaceholderItems() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            items.add("");
        }
        return items;
    }

    /**
     * nextInt(5) yields 0 to 4, so the pick is among all five pillars.
     */
    private void selectRandomPillar() {
        Random random = new Random();
        int index = random.nextInt(5);

        selectPillarByIndex(index);
    }

    /**
     * Cancels any running adapter animation first, then highlights the Iman pair; its two left
     * corners are set after selectPillarLayouts because that call clears them. The header and list
     * are refreshed last, once selectedPillar holds the new value.
     */
    private void selectIman() {
        boardAdapter.cancelAnimation();
        selectPillarLayouts(imanTopLinearLayout, imanBottomLinearLayout);

        topLeftCornerImageView.setSelected(true);
        bottomLeftCornerImageView.setSelected(true);

        selectedPillar = Pillar.IMAN;

        updateCategoryView();
        updateBoardForSelectedPillar();
    }

    private void selectSalah() {
        boardAdapter.cancelAnimation();
        selectPillarLayouts(salahTopLinearLayout, salahBottomLinearLayout);

        selectedPillar = Pillar.SALAH;

        updateCategoryView();
        updateBoardForSelectedPillar();
    }

    private void selectZakah() {
        boardAdapter.cancelAnimation();
        selectPillarLayouts(zakahTopLinearLayout, zakahBottomLinearLayout);

        selectedPillar = Pillar.ZAKAH;

        updateCategoryView();
        updateBoardForSelectedPillar();
    }

    private void selectSawm() {
        boardAdapter.cancelAnimation();
        selectPillarLayouts(sawmTopLinearLayout, sawmBottomLinearLayout);

        selectedPillar = Pillar.SAWM;

        updateCategoryView();
        updateBoardForSelectedPillar();
    }

    private void selectHajj() {
        boardAdapter.cancelAnimation();
        selectPillarLayouts(hajjTopLinearLayout, hajjBottomLinearLayout);

        topRightCornerImageView.setSelected(true);
        bottomRightCornerImageView.setSelected(true);

        selectedPillar = Pillar.HAJJ;

        updateCategoryView();
        updateBoardForSelectedPillar();
    }

    /**
     * Reads icon, name and colour from selectedPillar; the colour is a resource id resolved
     * through ContextCompat.
     */
    private void updateCategoryView() {
        categoryImageView.setImageResource(selectedPillar.getSelectedIcon());
        categoryTextView.setText(selectedPillar.getName());
        categoryTextView.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), selectedPillar.getColor()));
    }

    /**
     * Acts only when the plan holds an entry whose rank equals the pillar id. It hands all plan
     * items and the pillar id to the adapter, then scrolls so three items sit before the entry's
     * start. Example: start 10 gives target 7; with first visible 2 and last 8, first is at most
     * target, so it jumps to 15 and smooth-scrolls back to 7. With first already 7 nothing
     * scrolls; a start of 3 or less smooth-scrolls to 0.
     */
    private void updateBoardForSelectedPillar() {
        RankedEntry entry = findEntry(selectedPillar.getId());
        if (entry != null) {

            boardAdapter.setBoardItems(plan.getItems(), selectedPillar.getId());

            if (entry.getStart() > 3) {
                // The cast needs the list's layout manager to be a LinearLayoutManager;
                // setupRecyclerView does not set one itself.
                LinearLayoutManager layoutManager = (LinearLayoutManager) spBoardRecyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                int target = entry.getStart() - 3;
                if (first != target) {
                    if (first <= target) {
                        spBoardRecyclerView.scrollToPosition(last + target);
                    }
                    spBoardRecyclerView.smoothScrollToPosition(target);
                }
            } else {
                spBoardRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * The order IMAN, SALAH, ZAKAH, SAWM, HAJJ matches indexes 0 to 4 in selectPillarByIndex.
     */
    private List<Pillar> createPillars() {
        List<Pillar> pillars = new ArrayList<>();
        pillars.add(Pillar.IMAN);
        pillars.add(Pillar.SALAH);
        pillars.add(Pillar.ZAKAH);
        pillars.add(Pillar.SAWM);
        pillars.add(Pillar.HAJJ);
        return pillars;
    }

    /**
     * Maps the pillar id through - 1 into selectPillarByIndex. For example, id 2 gives index 1 and
     * id 5 gives index 4.
     */
    private void restoreSelectedPillar() {
        selectPillarByIndex(selectedPillar.getId() - 1);
    }

    /**
     * INVISIBLE keeps the board's space in the layout while the animation plays; the start button
     * stays disabled until hideLoading.
     */
    private void showLoading() {
        spBoardLinearLayout.setVisibility(View.INVISIBLE);
        spBoardAnimationView.setVisibility(View.VISIBLE);

        startRoundButton.setEnabled(false);

        spBoardAnimationView.playAnimation();
    }

    /**
     * True only when every entry's start is at least the threshold; an empty item list gives true.
     * It reads plan without a null check, which holds at its only call, since a found entry
     * implies a plan.
     */
    private boolean allReachedLevel(int threshold) {
        for (RankedEntry entry : plan.getItems()) {
            if (entry.getStart() < threshold) {
                return false;
            }
        }
        return true;
    }

    /**
     * Indexes outside 0 to 4 select nothing and leave selectedPillar unchanged.
     */
    private void selectPillarByIndex(int index) {
        switch (index) {
            case 0:
                selectIman();
                break;

            case 1:
                selectSalah();
                break;

            case 2:
                selectZakah();
                break;

            case 3:
                selectSawm();
                break;

            case 4:
                selectHajj();
                break;

            default:
                break;
        }
    }

    /**
     * Linear scan returning the first entry whose rank equals the argument, or null when plan is
     * null or nothing matches.
     */
    private RankedEntry findEntry(int rank) {

        if (plan != null) {
            for (RankedEntry entry : plan.getItems()) {
                if (entry.getRank() == rank) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Matches on getRank exactly as findEntry does, so both return the same entry for the same
     * argument.
     */
    private RankedEntry findEntryById(int id) {

        if (plan != null) {
            for (RankedEntry entry : plan.getItems()) {
                if (entry.getRank() == id) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Views are bound before setupRecyclerView because it uses the bound list and animation view;
     * the unbinder is kept for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sp_board, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 100:
                // Only a successful result reapplies the pillar selection.
                if (resultCode == Activity.RESULT_OK) {
                    restoreSelectedPillar();
                }
                break;

            // Result codes 100 and 101 show the avatar-updated snackbar and reload the user; any
            // other result does nothing.
            case 1000:
                if (resultCode == 100
                        || resultCode == 101) {
                    showSnackbar(R.string.FragmentProfile_avatar_updated_success);
                    presenter.loadUser();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    /**
     * The random pick happens while plan is still null, so only the highlights and header change;
     * showBoard later fills the list for that pillar.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        selectRandomPillar();

        presenter.attachView(this);

        // Marks the next onResume() call to play the loading animation instead of loading the board
        // directly.
        flagStore.setPlaySpBoardAnimation(true);
    }

    /**
     * Sorts the plan's own item list in place by RankedEntry's natural order before storing it.
     * The first-run flag is cleared before the intro is shown, so the intro appears only once.
     */
    @Override
    public void showBoard(Plan plan) {
        Collections.sort(plan.getItems());
        this.plan = plan;
        updateBoardForSelectedPillar();

        if (flagStore.isRunningFirstTime()) {
            flagStore.setRunningFirstTime(false);
            introDialog.show();
        }
    }

    /**
     * The avatar is loaded only when the author string is non-empty, with the default drawable as
     * placeholder and on error; otherwise the previous image stays. Points come from getVersion
     * and rank from getLevel.
     */
    @Override
    public void showUser(Details details) {

        if (SymbolSpans.isNotEmpty(details.getAuthor())) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(details.getAuthor())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_profile_avatar_default)
                    .error(R.drawable.ic_profile_avatar_default)
                    .into(avatarImageView);
        }

        pointsTextView.setText(String.valueOf(details.getVersion()));
        ranksTextView.setText(String.valueOf(details.getLevel()));
    }

    /**
     * The dismiss listener passes the same list to showHiddenItems, so the badge dialog follows
     * only after the boost dialog is dismissed.
     */
    @Override
    public void showItems(List<UserProfile> items) {
        boostRechargedDialog.show();
        boostRechargedDialog.setOnDismissListener(dialog -> showHiddenItems(items));
    }

    @OnClick(R.id.fragment_sp_board_avatar_image_view)
    public void avatarImageviewClicked() {

        presenter.onAvatarClicked();
    }

    /**
     * An empty list shows nothing.
     */
    @Override
    public void showHiddenItems(List<UserProfile> hiddenItems) {
        if (!hiddenItems.isEmpty()) {
            AwardBadgeDialog.create(getContext(), false, hiddenItems).show();
        }
    }

    /**
     * Removing the listener keeps an animation that ends after the view is gone from loading the
     * board. The presenter is detached and sound stopped before unbinding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView() called");
        spBoardAnimationView.removeAnimatorListener(animatorListener);

        presenter.detachView();

        playbackController.stop();

        unbinder.unbind();
    }

    /**
     * Reverses showLoading: GONE drops the animation from the layout and the start button is
     * enabled again.
     */
    @Override
    public void hideLoading() {
        spBoardAnimationView.setVisibility(View.GONE);
        spBoardLinearLayout.setVisibility(View.VISIBLE);

        startRoundButton.setEnabled(true);
    }

    /**
     * Starts the looping sound each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        playbackController.playInLoop(R.raw.sound_select_category);

    }

    @OnClick(R.id.fragment_sp_board_hajj_linear_layout)
    public void onHajjCategorySelected() {
        selectHajj();
    }

    @OnClick(R.id.fragment_sp_board_home_image_view)
    public void onHomeClicked() {
        presenter.goHome();
    }

    @OnClick(R.id.fragment_sp_board_iman_linear_layout)
    public void onImanCategorySelected() {
        selectIman();
    }

    @OnClick(R.id.fragment_sp_board_salah_linear_layout)
    public void onSalahCategorySelected() {
        selectSalah();
    }

    @OnClick(R.id.fragment_sp_board_sawm_linear_layout)
    public void onSawmCategorySelected() {
        selectSawm();
    }

    /**
     * The button's selected state guards against re-entry and is cleared at the end. Order: end 0
     * shows the completed snackbar; if every entry's start is at least 15 the category loads; else
     * this entry's start of exactly 15 shows the level-15 dialog; otherwise it loads. Example:
     * this pillar at 15 and another at 9 gives the dialog. Without an entry the category loads
     * without pausing sound.
     */
    @OnClick(R.id.fragment_sp_board_start_round_button)
    public void onStartRoundButtonClicked(FontButton button) {
        if (!button.isSelected()) {
            button.setSelected(true);

            RankedEntry entry = findEntryById(selectedPillar.getId());

            if (entry != null) {
                if (entry.getEnd() == 0) {

                    showSnackbar(R.string.FragmentSinglePlayerBoard_levels_completed_text);
                } else if (allReachedLevel(15)) {

                    playbackController.pause();
                    presenter.loadCategory(selectedPillar);
                } else if (entry.getStart() == 15) {

                    showLevel15Reached(selectedPillar);
                } else {
                    playbackController.pause();
                    presenter.loadCategory(selectedPillar);
                }
            } else {
                presenter.loadCategory(selectedPillar);
            }

            button.setSelected(false);
        }
    }

    @OnClick(R.id.fragment_sp_board_stats_image_view)
    public void onStatsClicked() {
        presenter.goHomeAtTab();
    }

    @OnClick(R.id.fragment_sp_board_zakah_linear_layout)
    public void onZakahCategorySelected() {
        selectZakah();
    }

    /**
     * The user reloads on every resume. After onViewCreated the flag path plays the animation once
     * and the board loads when it ends; later resumes load the board directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume() called");
        presenter.loadUser();
        if (flagStore.isPlaySpBoardAnimation()) {
            showLoading();
            flagStore.setPlaySpBoardAnimation(false);
        } else {
            presenter.loadSPBoard();
        }

        playbackController.resume();
    }

    /**
     * Pauses the loading animation so it does not run while the fragment is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause() called");
        spBoardAnimationView.pauseAnimation();
        // Playback is stopped here and started again in onResume().
        playbackController.pause();
    }
}
