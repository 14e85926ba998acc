package com.yw.lib.thread;

/**
 * Common type for the pools, so ThreadManager can keep them in one list and map.
 */
public interface ThreadPool {
}
