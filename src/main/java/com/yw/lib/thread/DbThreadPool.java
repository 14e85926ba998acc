/*
 * Runs submitted tasks one at a time, in submission order, on one worker thread; the executor is
 * created lazily on first use, and null tasks are ignored.
 */
package com.yw.lib.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DbThreadPool implements ThreadPool {
    private static final ThreadFactory factory = new DbThreadFactory();
    private volatile ExecutorService executor;
    private Object lock = new Object();
    
    public void execute(Runnable task) {
        if (task != null) {
            getExecutor().submit(task);
        }
    }
    
    public ExecutorService getExecutor() {
        // Double-checked locking: volatile lets readers see a fully built executor, and the inner
        // check stops two racing threads from creating two executors.
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor(factory);
                }
            }
        }
        return executor;
    }
}
