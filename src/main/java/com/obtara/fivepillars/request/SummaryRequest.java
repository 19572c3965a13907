package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Group;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is responsible for fetching the statistics.
 */
public class SummaryRequest extends BaseRequest<Void, Group> {

    private final ContentRepository repository;

    public SummaryRequest(TaskExecutor subscribeScheduler,
                          ResultProvider observeScheduler,
                          ContentRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The Void query is always null and is ignored. The statistics come from the repository alone.
     */
    @Override
    protected rx.Observable<Group> createObservable(Void query) {
        return repository.fetchStatistics();
    }
}
