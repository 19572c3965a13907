/*
 * Builds the objects for the profile screen. A ProfileNavigator wraps the host Activity and serves
 * as the view. Four request objects share a TaskExecutor and a ResultProvider. A
 * FacebookAuthService built from the Activity serves as the ShareService. A ProfilePresenter takes
 * the view, the four requests and a SessionController. Every method calls new and keeps no state,
 * so each call returns a fresh instance, and any sharing of instances is left to the Factory
 * classes that call these methods.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.request.ListRequest;
import com.obtara.fivepillars.request.SearchRequest;
import com.obtara.fivepillars.request.StoreRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.ui.modules.profile.ProfileContract;
import com.obtara.fivepillars.ui.modules.profile.ProfileNavigator;
import com.obtara.fivepillars.ui.modules.profile.ProfilePresenter;

public class FeatureModule {

    ProfileContract.ConnectivityView createProfileView(Activity activity) {
        return new ProfileNavigator(activity);
    }

    /**
     * Every parameter has a distinct type, so passing arguments in the wrong order fails to
     * compile; ProfilePresenterFactory supplies them in exactly this order.
     */
    ProfileContract.ProfilePresenter createProfilePresenter(ProfileContract.ConnectivityView view,
                                                                   ItemRequest itemRequest,
                                                                   StoreRequest storeRequest,
                                                                   ListRequest listRequest,
                                                                   SearchRequest searchRequest,
                                                                   SessionController sessionController) {
        return new ProfilePresenter(view, itemRequest, storeRequest, listRequest,
                searchRequest, sessionController);
    }

    /**
     * ItemRequest, StoreRequest and SearchRequest are all built over ContentRepository, while
     * ListRequest below is the only one built over CredentialRepository.
     */
    ItemRequest createProfileRepository(TaskExecutor taskExecutor, ResultProvider resultProvider,
                                               ContentRepository contentRepository) {
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }

    StoreRequest createProfileHelper(TaskExecutor taskExecutor, ResultProvider resultProvider,
                                            ContentRepository contentRepository) {
        return new StoreRequest(taskExecutor, resultProvider, contentRepository);
    }

    ListRequest createSyncService(TaskExecutor taskExecutor, ResultProvider resultProvider,
                                         CredentialRepository credentialRepository) {
        return new ListRequest(taskExecutor, resultProvider, credentialRepository);
    }

    /**
     * The ShareService argument matches the type that createInfrastructure returns, so the
     * Facebook-backed service can reach SearchRequest through InfrastructureFactory.
     */
    SearchRequest createProfileController(TaskExecutor taskExecutor, ResultProvider resultProvider,
                                                 ContentRepository contentRepository,
                                                 ShareService shareService) {
        return new SearchRequest(taskExecutor, resultProvider, contentRepository, shareService);
    }

    /**
     * This needs the same Activity type as createProfileView, so both are built from whatever
     * Activity the provider hands out.
     */
    ShareService createInfrastructure(Activity activity) {
        return new FacebookAuthService(activity);
    }

}
