package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.session.ShareService;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This class is responsible for retrieving the details that correspond to a
 * search query.
 */
public class SearchRequest extends BaseRequest<String, Details> {

    private final ContentRepository repository;
    private final ShareService queryProvider;

    public SearchRequest(TaskExecutor subscribeScheduler,
                         ResultProvider observeScheduler,
                         ContentRepository repository,
                         ShareService queryProvider) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.queryProvider = queryProvider;
    }

    /**
     * Query is final so the anonymous callback can capture it.
     */
    @Override
    protected rx.Observable<Details> createSingle(final String query) {

        // Fetch the link first, then search with the query and that link.
        return queryProvider.fetchLink().flatMap(new rx.functions.Func1<String, rx.Observable<Details>>() {
            @Override
            public rx.Observable<Details> call(String val) {
                // The search is only built here, once a link value is handed in. The user's query
                // goes first and the link second.
                return repository.loginWithFacebook(query, val);
            }
        });
    }
}
