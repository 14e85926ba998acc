package com.yw.lib.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates threads named with this pool's label and a sequence number that starts at 1 and rises
 * with each thread.
 */
final class SingleThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger(1);
    
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "SingleThreadPool(1 SingleThread) Thread #" + counter.getAndIncrement());
    }
}
