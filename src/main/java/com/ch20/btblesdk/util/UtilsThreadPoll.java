package com.ch20.btblesdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Two shared pools: a fixed one for queued work and a cached one for short delayed jobs.
 */
public class UtilsThreadPoll {

    private static final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(4);
    private static final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    public static void addFixedThreadPoll(Runnable runnable) {
        fixedThreadPool.execute(runnable);
    }

    public static void addCachedThreadPoll(Runnable runnable) {
        cachedThreadPool.execute(runnable);
    }
}
