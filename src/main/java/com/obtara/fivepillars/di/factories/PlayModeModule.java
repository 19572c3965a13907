/*
 * Supplies the play-mode selection screen. It builds a navigator bound to an Activity, a
 * ClearRequest and an ItemRequest over the same TaskExecutor, ResultProvider and ContentRepository
 * types, and a presenter that combines those three with a SessionController. It also builds a
 * FacebookAuthService typed as ShareService. Every method constructs a new object on each call, so
 * whether the two requests share an executor or repository depends only on what the caller's
 * providers return.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeContract;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModeNavigator;
import com.obtara.fivepillars.ui.modules.home.selectplaymode.SelectPlayModePresenter;

public class PlayModeModule {
    SelectPlayModeContract.Navigator providePlayModeView(Activity activity){
        return new SelectPlayModeNavigator(activity);
    }

    ClearRequest providePlayModeModel(TaskExecutor core, ResultProvider settings, ContentRepository scoreSource){
        return new ClearRequest(core, settings, scoreSource);
    }

    /**
     * Same body as GameModule.provideScoreEngine; the two modules produce independent ItemRequest
     * instances.
     */
    ItemRequest provideScoreEngine(TaskExecutor core, ResultProvider settings, ContentRepository scoreSource){
        return new ItemRequest(core, settings, scoreSource);
    }

    /**
     * Needs the results of providePlayModeView, provideScoreEngine and providePlayModeModel, so
     * those must be built first. The SessionController comes from the caller.
     */
    SelectPlayModeContract.Presenter providePlayModePresenter(SelectPlayModeContract.Navigator view,
                                                              ItemRequest scoreEngine,
                                                              ClearRequest model,
                                                              SessionController resultStore){
        return new SelectPlayModePresenter(view, scoreEngine, model, resultStore);
    }

    ShareService provideAndroidResources(Activity activity){
        return new FacebookAuthService(activity);
    }
}
