/*
 * Presenter for the question screen: it hands the navigator to BasePresenter, keeps its own
 * reference as well, and adds no behaviour beyond the base class.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.ui.modules.base.BasePresenter;

public class QuestionPresenter extends BasePresenter<QuestionContract.View> implements QuestionContract.Presenter {
    private static final String LOG_TAG = Logger.tagFor(QuestionPresenter.class);

    /**
     * Same object given to the base class.
     */
    private final QuestionContract.Navigator navigator;

    public QuestionPresenter(QuestionContract.Navigator navigator) {
        super(navigator);
        this.navigator = navigator;
    }
}
