package com.obtara.fivepillars.data.repository;

import com.obtara.fivepillars.data.model.BookProgress;
import com.obtara.fivepillars.data.model.Details;
import com.obtara.fivepillars.data.model.Plan;
import com.obtara.fivepillars.data.model.Summary;

import rx.Observable;

import java.util.List;

/**
 * startNewGame takes a boxed Integer, so null is a possible category argument.
 */
public interface PrayerRepository extends Repository {

    /**
     * @return An Observable that resolves with {@link Plan}.
     */
    Observable<Plan> fetchCategoryBoard();

    /**
     * @return Observable that resolves with {@link Details}.
     */
    Observable<Details> finishGame(int gameReference,List<BookProgress> answers);

    /**
     * @return An Observable that resolves with {@link Summary}.
     */
    Observable<Summary> startNewGame(Integer categoryReference);

    /**
     * These count and selection methods return directly, unlike the Observable-returning fetches
     * above.
     */
    public int getRowFilledLevel() ;

    public void setBoostRechargedGameId(int gameId);

    public int getBoostRechargedGameId();

    public void setRowFilledLevel(int level);

}
