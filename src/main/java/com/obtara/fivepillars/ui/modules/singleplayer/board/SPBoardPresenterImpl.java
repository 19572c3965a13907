/*
 * Drives the board screen's data loading through request objects subscribed with RxJava.
 * loadSPBoard shows progress, renders the returned plan and hides loading. It then chains
 * loadGames with the plan's limit, enabled flag and groups to choose between showItems and
 * showHiddenItems. loadCategory maps a pillar's summary into a Quiz round and opens the question
 * pager, and loadUser renders the user. Every subscription is added to the inherited disposables.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.util.Log;

import com.obtara.fivepillars.R;
import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.request.IdRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ResetRequest;
import com.obtara.fivepillars.request.StatusRequest;
import com.obtara.fivepillars.request.ToggleRequest;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;
import com.obtara.fivepillars.ui.modules.base.ErrorSubscriber;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Quiz;
import com.obtara.fivepillars.ui.quiz.QuizRepository;

import rx.Observer;
import rx.Subscription;

import java.util.List;

public class SPBoardPresenterImpl extends BasePresenter<SPBoardContract.View> implements SPBoardContract.Presenter {
  private static final String TAG = Logger.tagFor(SPBoardPresenterImpl.class);
  private final SPBoardContract.Navigator navigator;
  private final RoundMapper gameMapper;
  private final IdRequest categoryRepository;
  private final StatusRequest boardRepository;
  private final ItemRequest userRepository;
  private final ToggleRequest gameRepository;
  private final ResetRequest preferencesRepository;

  public SPBoardPresenterImpl(SPBoardContract.Navigator navigator, ItemRequest userRepository, IdRequest categoryRepository, StatusRequest boardRepository, ResetRequest preferencesRepository, ToggleRequest gameRepository, RoundMapper gameMapper) {
    super(navigator);
    this.navigator = navigator;
    this.userRepository = userRepository;
    this.categoryRepository = categoryRepository;
    this.boardRepository = boardRepository;
    this.preferencesRepository = preferencesRepository;
    this.gameRepository = gameRepository;
    this.gameMapper = gameMapper;
  }

  /**
   * Sends the board's limit and enabled flag as toggle params. Each emitted true shows the items
   * and each false shows them hidden, so the same list is drawn either way.
   */
  private void loadGames(int limit, boolean isEnabled, List<UserProfile> items) {
    ToggleRequest.ToggleParams params = new ToggleRequest.ToggleParams(limit, isEnabled);
    Subscription disposable = gameRepository.execute(params)
        .subscribe(new Observer<Boolean>() {
          @Override
          public void onNext(Boolean aBoolean) {
            if (aBoolean) {
              getView().showItems(items);
            } else {
              getView().showHiddenItems(items);
            }
          }

          // Errors are absorbed here, so a failed toggle calls neither show method.
          @Override
          public void onError(Throwable e) {
            // ignore
          }

          @Override
          public void onCompleted() {

          }
        });
    disposables.add(disposable);
  }

  @Override
  public void loadCategory(final Pillar pillar) {
    // Progress goes up before the request, so the view shows loading while the summary is fetched.
    getView().showProgress(R.string.All_loading_text);

    // The pillar id is the only request input; the pillar itself is reattached to the mapped round
    // below.
    Subscription disposable = categoryRepository.execute(pillar.getId())
        .subscribe(new ErrorSubscriber<Summary>(getView()) {
          @Override
          public void onNext(Summary summary) {
            // The round gets its pillar, and its badges are stored in the QuizRepository singleton
            // before navigation, so they are already set when the pager is opened.
            Quiz round = gameMapper.toRoundModel(summary);
            round.setPillar(pillar);
            QuizRepository.getInstance().setBadges(round.getBadges());
            navigator.openQuestionPager(pillar, round);
          }
        });
    disposables.add(disposable);
  }

  @Override
  public void onAvatarClicked() {
    navigator.openAvatarSelection();
  }

  @Override
  public void loadUser() {
    // The user request takes no parameters, hence null.
    Subscription disposable = userRepository.execute(null)
        .subscribe(new ErrorSubscriber<Details>(getView()) {
          @Override
          public void onNext(Details user) {
            SPBoardPresenterImpl.this.getView().showUser(user);
          }
        });
    disposables.add(disposable);
  }

  @Override
  public void loadSPBoard() {
    Log.d(TAG, "getSPBoard() called");
    getView().showProgress(R.string.All_loading_text);

    Subscription disposable = boardRepository.execute(null)
        .subscribe(new ErrorSubscriber<Plan>(getView()) {
          @Override
          public void onNext(Plan board) {
            // ErrorSubscriber's own onNext runs first. Then the board is drawn and loading hidden
            // before the items are requested, so item display follows the board.
            super.onNext(board);
            SPBoardPresenterImpl.this.getView().showBoard(board);
            SPBoardPresenterImpl.this.getView().hideLoading();
            loadGames(board.getLimit(), board.isEnabled(), board.getGroups());
          }

          @Override
          public void onError(Throwable e) {
            // Loading is hidden on failure too, after ErrorSubscriber's own error handling, so
            // both outcomes end with hideLoading.
            super.onError(e);
            SPBoardPresenterImpl.this.getView().hideLoading();
          }
        });
    disposables.add(disposable);
  }

}
