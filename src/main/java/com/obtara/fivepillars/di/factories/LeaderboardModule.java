/*
 * Wires the leaderboard screen in three steps. An Activity becomes a LeaderBoardRouterImpl; a task
 * executor, a result provider and a content repository become an ItemRequest; and the router plus
 * that ItemRequest become the presenter. The presenter method consumes the outputs of the other
 * two, so those must be resolved first.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardPresenterImpl;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardRouterImpl;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract.LeaderBoardPresenter;
import com.obtara.fivepillars.ui.modules.home.leaderboard.LeaderBoardContract.LeaderBoardRouter;

public class LeaderboardModule {

    LeaderBoardRouter provideLeaderboardView(Activity activity) {
        return new LeaderBoardRouterImpl(activity);
    }

    /**
     * Despite its name, this returns an ItemRequest rather than a repository, and every call
     * constructs a new one.
     */
    ItemRequest provideLeaderboardRepository(TaskExecutor taskExecutor, ResultProvider resultProvider, ContentRepository contentRepository) {
        return new ItemRequest(taskExecutor, resultProvider, contentRepository);
    }

    LeaderBoardPresenter provideLeaderboardPresenter(LeaderBoardRouter LeaderboardView, ItemRequest repository) {
        return new LeaderBoardPresenterImpl(LeaderboardView, repository);
    }
}
