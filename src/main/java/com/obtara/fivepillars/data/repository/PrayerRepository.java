package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.Summary;

import rx.Observable;

import java.util.List;

/**
 * fetchSummary takes a boxed Integer, so null is a possible page argument.
 */
public interface PrayerRepository extends Repository {

    /**
     * @return An Observable that resolves with {@link Plan}.
     */
    Observable<Plan> fetchPlan();

    /**
     * @return Observable that resolves with {@link Details}.
     */
    Observable<Details> fetchDetails(int index,List<BookProgress> chapters);

    /**
     * @return An Observable that resolves with {@link Summary}.
     */
    Observable<Summary> fetchSummary(Integer page);

    /**
     * These count and selection methods return directly, unlike the Observable-returning fetches
     * above.
     */
    public int getTotalCount() ;

    public void selectItem(int id);

    public int getSelectedIndex();

    public void setSelectedIndex(int idx);

}
