/*
 * Application base class that stores itself in a static field on creation and, when a subclass
 * calls initLogModel, sets a log level from AppConfig.mode and runs one of three subclass hooks;
 * initLogModel is not invoked here, so the subclass chooses when logging starts.
 */
package com.ch20.btblesdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ch20.btblesdk.log.AppConfig;
import com.ch20.btblesdk.log.AppExceptionHandler;
import com.ch20.btblesdk.log.ULog;

public abstract class BaseApplication extends Application {
    public Context context;

    private static final String TAG = "BaseApplication";

    public static BaseApplication baseApp;

    public void onCreate() {
        super.onCreate();
        baseApp = this;
        context = this;
    }

    public void initLogModel() {
        Log.i(TAG, "开始初始化日志功能");
        switch (AppConfig.mode) {
            case UI_TEST:
                ULog.setLogMode(Log.DEBUG);
                AppExceptionHandler.create(this);
                initUiModel();
                break;
            case DEBUG:
                ULog.setLogMode(Log.DEBUG);
                AppExceptionHandler.create(this);
                initDebugModel();
                break;
            // Product mode logs only at error level and, unlike the other two modes, does not
            // create the AppExceptionHandler.
            case PRODUCT:
                ULog.setLogMode(Log.ERROR);
                initProductModel();
                break;
        }
    }

    protected abstract void initUiModel();
    protected abstract void initDebugModel();
    protected abstract void initProductModel();


}
