package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is responsible for making a request to fetch the category board.
 */
public class StatusRequest extends BaseRequest<Void, Plan> {

    private final PrayerRepository repository;

    public StatusRequest(final TaskExecutor subscribeScheduler,
                         final ResultProvider observeScheduler,
                         final PrayerRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The Void query is always null and is unused. The board depends only on the repository.
     */
    @Override
    protected rx.Observable<Plan> createObservable(final Void query) {
        return repository.fetchCategoryBoard();
    }
}
