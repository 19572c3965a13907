/*
 * Builds the random-selection screen. A router wraps the Activity, and an ItemRequest is built
 * over the TaskExecutor, ResultProvider and ContentRepository. A presenter combines that router,
 * the ItemRequest and a UserSource. The methods keep no state and return a new object on each
 * call, so the presenter gets whatever router and request instances its caller resolved.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract.RandomSelectionPresenter;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionContract.RandomSelectionRouter;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionPresenterImpl;
import com.obtara.fivepillars.ui.modules.multiplayer.randomselection.RandomSelectionRouterImpl;

public class MultiplayerModule {

    RandomSelectionRouter createRandomSelectionView(Activity activity) {
        return new RandomSelectionRouterImpl(activity);
    }

    /**
     * The parameter types line up with the return types of the two sibling methods, so the router
     * and request built here can be passed straight in.
     */
    RandomSelectionPresenter createRandomSelectionPresenter(RandomSelectionRouter router,
                                                                   ItemRequest itemRequest,
                                                                   UserSource userSource) {
        return new RandomSelectionPresenterImpl(router, itemRequest, userSource);
    }

    /**
     * Constructs ItemRequest exactly as FeatureModule.createProfileRepository does;
     * RandomSelectionServiceFactory calls this version.
     */
    ItemRequest createProfileService(TaskExecutor taskExecutor, ResultProvider resultProvider,
                                               ContentRepository contentRepository) {
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }

}
