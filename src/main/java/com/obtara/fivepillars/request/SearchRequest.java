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
    private final ShareService shareService;

    public SearchRequest(TaskExecutor subscribeScheduler,
                         ResultProvider observeScheduler,
                         ContentRepository repository,
                         ShareService shareService) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.shareService = shareService;
    }

    /**
     * Query is final so the anonymous callback can capture it.
     */
    @Override
    protected rx.Observable<Details> createObservable(final String query) {

        // Fetch the access token first, then log in with the query and that token.
        return shareService.fetchAccessToken().flatMap(new rx.functions.Func1<String, rx.Observable<Details>>() {
            @Override
            public rx.Observable<Details> call(String accessToken) {
                // The login is only built here, once a token is handed in. The user's query
                // goes first and the token second.
                return repository.loginWithFacebook(query, accessToken);
            }
        });
    }
}
