package com.obtara.fivepillars.infrastructure.social;

import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.notification.MatchData;

/**
 * fetchUser returns the very subject that saveUser pushes into.
 */
public class OpponentRelay implements UserSource {

    private rx.subjects.PublishSubject<MatchData> opponentSubject = rx.subjects.PublishSubject.create();

    @Override
    public rx.Observable<MatchData> fetchUser() {
        return opponentSubject;
    }

    @Override
    public void saveUser(MatchData user) {
        opponentSubject.onNext(user);
    }
}
