package com.quanemex.mazona_sc.scale.utils;

import android.os.Handler;
import android.os.Looper;

import com.quanemex.mazona_sc.scale.callback.activity.TimeOutCallback;

/**
 * The 60 s wait between two verification code requests, shared by every screen that sends
 * codes. The last registered screen gets a timeOut(seconds left) tick each second and
 * timeOut_end when the wait is over.
 */
public class UtilTimeOut {

    private static final int TIME_OUT = 60;
    private static UtilTimeOut instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TimeOutCallback callback;
    private int time;
    private boolean isTimeOut;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                if (callback != null) callback.timeOut(time);
                time--;
                mHandler.postDelayed(this, 1000);
            } else {
                isTimeOut = false;
                if (callback != null) callback.timeOut_end();
            }
        }
    };

    public static synchronized UtilTimeOut getInstance() {
        if (instance == null) {
            instance = new UtilTimeOut();
        }
        return instance;
    }

    public void registTimeOut(TimeOutCallback callback) {
        this.callback = callback;
    }

    /**
     * True while a countdown runs.
     */
    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void startTimeOut() {
        mHandler.removeCallbacks(tick);
        isTimeOut = true;
        time = TIME_OUT;
        tick.run();
    }
}
