package com.obtara.fivepillars.data.tasks;

import java.util.concurrent.Executor;

/**
 * Executor type; all methods are inherited from {@link Executor}.
 */
public interface TaskExecutor extends Executor {
}
