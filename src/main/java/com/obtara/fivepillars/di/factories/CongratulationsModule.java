/*
 * Builds the objects behind the congratulations screen: a navigator around the Activity, an
 * ItemRequest from an executor, a result provider and a content repository, and a presenter
 * joining the two; each method constructs a new instance per call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsNavigatorContract;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsContract.CongratsPresenterContract;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsNavigator;
import com.obtara.fivepillars.ui.modules.congratulations.CongratsPresenter;

public class CongratulationsModule {

    /**
     * Package-private, so only classes in this package, such as CongratulationsViewProvider, can
     * call these methods.
     */
    CongratsNavigatorContract provideCongratulationsView(Activity activity) {
        return new CongratsNavigator(activity);
    }

    ItemRequest provideCongratulationsUseCase(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository repository) {
        return new ItemRequest(taskExecutor, resultProvider, repository);
    }

    CongratsPresenterContract provideCongratulationsPresenter(CongratsNavigatorContract view, ItemRequest useCase) {
        return new CongratsPresenter(view, useCase);
    }
}
