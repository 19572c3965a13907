/*
 * Shows the multiplayer board and handles leaving a match. setupBoard fills a RecyclerView with
 * the repository's levels and scrolls to the active one, and the start-round button asks the
 * presenter for the question pager. The home icon, and the back button through MPBoardActivity,
 * open the continue dialog. Continue-later calls leaveAndContinueLater, forfeit-match opens the
 * confirmation dialog, and confirming calls showMatchResult. Injection happens in onCreate,
 * binding, dialogs and board in onCreateView, attach in onViewCreated and detach in onDestroyView.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.decoration.VerticalSpaceDecoration;
import com.obtara.fivepillars.common.logging.DisplayUtil;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.component.MPBoardComponent;
import com.obtara.fivepillars.di.factories.BoardModule;
import com.obtara.fivepillars.ui.modules.base.BaseFragment;
import com.obtara.fivepillars.ui.quiz.Level;
import com.obtara.fivepillars.ui.quiz.QuizRepository;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitConfirmationDialog;
import com.obtara.fivepillars.ui.modules.multiplayer.common.dialogs.ForfeitContinueDialog;

import java.util.List;

public class MPBoardFragment extends BaseFragment implements MPBoardContract.View {

    private static final String TAG = Logger.tagFor(MPBoardFragment.class);
    @BindView(R.id.FragmentMPBoard_board_items_recyclerview)
    RecyclerView boardItemsRecyclerView;

    @Inject
    MPBoardContract.Presenter presenter;
    /**
     * Both dialogs are created in onCreateView, so showForfeitDialog called before the view exists
     * finds them null.
     */
    ForfeitConfirmationDialog confirmationDialog;
    ForfeitContinueDialog continueDialog;

    private Unbinder unbinder;
    private MPBoardAdapter adapter;
    /**
     * The same list object the adapter reads from.
     */
    private List<Level> boardItems;

    /**
     * Each listener dismisses its own dialog before acting. Continue-later in the first dialog
     * leaves the match at once.
     */
    private View.OnClickListener leaveClickListener = view -> {
        continueDialog.dismiss();
        presenter.leaveAndContinueLater();
    };
    /**
     * The forfeit-match button leads to the confirmation dialog, not back to the board.
     */
    private View.OnClickListener showConfirmClickListener = view -> {
        continueDialog.dismiss();
        showForfeitConfirmation();
    };
    /**
     * showMatchResult is called only from the confirmation dialog.
     */
    private View.OnClickListener confirmForfeitClickListener = view -> {
        confirmationDialog.dismiss();
        presenter.showMatchResult();
    };

    public static MPBoardFragment newInstance(){
        Bundle args = new Bundle();
        MPBoardFragment fragment = new MPBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void injectDependencies(){
        MPBoardComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .boardModule(new BoardModule())
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_mp_board,container,false);
        unbinder = ButterKnife.bind(this, v);
        // Dialogs are built after binding, so each new view gets fresh dialogs created from the
        // current context.
        createDialogs();
        setupBoard();
        return v;
    }

    private void createDialogs() {
        continueDialog = ForfeitContinueDialog.create(getContext());
        confirmationDialog = ForfeitConfirmationDialog.create(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    /**
     * Level numbers start at 1 and adapter positions at 0, so active level 3 scrolls to position
     * 2. setHasFixedSize tells the RecyclerView that item changes do not change its own size.
     */
    private void setupBoard() {
        boardItems = QuizRepository.getInstance().getLevels();
        boardItemsRecyclerView.setHasFixedSize(true);
        adapter = new MPBoardAdapter(getContext(), boardItems);
        boardItemsRecyclerView.setAdapter(adapter);
        boardItemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // spacing between board rows
        boardItemsRecyclerView.addItemDecoration(new VerticalSpaceDecoration(DisplayUtil.dpToPx(4)));
        // move to the row of the active level
        boardItemsRecyclerView.smoothScrollToPosition(QuizRepository.getActiveLevel().getNumber() - 1);
    }

    /**
     * The forfeit listener is set anew on every show and is always confirmForfeitClickListener.
     */
    final void showForfeitConfirmation(){
        confirmationDialog.show();
        confirmationDialog.setOnForfeitClickListener(confirmForfeitClickListener);
    }

    /**
     * Called from onHomeClicked and from MPBoardActivity.onBackPressed; both buttons get their
     * listeners again on each show.
     */
    public void showForfeitDialog(){
        continueDialog.show();
        continueDialog.setOnForfeitMatchClickListener(showConfirmClickListener);
        continueDialog.setOnContinueLaterClickListener(leaveClickListener);
    }

    /**
     * Only delegates to the presenter; the board is left unchanged here.
     */
    @OnClick(R.id.FragmentMPBoard_start_round_button)
    public void onStartRoundButtonClicked(){
        presenter.startQuestionPager();
    }

    @OnClick(R.id.FragmentMPBoard_home_imageview)
    public void onHomeClicked(){
        showForfeitDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The presenter is detached before unbind clears the bound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }
}
