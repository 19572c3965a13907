package com.obtara.fivepillars.infrastructure.social;

import com.obtara.fivepillars.data.session.UserSource;
import com.obtara.fivepillars.infrastructure.notification.MatchData;

/**
 * fetchUser returns the very subject that saveUser pushes into.
 */
public class OpponentRelay implements UserSource {

    private f.h.a_2<MatchData> opponentSubject = f.h.a_2.i();

    @Override
    public f.e_2<MatchData> fetchUser() {
        return opponentSubject;
    }

    @Override
    public void saveUser(MatchData user) {
        opponentSubject.a_(user);
    }
}
