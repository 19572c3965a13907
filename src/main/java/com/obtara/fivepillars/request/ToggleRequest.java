package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * A request used to change the selected item.
 */
public class ToggleRequest extends BaseRequest<ToggleRequest.ToggleParams, Boolean> {

    private final PrayerRepository repository;

    public ToggleRequest(TaskExecutor subscribeScheduler,
                         ResultProvider observeScheduler,
                         PrayerRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * The read and the write run directly on the calling thread when execute is called, before the
     * scheduler calls there.
     */
    @Override
    protected rx.Observable<Boolean> createObservable(ToggleParams query) {

        // If we are enabled and the item is not already selected then select
        // it and report a change. Otherwise nothing changes.
        rx.Observable<Boolean> result;
        // For example, if the stored game id is 3 and the id is 3, the result is false and nothing
        // is written. If the id is 5, 5 is stored and the result is true. When disabled,
        // the repository is never read.
        if (query.enabled) {
            int rechargedGameId = repository.getBoostRechargedGameId();
            if (rechargedGameId == query.getId()) {
                return rx.Observable.just(false);
            } else {
                repository.setBoostRechargedGameId(query.getId());
                result = rx.Observable.just(true);
            }
        } else {
            result = rx.Observable.just(false);
        }

        return result;
    }

    public static class ToggleParams {

        private int id;
        private boolean enabled;

        public ToggleParams(int id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public int getId() {
            return id;
        }
    }
}
