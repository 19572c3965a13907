package com.obtara.fivepillars.data.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.obtara.fivepillars.data.tasks.TaskExecutor;

/**
 * Implementation of the {@link TaskExecutor} backed by a {@link ThreadPoolExecutor}.
 */
public class BackgroundExecutor implements TaskExecutor {
    /**
     * Keep alive time for threads.
     */
    private static final long KEEP_ALIVE_TIME = 10;

    /**
     * The time unit for {@link BackgroundExecutor#KEEP_ALIVE_TIME}.
     */
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    /**
     * The work queue is unbounded, so extra tasks wait in it rather than adding threads. The pool
     * stays at three threads, and raising the max alone changes nothing.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            3, // Core pool size.
            5, // Max pool size.
            KEEP_ALIVE_TIME,
            KEEP_ALIVE_TIME_UNIT,
            new LinkedBlockingQueue<Runnable>(), new AndroidThreadFactory());

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Names threads android_0, android_1 and so on, in creation order.
     */
    private static class AndroidThreadFactory implements ThreadFactory {

        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
