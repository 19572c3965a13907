package com.obtara.fivepillars.request;

import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.repository.ContentRepository;
import com.obtara.fivepillars.data.tasks.ResultProvider;
import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * This request is for getting details by a pair of keys.
 */
public class PairRequest extends BaseRequest<PairRequest.PairParams, Details> {

    private final ContentRepository repository;

    public PairRequest(TaskExecutor subscribeScheduler,
                       ResultProvider observeScheduler,
                       ContentRepository repository) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * Query must not be null. Order matters: the full name goes first and the udid second.
     */
    @Override
    protected rx.Observable<Details> createObservable(PairParams query) {
        return repository.registerUdid(
                query.getFullName(), query.getUdid());
    }

    public static class PairParams {

        private String fullName;
        private String udid;

        /**
         * Swapping the arguments swaps the values passed to registerUdid.
         */
        public PairParams(String fullName, String udid) {
            this.fullName = fullName;
            this.udid = udid;
        }

        public String getFullName() {
            return fullName;
        }

        public String getUdid() {
            return udid;
        }
    }
}
