/*
 * Relay in which every opponent saved is pushed to current subscribers only. A PublishSubject does
 * not replay, so an opponent saved while no one is subscribed is lost.
 */
package com.obtara.fivepillars.infrastructure.social;

import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.notification.MatchData;

/**
 * fetchOpponent returns the very subject that saveOpponent pushes into.
 */
public class OpponentRelay implements UserSource {

    private rx.subjects.PublishSubject<MatchData> opponentSubject = rx.subjects.PublishSubject.create();

    @Override
    public rx.Observable<MatchData> fetchOpponent() {
        return opponentSubject;
    }

    @Override
    public void saveOpponent(MatchData opponent) {
        // Delivered in the calling thread, and once to each current subscriber.
        opponentSubject.onNext(opponent);
    }
}
