/*
 * Builds the question pager screen: a QuestionPagerNavigator over the Activity is the view, and a
 * QuestionPagerPresenterImpl wraps that view, each method returning a new instance per call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerContract;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerNavigator;
import com.obtara.fivepillars.ui.modules.questionpager.QuestionPagerPresenterImpl;

public class QuestionPagerModule {

    QuestionPagerContract.QuestionPagerView createQuestionPagerView(Activity activity) {
        return new QuestionPagerNavigator(activity);
    }

    /**
     * The view parameter has the type createQuestionPagerView returns, so the two methods chain.
     */
    QuestionPagerContract.QuestionPagerPresenter createQuestionPagerPresenter(QuestionPagerContract.QuestionPagerView view) {
        return new QuestionPagerPresenterImpl(view);
    }

}
