/*
 * Holds the stats screen recipes. Three request types, ItemRequest, SummaryRequest and
 * ClearRequest, are each built over the same executor, result provider and repository, and
 * StatsPresenter takes all three together with a navigator. The navigator and a
 * FacebookAuthService are each built over the Activity. Every method uses new, so each call makes
 * a fresh object.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.SummaryRequest;
import com.obtara.fivepillars.ui.modules.stats.StatsContract;
import com.obtara.fivepillars.ui.modules.stats.StatsNavigator;
import com.obtara.fivepillars.ui.modules.stats.StatsPresenter;

public class StatsModule {

    /**
     * Yields the ItemRequest passed to the presenter as useCase; StatsUseCaseFactory is the class
     * that calls it.
     */
    ItemRequest provideGameUseCase(
            TaskExecutor taskExecutor,
            ResultProvider resultProvider,
            ContentRepository contentRepository
    ) {
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }

    /**
     * Parameter names cross types: recordUseCase is the SummaryRequest and summaryUseCase is the
     * ClearRequest, matching provideStatsRecordUseCase and provideStatsSummaryUseCase
     * respectively.
     */
    StatsContract.Presenter provideStatsPresenter(
            StatsContract.Navigator view,
            ItemRequest useCase,
            SummaryRequest recordUseCase,
            ClearRequest summaryUseCase) {

        return new StatsPresenter(view, useCase, recordUseCase, summaryUseCase);
    }

    StatsContract.Navigator provideStatsView(Activity activity) {
        return new StatsNavigator(activity);
    }

    ShareService provideStatsInfrastructure(Activity activity) {
        return new FacebookAuthService(activity);
    }

    SummaryRequest provideStatsRecordUseCase(
            TaskExecutor taskExecutor,
            ResultProvider resultProvider,
            ContentRepository contentRepository) {

        return new SummaryRequest(taskExecutor, resultProvider, contentRepository);
    }

    ClearRequest provideStatsSummaryUseCase(
            TaskExecutor taskExecutor,
            ResultProvider resultProvider,
            ContentRepository contentRepository) {

        return new ClearRequest(taskExecutor, resultProvider, contentRepository);
    }
}
