// Stand-in for com.gensee.utils.ThreadPool (Gensee live SDK, not served by any registry here).
package com.gensee.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's background threads.
 */
public class ThreadPool {

    private static ExecutorService executorService;

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "gensee-pool");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executorService;
    }
}
