/*
 * Builds the pieces of the join screen: a JoinRouter as navigator, a PairRequest and a
 * SearchRequest that take the same executor, result provider and content repository types, a
 * ShareService built around the Activity, and a JoinPresenter combining router, both requests and
 * a SessionController. Each method returns a new object per call, so any sharing comes from the
 * callers' providers.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.request.PairRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Navigator;
import com.obtara.fivepillars.ui.modules.join.JoinContract.Presenter;
import com.obtara.fivepillars.ui.modules.join.JoinPresenter;
import com.obtara.fivepillars.ui.modules.join.JoinRouter;

public class JoinModule {

    Navigator provideJoinView(Activity activity) {
        return new JoinRouter(activity);
    }

    PairRequest provideJoinInteractor(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository dataSource) {
        return new PairRequest(taskExecutor, resultProvider, dataSource);
    }

    /**
     * SearchRequest takes the same three arguments as PairRequest plus a ShareService, which
     * provideActivityNavigator can build from an Activity.
     */
    SearchRequest provideJoinTracker(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository dataSource, ShareService gameResolver) {
        return new SearchRequest(taskExecutor, resultProvider, dataSource, gameResolver);
    }

    Presenter provideJoinPresenter(Navigator router, PairRequest userInteractor, SearchRequest gameTracker, SessionController sessionController) {
        return new JoinPresenter(router, userInteractor, gameTracker, sessionController);
    }

    ShareService provideActivityNavigator(Activity activity) {
        return new FacebookAuthService(activity);
    }
}
