/*
 * Sends two local queues, pending measurements and offline history, to the server one record at a
 * time in two independent polling loops. star sets the run flag and starts both loops. Each pass
 * runs on a thread pool, takes one record of the logged-in child user and posts it. Once the reply
 * arrives, or when the queue is empty, it posts a delayed Handler message that restarts the same
 * loop. stop clears the flag and drops pending messages, so the next restart finds isRun false and
 * ends. Records the server accepts are deleted locally and, for the main user, also sent to Google
 * Fit and Fitbit.
 */
package com.quanemex.mazona_sc.scale.utils.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.dao.history.his.dao.HistoryDao;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.fitbit.FitbitManager;
import com.quanemex.mazona_sc.scale.googlefit.GoogleFitManager;
import com.quanemex.mazona_sc.scale.model.http.MeasureDataResponse;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import java.util.Date;

public class UtilsUpload {

    private static final String TAG = "UtilsUpload";
    private static UtilsUpload instance;

    /**
     * Handler message codes for the two loops; KEY_TIME_OUT is the delay in milliseconds between
     * one pass finishing and the next starting.
     */
    private static final int KEY_MEASURE_DATA = 1;
    private static final int KEY_HISTORY_DATA = 2;
    private static final int KEY_TIME_OUT = 1000;

    /**
     * Listener told after each offline history record is accepted and deleted; only one is kept
     * and it may be null.
     */
    private CallBack callBack;

    public interface CallBack {

        /**
         * 离线数据上传成功
         */
        void hisSaveSouck();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private Activity activity;

    /**
     * Keeps the Activity from the first getInstance call. Later calls return the same instance
     * and switch it to their Activity.
     */
    private UtilsUpload(Activity activity) {
        this.activity = activity;
    }

    private UtilsNet utilsNet = new UtilsNet();
    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Network-failure counts per loop, used only to space out the error toast; the code shown
     * never resets them.
     */
    private int failMeasureNum = 0;
    private int failHistoryNum = 0;


