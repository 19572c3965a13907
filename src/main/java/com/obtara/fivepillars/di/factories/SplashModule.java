/*
 * Holds the splash screen recipes: an ItemRequest over a task executor, result provider and
 * content repository, a SplashPresenterImpl joining a router with that request, and a
 * SplashRouterImpl over the Activity. Each method builds a new object per call.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.splash.SplashContract;
import com.obtara.fivepillars.ui.modules.splash.SplashPresenterImpl;
import com.obtara.fivepillars.ui.modules.splash.SplashRouterImpl;

public class SplashModule {
    ItemRequest provideSplashUseCase(
            TaskExecutor taskExecutor,
            ResultProvider resultProvider,
            ContentRepository contentRepository) {

        // Built the same way as the ItemRequest in StatsModule.provideGameUseCase.
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }

    SplashContract.SplashPresenter provideSplashPresenter(
            SplashContract.SplashRouter view,
            ItemRequest useCase) {

        return new SplashPresenterImpl(view, useCase);
    }

    SplashContract.SplashRouter provideSplashView(Activity activity) {
        return new SplashRouterImpl(activity);
    }
}
