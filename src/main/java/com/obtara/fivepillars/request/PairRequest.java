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
     * Query must not be null. Order matters: first becomes the first key and second the second
     * key.
     */
    @Override
    protected rx.Observable<Details> createSingle(PairParams query) {
        return repository.registerUdid(
                query.getFirst(), query.getSecond());
    }

    public static class PairParams {

        private String first;
        private String second;

        /**
         * The id becomes first and the index becomes second. Swapping the arguments swaps the keys
         * passed to registerUdid.
         */
        public PairParams(String id, String index) {
            this.first = id;
            this.second = index;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }
}
