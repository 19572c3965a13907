/*
 * Supplies the three parts of the avatar-selection screen: a navigator bound to an Activity, a
 * FileRequest built from an executor, a result provider and a content repository, and a presenter
 * that joins the two. Every method constructs a new object on each call. The presenter needs both
 * other results, so those must be built first.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.FileRequest;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarContract;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarNavigator;
import com.obtara.fivepillars.ui.modules.selectavatar.SelectAvatarPresenter;

public class AvatarModule {
    /**
     * The navigator keeps the Activity it is given, so it should not outlive that Activity.
     */
    SelectAvatarContract.AvatarNavigator provideAvatarView(Activity activity){
        return new SelectAvatarNavigator(activity);
    }

    FileRequest provideAvatarModel(TaskExecutor core, ResultProvider settings, ContentRepository scoreSource){
        return new FileRequest(core, settings, scoreSource);
    }

    SelectAvatarContract.AvatarPresenter provideAvatarPresenter(SelectAvatarContract.AvatarNavigator view, FileRequest model){
        return new SelectAvatarPresenter(view, model);
    }

}
