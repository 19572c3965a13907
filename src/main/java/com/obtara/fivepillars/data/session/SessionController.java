package com.obtara.fivepillars.data.session;

import async.Promise;

public interface SessionController {

    void start();

    void stop();

    /**
     * Resolves with a boxed Boolean, so guard against null before unboxing.
     */
    Promise<Boolean> checkSession();
}
