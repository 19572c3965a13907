/*
 * Supplies the objects behind the single-player round-result screen. Two request objects are built
 * over a shared TaskExecutor and ResultProvider, one reading a PrayerRepository and one a
 * ContentRepository. A RoundMapper is assembled from its own mapper chain, and the presenter takes
 * the navigator, both requests, the mapper and a SessionController. Every method returns a new
 * instance per call. RoundEngineFactory, ScoreEngineFactory, UiRouterFactory and
 * ResourceProviderFactory in this package call these methods.
 */
package com.obtara.fivepillars.di.factories;

import android.app.Activity;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.infrastructure.social.FacebookAuthService;
import com.obtara.fivepillars.request.BatchRequest;
import com.obtara.fivepillars.request.ItemRequest;
import com.obtara.fivepillars.ui.mapper.ItemMapper;
import com.obtara.fivepillars.ui.mapper.MatchMapper;
import com.obtara.fivepillars.ui.mapper.ModelMapper;
import com.obtara.fivepillars.ui.mapper.RoundMapper;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultContract;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultNavigator;
import com.obtara.fivepillars.ui.modules.singleplayer.roundresult.SPRoundResultPresenter;

public class GameModule {

    RoundMapper provideUiRouter(){
        // The chain has no outside inputs: an ItemMapper feeds a MatchMapper, and that MatchMapper
        // together with a new ModelMapper makes the RoundMapper. Each call therefore builds all
        // four objects anew.
        return new RoundMapper(new MatchMapper(new ItemMapper()), new ModelMapper());
    }

    SPRoundResultContract.Navigator provideRoundResultView(Activity activity){
        return new SPRoundResultNavigator(activity);
    }

    BatchRequest provideRoundEngine(TaskExecutor core, ResultProvider settings, PrayerRepository roundSource){
        return new BatchRequest(core, settings, roundSource);
    }

    ItemRequest provideScoreEngine(TaskExecutor core, ResultProvider settings, ContentRepository scoreSource){
        return new ItemRequest(core, settings, scoreSource);
    }

    /**
     * Combines the outputs of the other methods here: the Navigator from provideRoundResultView,
     * the ItemRequest from provideScoreEngine, the BatchRequest from provideRoundEngine and the
     * RoundMapper from provideUiRouter. The SessionController is supplied by the caller.
     */
    SPRoundResultContract.Presenter provideRoundResultPresenter(SPRoundResultContract.Navigator roundResultView,
                                                                ItemRequest scoreEngine,
                                                                BatchRequest roundEngine,
                                                                RoundMapper uiRouter, SessionController resultStore){
        return new SPRoundResultPresenter(roundResultView, scoreEngine, roundEngine, uiRouter, resultStore);
    }

    /**
     * The ShareService handed out is a FacebookAuthService constructed around the given Activity.
     * ResourceProviderFactory exposes it under the name provideResourceProvider.
     */
    ShareService provideAndroidResources(Activity activity){
        return new FacebookAuthService(activity);
    }

}