    /**
     * The first call creates the singleton. Each later call with a non-null Activity replaces the
     * stored one, which is then handed to the Google Fit and Fitbit managers; null keeps the
     * previous Activity.
     */
    public static UtilsUpload getInstance(Activity activity) {
        if (instance == null) {
            synchronized (UtilsUpload.class) {
                if (instance == null) {
                    instance = new UtilsUpload(activity);
                }
            }
        }
        if (activity != null) {
            instance.activity = activity;
        }
        return instance;
    }

    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that first
     * creates the singleton, and that thread must have one; each message runs the next pass of its
     * loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_MEASURE_DATA:
                    // Removing pending messages with the same code first keeps at most one
                    // scheduled restart per loop.
                    stopMeasure();
                    starMeasure();
                    break;
                case KEY_HISTORY_DATA:
                    stopHistory();
                    starHistory();
                    break;
            }
        }
    };

    /**
     * Checked at the start of every pass, this flag is what ends the loops, since a request
     * already in flight still posts its restart message after stop.
     */
    private boolean isRun = false;

    /**
     * Both loops start immediately instead of waiting for the first delay.
     */
    public void star() {
        isRun = true;
        starMeasure();
        starHistory();
    }

    public void stop() {
        isRun = false;
        stopMeasure();
        stopHistory();
    }

    public void starMeasure() {
        startMeasureData();
    }

    public void starHistory() {
        startHistoryData();
    }

    /**
     * Cancels only the scheduled next pass; a request already sent still completes and calls back.
     */
    public void stopMeasure() {
        mHandler.removeMessages(KEY_MEASURE_DATA);
    }

    public void stopHistory() {
        mHandler.removeMessages(KEY_HISTORY_DATA);
    }

    /**
     * 数据上传
     */
    public void startMeasureData() {
        // When isRun is false nothing is queued or rescheduled, so the loop stops here.
        if (isRun) {
            UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
                @Override
                public void run() {
                    // The upload belongs to the child user id stored under "login_user_child_id";
                    // queryOneMeasureData gives one pending record for that id or null.
                    String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                    ModelMeasureTable products = MeasureDao.getInstance().queryOneMeasureData(userId);
                    if (products != null) {
                        // The id is set on the record before posting, so the request and the later
                        // main-user check both use it.
                        products.userId = userId;
                        ULog.i(TAG, "找到一条测量数据，开始上传后台 products = " + products.toString());
                        utilsNet.postMeasureData(this, products, new ResponseHttp<MeasureDataResponse>() {
                            @Override
                            public void result(boolean result, String msg, MeasureDataResponse response) {
                                if (result) {
                                    if (response.resultCode == 0) {
                                        ULog.i(TAG, "测量数据上传后台成功");
                                        // Deleting only after resultCode 0 leaves a rejected or
                                        // unreached record queued, and it is retried on a later
                                        // pass one second on.
                                        MeasureDao.getInstance().deleteMeasureData(products);
                                        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                        // The main user id is stored as a long and compared as
                                        // text; an unstored id reads as -1 and becomes "-1".
                                        String mainUserId = String.valueOf(UtilsAuxiliary.getInstant().getLong("login_user_main_id"));
                                        GoogleFitManager googleFitManager = GoogleFitManager.getInstance(activity);
                                        if (TextUtils.equals(products.userId, mainUserId)) {
                                            // Google Fit gets weight, rate, fat and bmr only when
                                            // the user enabled it and the Play services check
                                            // passes; its exceptions are caught, and the next pass
                                            // is already scheduled above.
                                            if (googleFitManager.getGoogleFitOpenFlag() && googleFitManager.onCheckGooglePlayServices()) {
                                                try {
                                                    googleFitManager.insertHealthData(new GoogleFitManager.GoogleFitEntity(products.weight, products.rate, products.fat, products.bmr));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Date date = new Date();
                                            // Fitbit receives weight and fat stamped with the
                                            // upload time, not the measurement time.
                                            FitbitManager.getInstance(activity).uploadWeight(date, products.weight);
                                            FitbitManager.getInstance(activity).uploadFat(date, products.fat);
                                        }
                                    } else {
                                        ULog.i(TAG, "测量数据上传后台失败 msg = " + response.resultMessage);
                                        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                    }
                                } else {
                                    // The toast appears on the first network failure and then on
                                    // every fifth (counts 0, 5, 10), while the pass is retried
                                    // after each failure.
                                    if (failMeasureNum %5 ==0){
                                        UToast.ShowTask(MyBase.app.context,MyBase.app.context.getResources().getString(R.string.login_net_error));
                                    }
                                    failMeasureNum++;
                                    ULog.i(TAG, "测量数据上传后台  网络连接失败");
                                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                }
                            }
                        });
                    } else {
                        // An empty queue is checked again after the delay, so the loop keeps
                        // polling for new records until stop.
                        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                    }
                }
            });
        }
    }

    /**
     * Runs the same cycle as startMeasureData for offline history records, on the cached pool
     * instead of the fixed one.
     */
    public void startHistoryData() {
        if (isRun) {
            new UtilsThreadPoll();
            UtilsThreadPoll.addCachedThreadPoll(new Runnable() {
                @Override
                public void run() {
                    String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                    ModelHistoryTable table = HistoryDao.getInstance().queryOneHistoryData(userId);
                    if (table != null) {
                        table.userId = userId;
                        ULog.i(TAG, "找到一条离线数据，开始上传到后台");
                        utilsNet.postHistoryData(this, table, new ResponseHttp<MeasureDataResponse>() {
                            @Override
                            public void result(boolean result, String msg, MeasureDataResponse response) {
                                if (result) {
                                    if (response.resultCode == 0) {
                                        ULog.i(TAG, "离线数据上传后台成功");
                                        HistoryDao.getInstance().delHistoryData(table);
                                        // The listener is called after the record is deleted and
                                        // before the next pass is scheduled.
                                        if (callBack != null) {
                                            callBack.hisSaveSouck();
                                        }
                                        mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                        String mainUserId = String.valueOf(UtilsAuxiliary.getInstant().getLong("login_user_main_id"));
                                        GoogleFitManager googleFitManager = GoogleFitManager.getInstance(activity);
                                        if (TextUtils.equals(table.userId, mainUserId)) {
                                            if (googleFitManager.getGoogleFitOpenFlag() && googleFitManager.onCheckGooglePlayServices()) {
                                                try {
                                                    googleFitManager.insertHealthData(new GoogleFitManager.GoogleFitEntity(table.weight, table.rate, table.fat, table.bmr));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            Date date = new Date();
                                            FitbitManager.getInstance(activity).uploadWeight(date, table.weight);
                                            FitbitManager.getInstance(activity).uploadFat(date, table.fat);
                                        }
                                    } else {
                                        ULog.i(TAG, "离线数据上传后台失败 msg = " + response.resultMessage);
                                        mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                    }
                                } else {
                                    // Throttles the toast the same way as the measurement loop,
                                    // with a separate count.
                                    if (failHistoryNum% 5 ==0){
                                        UToast.ShowTask(MyBase.app.context,MyBase.app.context.getResources().getString(R.string.login_net_error));
                                    }
                                    failHistoryNum++;
                                    ULog.i(TAG, "离线数据上传后台  网络连接失败");
                                    mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                }
                            }
                        });
                    } else {
                        mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                    }
                }
            });
        }
    }
}
