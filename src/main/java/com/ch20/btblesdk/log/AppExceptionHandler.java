package com.ch20.btblesdk.log;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Installed as the default handler in the DEBUG and UI_TEST modes: an uncaught exception is
 * written to the log with its stack trace, then passed on to the handler that was there before.
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppExceptionHandler";
    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private AppExceptionHandler(Context context) {
        mContext = context.getApplicationContext();
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void create(Context context) {
        // A second call keeps the handler already installed.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof AppExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(context));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        String msg = mContext.getPackageName() + " 线程 " + thread.getName() + " 崩溃: " + sw;
        Log.e(TAG, msg);
        ULog.e(TAG, msg);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
