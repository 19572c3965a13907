/*
 * Contract for the application-wide graph. Its getters hand out the task executor, result
 * provider, session controller, user source, flag store, playback controller and three
 * repositories, and one method completes a FirebaseNotificationService. In DaggerAppComponent,
 * every getter returns one cached instance per component except getSessionController, which builds
 * a new controller on each call.
 */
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
 * DaggerCongratulationsActivityComponent reads getTaskExecutor, getResultProvider,
 * getContentRepository and getPlaybackController by name, so renaming or retyping one of these getters
 * breaks that component too.
 */
public interface AppComponent {

    /**
     * Exposed to sub-graphs.
     */
    TaskExecutor getTaskExecutor();

    ResultProvider getResultProvider();

    SessionController getSessionController();

    UserSource getUserSource();

    FlagStore getFlagStore();

    PlaybackController getPlaybackController();

    ContentRepository getContentRepository();

    PrayerRepository getPrayerRepository();

    CredentialRepository getCredentialRepository();

    /**
     * Works on a service instance the caller already holds: it sets that service's injected
     * members and creates nothing to return.
     */
    void injectNotificationService(FirebaseNotificationService notificationService);

}
