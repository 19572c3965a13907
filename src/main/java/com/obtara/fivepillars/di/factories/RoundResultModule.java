/*
 * Wires the round-result screen in three steps. An Activity becomes a
 * RoundResultActivityNavigator; a task executor, a result provider and a content repository become
 * an ItemRequest; and the navigator together with that ItemRequest become a
 * RoundResultPresenterImpl. The presenter method takes the other two methods' outputs, so those
 * are resolved first.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.RoundResultActivityNavigator;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.RoundResultPresenterImpl;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract.RoundResultNavigator;
import com.obtara.fivepillars.ui.modules.multiplayer.roundresult.MPRoundResultContract.RoundResultPresenter;

public class RoundResultModule {

    RoundResultNavigator provideView(Activity activity) {
        return new RoundResultActivityNavigator(activity);
    }

    /**
     * Builds the ItemRequest exactly as LeaderboardModule does, with a new instance per call.
     */
    ItemRequest provideRepository(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository contentRepository) {
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }


    RoundResultPresenter providePresenter(RoundResultNavigator view, ItemRequest repository) {
        return new RoundResultPresenterImpl(view, repository);
    }
}
