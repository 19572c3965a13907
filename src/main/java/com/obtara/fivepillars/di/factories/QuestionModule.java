/*
 * Builds the single-question screen: a QuestionNavigator over the Activity serves as the
 * navigator, and a QuestionPresenter is built on that navigator, with a new object returned on
 * each call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionContract;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionNavigator;
import com.obtara.fivepillars.ui.modules.questionpager.question.QuestionPresenter;

public class QuestionModule {

    QuestionContract.Navigator createQuestionView(Activity activity) {
        return new QuestionNavigator(activity);
    }

    /**
     * Takes the navigator produced by createQuestionView, so the presenter is tied to that
     * Activity.
     */
    QuestionContract.Presenter createQuestionPresenter(QuestionContract.Navigator view) {
        return new QuestionPresenter(view);
    }

}
