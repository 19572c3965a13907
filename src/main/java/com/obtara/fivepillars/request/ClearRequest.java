package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This request is responsible for making a request to share.
 */
public class ClearRequest extends BaseRequest<Void, Void> {

    private ContentRepository repository;

    public ClearRequest(TaskExecutor subscribeScheduler,
                        ResultProvider observeScheduler,
                        ContentRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The Void query is always null. What is shared is decided by the repository.
     */
    @Override
    protected rx.Observable<Void> createObservable(Void query) {
        return repository.share();
    }
}
