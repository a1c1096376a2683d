/*
 * Sets up log4j file logging on Android through LogConfigurator. The log file goes to a folder on
 * external storage when that storage is mounted, and otherwise to the app's private files folder
 * under a fixed package name. Files roll over at 2 MB with up to 20 backups, each message is
 * flushed at once, and the root level is DEBUG. If any step throws, the configurator is reset and
 * configured again without the file appender; a second failure is only written to Logcat.
 */
package com.ch20.btblesdk.log;

import android.os.Environment;
import android.util.Log;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

import org.apache.log4j.Level;

public class Log4jConfigure {
    /**
     * 1024 * 1024 * 2 = 2,097,152 bytes per file before it rolls over.
     */
    private static final int MAX_FILE_SIZE = 1024 * 1024 * 2;
    private static final String DEFAULT_LOG_DIR = "/Kainkript/Log/";
    private static final String DEFAULT_LOG_FILE_NAME = "app.log";
    private static final String TAG = "Log4jConfigure";
    private static String PACKAGE_NAME = "";

    public static void configure(String logFileName) {
        LogConfigurator logConfigurator = new LogConfigurator();
        try {

            // Assigned again on every call, before the path below is built from it.
            PACKAGE_NAME = "com.belter.mazona_sc";

            if (isSdcardMounted())
                logConfigurator.setFileName(Environment.getExternalStorageDirectory() + DEFAULT_LOG_DIR + logFileName);
            else
                logConfigurator.setFileName("//data//data//" + PACKAGE_NAME + "//files" + File.separator + logFileName);
            logConfigurator.setMaxBackupSize(20);
            logConfigurator.setMaxFileSize(MAX_FILE_SIZE);
            logConfigurator.setImmediateFlush(true);
            logConfigurator.setRootLevel(Level.DEBUG);
            // Tab-separated fields: %d is the date, %p the level, %c the logger name (the ULog
            // tag), %m the message and %n a newline.
            logConfigurator.setFilePattern("%d\t%p/%c:\t%m%n");
            logConfigurator.configure();
            Log.i(TAG, "Log4j config finish");

        } catch (Throwable e) {
            // Throws away any partial setup before falling back, so no half-built file appender is
            // left behind.
            logConfigurator.setResetConfiguration(true);
            logConfigurator.setUseFileAppender(false);
            Log.e(TAG, "Log4j config error, use default config. Error:" + e, e);
            try {
                logConfigurator.configure();
            } catch (Throwable t) {
                Log.e(TAG, "Log4j default config error:" + t, t);
            }
        }
    }

    public static void configure() {
        configure(DEFAULT_LOG_FILE_NAME);
    }

    /**
     * 判断sd卡是否被挂载
     * 检测到设备是否有外存,一般为SD卡，或者为设备的存储分区
     */
    private static boolean isSdcardMounted() {
        // Putting the constant first means a null storage state gives false instead of an
        // exception.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }
}
