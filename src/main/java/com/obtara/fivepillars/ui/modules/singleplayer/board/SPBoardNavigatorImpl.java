/*
 * Turns the presenter's navigation requests into activity launches for a result: the question
 * pager for a chosen pillar round, and avatar selection.
 */
package com.obtara.fivepillars.ui.modules.singleplayer.board;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerActivity;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarActivity;
import com.obtara.fivepillars.ui.quiz.Pillar;
import com.obtara.fivepillars.ui.quiz.Quiz;

public class SPBoardNavigatorImpl extends ActivityNavigator implements SPBoardContract.Navigator {
  private static final String TAG = Logger.tagFor(SPBoardNavigatorImpl.class);

  public SPBoardNavigatorImpl(Activity activity) {
    super(activity);
  }

  @Override
  public void openQuestionPager(Pillar category, Quiz round) {
    Intent intent = new Intent(activity, QuestionPagerActivity.class);
    // The extra keys and the mode value 1 must match what QuestionPagerActivity reads, and both
    // the pillar and the round must be storable as extras.
    intent.putExtra("argCategoryViewModel", category);
    intent.putExtra("argGameViewModels", round);
    intent.putExtra("argGameMode", 1);

    // Request code 100 identifies this result in the activity's onActivityResult; avatar selection
    // uses 1000.
    activity.startActivityForResult(intent, 100);
  }

  @Override
  public void openAvatarSelection() {
    Intent intent = new Intent(activity, SelectAvatarActivity.class);

    activity.startActivityForResult(intent, 1000);
  }
}
