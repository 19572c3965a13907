/*
 * Holds the construction recipes for the setting screen: a ClearRequest over a task executor,
 * result provider and content repository; a SettingPresenter joining a navigator, that request and
 * a SessionController; and a navigator and a FacebookAuthService, each built over the Activity.
 * Every method calls new, so each call gives a fresh object, and when and how often they run is up
 * to the factories that call them.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.request.ClearRequest;
import com.obtara.fivepillars.ui.modules.home.setting.SettingContract;
import com.obtara.fivepillars.ui.modules.home.setting.SettingNavigatorImpl;
import com.obtara.fivepillars.ui.modules.home.setting.SettingPresenter;

public class SettingModule {

    ClearRequest provideSettingsUseCase(
            TaskExecutor taskExecutor,
            ResultProvider resultProvider,
            ContentRepository contentRepository) {

        return new ClearRequest(taskExecutor, resultProvider, contentRepository);
    }

    SettingContract.SettingPresenterContract provideSettingPresenter(
            SettingContract.SettingNavigator router,
            ClearRequest useCase,
            SessionController settings) {

        return new SettingPresenter(router, useCase, settings);
    }

    SettingContract.SettingNavigator provideSettingView(Activity activity) {
        return new SettingNavigatorImpl(activity);
    }

    ShareService provideSettingInfrastructure(Activity activity) {
        return new FacebookAuthService(activity);
    }
}
