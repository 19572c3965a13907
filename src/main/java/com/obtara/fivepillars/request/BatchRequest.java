package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class is used to finish a game with its answers, timing out
 * after two seconds.
 */
public class BatchRequest extends BaseRequest<BatchRequest.BatchParams, Details> {

    private final PrayerRepository repository;

    public BatchRequest(TaskExecutor subscribeScheduler,
                        ResultProvider observeScheduler,
                        PrayerRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * Query must not be null, or getGameId throws. The 2 with TimeUnit.SECONDS passed to timeout is the
     * two-second limit named in the class comment.
     */
    @Override
    protected rx.Observable<Details> createObservable(BatchParams query) {
        return repository.finishGame(query.getGameId(), query.getAnswers()).timeout(2, TimeUnit.SECONDS);
    }

    // Use this class to group parameters
    public static class BatchParams {

        // The game to finish
        private int gameId;
        /**
         * This holds the list reference that was passed in, not a copy. Later changes to the
         * caller's list show up here.
         */
        private List<BookProgress> answers;

        public BatchParams(int gameId, List<BookProgress> answers) {
            this.gameId = gameId;
            this.answers = answers;
        }

        public int getGameId() {
            return gameId;
        }

        public List<BookProgress> getAnswers() {
            return answers;
        }
    }
}
