package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is responsible for making the request to save updated details.
 */
public class StoreRequest extends BaseRequest<Details, Details> {

    private final ContentRepository repository;

    public StoreRequest(TaskExecutor taskExecutor,
                        ResultProvider resultProvider,
                        ContentRepository repository) {

        super(taskExecutor, resultProvider);
        this.repository = repository;
    }

    /**
     * The given details go to updateProfile unchanged. The caller gets whatever Details the
     * repository emits, not necessarily the same instance.
     */
    @Override
    protected rx.Observable<Details> createObservable(Details query) {
        return repository.updateProfile(query);
    }
}
