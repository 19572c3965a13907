package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is responsible for making the request to get the default
 * details.
 */
public class ItemRequest extends BaseRequest<Void, Details> {

    private final ContentRepository repository;

    public ItemRequest(TaskExecutor taskExecutor,
                       ResultProvider resultProvider,
                       ContentRepository repository) {

        super(taskExecutor, resultProvider);
        this.repository = repository;
    }

    /**
     * The Void query is always null and is not used. The user depends only on the
     * repository.
     */
    @Override
    protected rx.Observable<Details> createObservable(Void query) {
        return repository.fetchUser();
    }
}
