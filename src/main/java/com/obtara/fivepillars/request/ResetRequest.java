package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.repository.PrayerRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * If enabled and the id already equals the row-filled level, nothing is done. Otherwise
 * the row-filled level is set to the id and a change is reported.
 */
public class ResetRequest extends BaseRequest<ResetRequest.ResetParams, Boolean> {

    private final PrayerRepository repository;

    public ResetRequest(TaskExecutor subscribeScheduler,
                        ResultProvider observeScheduler,
                        PrayerRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    protected rx.Observable<Boolean> createObservable(ResetParams query) {

        rx.Observable<Boolean> result;
        // This compares the id against the row-filled level, the value it then sets. Repository calls
        // run on the thread that calls execute.
        if (query.enabled) {
            int level = repository.getRowFilledLevel();
            // For example, with a level of 4 and an id of 4, the result is false. With an id of 2,
            // the level becomes 2 and the result is true.
            if (level == query.getId()) {
                return rx.Observable.just(false);
            } else {
                repository.setRowFilledLevel(query.getId());
                result = rx.Observable.just(true);
            }
        } else {
            result = rx.Observable.just(false);
        }

        return result;
    }

    public static class ResetParams {

        private int id;
        private boolean enabled;

        public ResetParams(int id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public int getId() {
            return id;
        }
    }
}
