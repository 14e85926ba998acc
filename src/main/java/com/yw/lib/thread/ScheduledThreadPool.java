package com.yw.lib.thread;

import java.util.concurrent.ThreadFactory;

/**
 * Holds a thread factory shared by all instances, plus a per-instance lock.
 */
public class ScheduledThreadPool implements ThreadPool {
    private static final ThreadFactory factory = new ScheduledThreadFactory();
    private Object lock = new Object();
}
