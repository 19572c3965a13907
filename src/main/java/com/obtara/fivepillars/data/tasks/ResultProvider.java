package com.obtara.fivepillars.data.tasks;

import async.TaskHandle;

/**
 * Exposes an async TaskHandle; the interface sets no lifetime or reuse rule for it.
 */
public interface ResultProvider {

    TaskHandle getTaskHandle();
}
