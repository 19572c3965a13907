/*
 * Groups the question screen's view, presenter and navigator types; each only extends its
 * MvpContract base and adds no methods.
 */
package com.obtara.fivepillars.ui.modules.questionpager.question;

import com.obtara.fivepillars.ui.modules.base.MvpContract;

public interface QuestionContract {

    interface View extends MvpContract.View {

    }

    interface Presenter extends MvpContract.Presenter<View> {

    }

    interface Navigator extends MvpContract.Navigator {

    }
}
