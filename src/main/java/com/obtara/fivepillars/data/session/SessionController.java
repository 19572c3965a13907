/*
 * Contract with start and stop calls and checkSession, which reports a Boolean through an
 * Observable.
 */
package com.obtara.fivepillars.data.session;

import rx.Observable;

public interface SessionController {

    void start();

    void stop();

    Observable<Boolean> checkSession();
}
