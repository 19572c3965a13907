package com.obtara.fivepillars.component;

import com.obtara.fivepillars.data2.FlagStore;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;
import com.obtara.fivepillars.playback.PlaybackController;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.session.SessionController;
import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.services.FirebaseNotificationService;

/**
 * DaggerCongratulationsActivityComponent reads getGameRepository, getAuthRepository,
 * getStatsRepository and getRoundRepository by name, so renaming or retyping one of these getters
 * breaks that component too.
 */
public interface AppComponent {

    /**
     * Exposed to sub-graphs.
     */
    TaskExecutor getGameRepository();

    ResultProvider getAuthRepository();

    SessionController getPlayerRepository();

    UserSource getSessionRepository();

    FlagStore getBoardRepository();

    PlaybackController getRoundRepository();

    ContentRepository getStatsRepository();

    PrayerRepository getGameUseCases();

    CredentialRepository getSyncUseCases();

    void injectNotificationService(FirebaseNotificationService notificationService);

}
