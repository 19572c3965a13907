/*
 * Starts the activities the board screen can lead to, using the activity held by
 * ActivityNavigator. Going home clears the whole task, while the other two routes finish the board
 * activity after starting the next one, so back does not return to the board.
 */
package com.obtara.fivepillars.ui.modules.multiplayer.board;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;
import com.obtara.fivepillars.ui.modules.home.HomeActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.matchresult.MatchResultActivity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerActivity;
import com.obtara.fivepillars.ui.quiz.Pillar;

public class MPBoardRouterImpl extends ActivityNavigator implements MPBoardContract.Router {

    private static final String TAG = Logger.tagFor(MPBoardRouterImpl.class);

    public MPBoardRouterImpl(Activity activity) {
        super(activity);
    }

    @Override
    public void openHomeContinueLater(boolean isContinueLater) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the existing task before home starts,
        // which is why no finish() call follows.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("argContinueLater", isContinueLater);
        activity.startActivity(intent);
    }

    @Override
    public void openQuestionPager() {
        Intent intent = new Intent(activity, QuestionPagerActivity.class);
        // These two extras are the only input given to the question pager, and the category is
        // fixed to Pillar.HAJJ on every start from the board.
        intent.putExtra("argGameMode", 2);
        intent.putExtra("argCategoryViewModel", Pillar.HAJJ);
        activity.startActivity(intent);
        // finish() after startActivity removes the board from the back stack.
        activity.finish();

    }

    @Override
    public void openMatchResult() {
        Intent intent = new Intent(activity, MatchResultActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }
}
