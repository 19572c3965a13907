package com.obtara.fivepillars.data.tasks;

import rx.Scheduler;

/**
 * Exposes an async Scheduler; the interface sets no lifetime or reuse rule for it.
 */
public interface ResultProvider {

    Scheduler getScheduler();
}
