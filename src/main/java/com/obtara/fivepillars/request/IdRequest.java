package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Summary;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is used to start a new game in a category.
 */
public class IdRequest extends BaseRequest<Integer, Summary> {

    private final PrayerRepository repository;

    public IdRequest(TaskExecutor subscribeScheduler,
                     ResultProvider observeScheduler,
                     PrayerRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The id is passed to startNewGame without any check or conversion.
     */
    @Override
    protected rx.Observable<Summary> createObservable(Integer query) {
        return repository.startNewGame(query);
    }
}
