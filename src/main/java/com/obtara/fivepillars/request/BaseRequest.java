package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * An abstract base for requests. Subclasses create the observable for a query,
 * which is then subscribed on the task executor and observed on the scheduler
 * from the result provider.
 */
public abstract class BaseRequest<Q, P> {
    /**
     * Both schedulers are fixed at construction, so every execute call on one request instance
     * uses the same pair.
     */
    private final TaskExecutor subscribeScheduler;
    private final ResultProvider observeScheduler;

    BaseRequest(final TaskExecutor subscribeScheduler,
                final ResultProvider observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract rx.Observable<P> createObservable(final Q query);

    /**
     * createObservable runs right away on the caller's thread. Only the returned observable goes through
     * the scheduler calls below, not the work done while building it.
     */
    public rx.Observable<P> execute(final Q query) {
        return createObservable(query)
                .subscribeOn(
                        rx.schedulers.Schedulers.from(subscribeScheduler)
                )
                .observeOn(
                        observeScheduler.getScheduler()
                );
    }
}
