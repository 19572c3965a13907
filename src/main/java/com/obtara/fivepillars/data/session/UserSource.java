package com.obtara.fivepillars.data.session;

import com.obtara.fivepillars.infrastructure.notification.MatchData;

import rx.Observable;

/**
 * Fetching goes through an Observable, but saving returns nothing and reports no result.
 */
public interface UserSource {

    Observable<MatchData> fetchOpponent();

    void saveOpponent(MatchData opponent);
}
