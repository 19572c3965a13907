/*
 * Navigator for the question screen; it only passes the activity to ActivityNavigator and adds no
 * navigation of its own.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import android.app.Activity;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.ActivityNavigator;

public class QuestionNavigator extends ActivityNavigator implements QuestionContract.Navigator {
    private static final String LOG_TAG = Logger.tagFor(QuestionNavigator.class);

    public QuestionNavigator(Activity activity) {
        super(activity);
    }

}
