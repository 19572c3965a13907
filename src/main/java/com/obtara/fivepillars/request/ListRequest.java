package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Credentials;
import com.obtara.fivepillars.data.repository.CredentialRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

import java.util.List;

/**
 * This is a type of request that is responsible for fetching a list of
 * countries
 */
public class ListRequest
        extends BaseRequest<Void, List<Credentials>> {

    private final CredentialRepository repository;

    public ListRequest(final TaskExecutor subscribeScheduler,
                       final ResultProvider observeScheduler,
                       final CredentialRepository repository) {

        // The scheduler pair is handed to the base class, which applies it in execute.
        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
    }

    /**
     * The query is Void, so callers can only pass null. It is ignored, and the repository decides
     * which countries come back.
     */
    @Override
    protected rx.Observable<List<Credentials>> createObservable(final Void query) {
        return repository.fetchCountries();
    }
}
