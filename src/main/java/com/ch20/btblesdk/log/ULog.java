/*
 * Static logging front end over log4j. Each level method checks logMode on the caller's thread,
 * then queues the write on one shared single-thread executor. The call therefore returns at once,
 * and entries are written in the order they were queued. The caller's thread id is captured before
 * queuing and put in front of the message, because the worker's own id would be the same for every
 * entry. log4j is configured lazily, on the first write made by the worker.
 */
package com.ch20.btblesdk.log;

import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class ULog {


    /**
     * Levels rise from 1 to 6, and a method writes only when logMode is at or below its own level.
     * This means MODE_PRODUCT (6) silences every method, even e at 5.
     */
    public static final int MODE_VERBOSE = 1;
    public static final int MODE_DEBUG = 2;
    public static final int MODE_INFO = 3;
    public static final int MODE_WARM = 4;
    public static final int MODE_ERROR = 5;

    public static final int MODE_PRODUCT = 6;

    /**
     * Read and set only inside getLogger, which runs on the single executor thread, so
     * configuration happens once without a lock.
     */
    public static boolean isConfigured = false;

    /**
     * With the default of 3, v and d are dropped, while i, w and e are written.
     */
    private static int logMode = MODE_INFO;

    private static ULog uLog;

    private static ExecutorService logService=Executors.newSingleThreadExecutor();
    public static void setLogMode(int mode){
        logMode=mode;
    }

    public static ULog getInstant() {
        if (uLog == null) {
            synchronized (ULog.class) {
                if (uLog == null) {
                    uLog = new ULog();
                }
            }
        }
        return uLog;
    }

    public static void v(final String tag, final String msg) {
        final long threadId= Thread.currentThread().getId();
        // The mode is checked when the call is made, so lowering it later does not drop entries
        // that are already queued.
        if (logMode<=MODE_VERBOSE) {
            logService.execute(new Runnable() {
                @Override
                public void run() {
                    // Verbose entries go out at log4j's debug level, so in the file they look the
                    // same as d output.
                    getLogger(tag).debug("线程id threadId = " + threadId+"         "+msg);
                }
            });
        }
    }

    public static void d(final String tag, final String msg) {
        final long threadId= Thread.currentThread().getId();
        if (logMode<=MODE_DEBUG) {
            logService.execute(new Runnable() {
                @Override
                public void run() {
                    Logger logger = getLogger(tag);
                    logger.debug("线程id threadId = " + threadId+"         "+msg);
                }
            });
        }

    }

    public static void i(final String tag, final String msg) {
        final long threadId= Thread.currentThread().getId();
        if (logMode<=MODE_INFO) {
            logService.execute(new Runnable() {
                @Override
                public void run() {
                    getLogger(tag).info("线程id threadId = " + threadId+"         "+msg);
                }
            });

        }

    }

    public static void w(final String tag, final String msg) {
        final long threadId= Thread.currentThread().getId();
        if (logMode<=MODE_WARM) {
            logService.execute(new Runnable() {
                @Override
                public void run() {
                    getLogger(tag).warn("线程id threadId = " + threadId+"         "+msg);

                }
            });
        }

    }

    public static void e(final String tag, final String msg) {
        final long threadId= Thread.currentThread().getId();
        if (logMode<=MODE_ERROR) {
            logService.execute(new Runnable() {
                @Override
                public void run() {
                    getLogger(tag).error("线程id threadId = " + threadId+"         "+msg);
                }
            });
        }

    }

    private static Logger getLogger(String tag) {
        if (!isConfigured) {
            Log4jConfigure.configure();
            isConfigured = true;
        }
        // A null or empty tag falls back to the root logger; any other tag gets the named logger,
        // which log4j reuses by name.
        return TextUtils.isEmpty(tag) ? Logger.getRootLogger() : Logger.getLogger(tag);
    }

}
