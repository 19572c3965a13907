/*
 * Serves as the question pager presenter's view while really navigating. The presenter's display
 * calls are no-ops here, and the results calls start the next activity. By extending the round
 * result navigator it also inherits openMatchResult and openHomeContinueLater, which the presenter
 * uses when a match is forfeited or left for later.
 */
package com.obtara.fivepillars.ui.modules.questionpager;

import android.app.Activity;
import android.content.Intent;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultActivity;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.RoundResultActivityNavigator;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultActivity;
import com.obtara.fivepillars.ui.quiz.Quiz;

/**
 * Leaves the question pager for the next screen, finishing the pager's activity. A
 * match's round is left (forfeit, continue later) as from its round result.
 */
public class QuestionPagerNavigator extends RoundResultActivityNavigator implements QuestionPagerContract.QuestionPagerView {
    private static final String TAG = Logger.tagFor(QuestionPagerNavigator.class);

    public QuestionPagerNavigator(Activity activity) {
        super(activity);
    }

    /**
     * The pager pages and times itself, so there is nothing to show here.
     */
    @Override
    public void setLoading(boolean isLoading) {
    }

    /**
     * Left empty like setLoading, so the presenter can call it without effect.
     */
    @Override
    public void showNextQuestion() {
    }

    /**
     * Mode 2: the multiplayer round result.
     */
    @Override
    public void showResults() {
        // No extras are added for the multiplayer result, only the activity class.
        Intent intent = new Intent(activity, MPRoundResultActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Mode 1: the single-player round result for the played quiz. The board's request for the
     * pager is forwarded, so the result screen's RESULT_OK reaches the board.
     */
    @Override
    public void showGames(Quiz quiz) {
        Intent intent = new Intent(activity, SPRoundResultActivity.class);
        // The quiz travels as the argGameViewModels extra, so Quiz must survive being put into an
        // Intent.
        intent.putExtra("argGameViewModels", quiz);
        // FORWARD_RESULT cannot be combined with startActivityForResult, which is why a plain
        // startActivity follows. finish then hands the pending result over to the new activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent);
        activity.finish();
    }
}
