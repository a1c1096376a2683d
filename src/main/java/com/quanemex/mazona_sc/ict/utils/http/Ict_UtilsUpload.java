/*
 * Uploads locally stored thermometer records to the server one at a time, through two independent
 * polling loops, one for measurement rows and one for history rows. star sets isRun and kicks off
 * both loops, and each pass runs on a thread pool. Each pass reads the child login id and fetches
 * one record for it. It posts the record and, whatever the outcome, schedules the next pass on
 * mHandler after KEY_TIME_OUT. stop clears isRun and drops pending messages, and any pass already
 * in flight ends at the isRun check of its next start.
 */
package com.quanemex.mazona_sc.ict.utils.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.dao.his.dao.Ict_HistoryDao;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable;
import com.quanemex.mazona_sc.ict.dao.measure.dao.Ict_MeasureDao;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.http.MeasureDataResponse;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

public class Ict_UtilsUpload {
    private static final String TAG = "Ict_UtilsUpload";

    /**
     * Message codes for mHandler, one per loop, so each loop can be cancelled on its own by
     * removeMessages.
     */
    private static final int KEY_MEASURE_DATA = 1;
    private static final int KEY_HISTORY_DATA = 2;
    /**
     * Used as the sendEmptyMessageDelayed delay in milliseconds between passes, not as a message
     * code.
     */
    private static final int KEY_TIME_OUT = 1000;

    /**
     * Built at most once, under the class lock, and shared by every caller of getInstance.
     */
    private static Ict_UtilsUpload instance = null;
    private UtilsNet utilsNet;
    private UtilsThreadPoll utilsThreadPoll;

    /**
     * Count network failures per loop so the error toast shows only on counts 0, 5, 10 and so on.
     */
    private int failHistoryNum;
    private int failMeasureNum;

    /**
     * Clearing pending messages of the same code before restarting keeps a single scheduled pass
     * per loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_MEASURE_DATA:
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
     * Checked at the start of every pass, so clearing it in stop ends both loops at their next
     * scheduled run.
     */
    private boolean isRun = false;

    /**
     * The Activity argument is not kept, since the singleton outlives any one screen.
     */
    private Ict_UtilsUpload(Activity activity) {
        utilsNet = new UtilsNet();
        utilsThreadPoll = new UtilsThreadPoll();
    }

    public static Ict_UtilsUpload getInstance(Activity activity) {
        if (instance == null) {
            synchronized (Ict_UtilsUpload.class) {
                if (instance == null) {
                    if (instance == null) {
                        instance = new Ict_UtilsUpload(activity);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The two loops then run independently and each reschedules itself after every pass.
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

    public void stopMeasure() {
        mHandler.removeMessages(KEY_MEASURE_DATA);
    }

    public void stopHistory() {
        mHandler.removeMessages(KEY_HISTORY_DATA);
    }


    /**
     * A record is deleted only after a successful post with resultCode 0; otherwise it stays in
     * the table and is picked up again on a later pass.
     */
    public void startMeasureData() {
        if (!isRun) return;
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                final String loginId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                // Fetches a single row for this login id, so a backlog drains one record per pass,
                // roughly one per second.
                final Ict_ModelMeasureTable products = Ict_MeasureDao.getInstance().queryOneMeasureData(loginId);
                if (products != null) {
                    products.userId = loginId;
                    ULog.i(TAG, "找到一条测量数据，开始上传后台 products = " + products.toString());
                    // The record's userId is overwritten with the current login id before posting.
                    utilsNet.postMeasureData_Ict(this, products, new ResponseHttp<MeasureDataResponse>() {
                        @Override
                        public void result(boolean b, String msg, MeasureDataResponse measureDataResponse) {
                            if (b) {
                                if (measureDataResponse.resultCode == 0) {
                                    ULog.i(TAG, "测量数据上传后台成功");
                                    Ict_MeasureDao.getInstance().deleteMeasureData(products);
                                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                } else {
                                    ULog.i(TAG, "测量数据上传后台失败 msg = " + measureDataResponse.resultMessage);
                                    // The server rejected the record, which is kept, so the same
                                    // row may be posted again after the delay.
                                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                }
                            } else {
                                // For example, the first failure (count 0) shows the toast,
                                // failures two to five stay silent, and the sixth (count 5) shows
                                // it again.
                                if (failMeasureNum % 5 == 0) {
                                    UToast.ShowTask(MyBase.app.context, MyBase.app.context.getResources().getString(R.string.login_net_error));
                                }
                                failMeasureNum++;
                                ULog.i(TAG, "测量数据上传后台  网络连接失败");
                                mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                            }
                        }
                    });
                } else {
                    // With nothing to upload, the loop keeps polling the table every KEY_TIME_OUT.
                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                }
            }
        });
    }

    /**
     * Same flow as startMeasureData but for history rows, and it notifies callBack after each
     * successful upload and delete.
     */
    public void startHistoryData() {
        if (!isRun) return;
        new UtilsThreadPoll();
        UtilsThreadPoll.addCachedThreadPoll(new Runnable() {
            @Override
            public void run() {
                final String loginId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                final Ict_ModelHistoryTable products = Ict_HistoryDao.getInstance().queryOneHistoryData(loginId);
                if (products != null) {
                    products.userId = loginId;
                    ULog.i(TAG, "找到一条离线数据，开始上传到后台");
                    utilsNet.postHistoryData_Ict(this, products, new ResponseHttp<MeasureDataResponse>() {
                        @Override
                        public void result(boolean b, String msg, MeasureDataResponse measureDataResponse) {
                            if (b) {
                                if (measureDataResponse.resultCode == 0) {
                                    ULog.i(TAG, "离线数据上传后台成功");
                                    Ict_HistoryDao.getInstance().delHistoryData(products);
                                    // Fires on the pool or network callback thread, not
                                    // necessarily the main thread.
                                    if (callBack != null)
                                        callBack.hisSaveSouck();
                                    mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                } else {
                                    ULog.i(TAG, "离线数据上传后台失败 msg = " + measureDataResponse.resultMessage);
                                    mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                }
                            } else {
                                if (failHistoryNum % 5 == 0) {
                                    UToast.ShowTask(MyBase.app.context, MyBase.app.context.getResources().getString(R.string.login_net_error));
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

    /*-------------------回调状态--------------------*/
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by listeners that need to react once a history row has been uploaded and
     * removed.
     */
    public interface CallBack {
        void hisSaveSouck();
    }
}
