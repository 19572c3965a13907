/*
 * Defines the three roles of the single-player board screen. The view renders the user, the board
 * and its item list. The presenter loads that data and reacts to avatar and pillar choices, and
 * the navigator opens the next screens.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.UserProfile;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.ui.modules.base.MvpContract;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Quiz;

import java.util.List;

public interface SPBoardContract {

  interface View extends MvpContract.View {
    void showUser(Details user);
    void showItems(List<UserProfile> items);
    /**
     * The presenter calls this instead of showItems when the toggle request answers false.
     */
    void showHiddenItems(List<UserProfile> items);
    void showBoard(Plan board);
    void hideLoading();
  }

  interface Presenter extends MvpContract.Presenter<SPBoardContract.View> {
    void loadUser();
    void loadCategory(Pillar category);
    void onAvatarClicked();
    void loadSPBoard();
  }

  interface Navigator extends MvpContract.Navigator {
    void openAvatarSelection();
    void openQuestionPager(Pillar category, Quiz round);
  }
}
