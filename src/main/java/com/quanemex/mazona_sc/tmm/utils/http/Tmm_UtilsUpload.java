/*
 * Background uploader that, while running, repeatedly picks one stored measurement record and one
 * offline history record for the logged-in child user, posts each to the server and deletes it
 * locally on success. The two loops run independently: each pass works on a thread pool and,
 * whatever the outcome, posts a delayed message to mHandler, which after KEY_TIME_OUT starts the
 * next pass of that kind. star sets isRun and starts both loops; stop clears isRun and removes
 * pending messages, and any later pass returns at its isRun check. A registered CallBack hears of
 * each history record that uploads successfully.
 */
package com.quanemex.mazona_sc.tmm.utils.http;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.http.MeasureDataResponse;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.tmm.dao.his.dao.Tmm_HistoryDao;
import com.quanemex.mazona_sc.tmm.dao.his.model.Tmm_ModelHistoryTable;
import com.quanemex.mazona_sc.tmm.dao.measure.dao.Tmm_MeasureDao;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;

public class Tmm_UtilsUpload {

    private static final String TAG = "Tmm_UtilsUpload";

    private UtilsNet utilsNet = new UtilsNet();

    /**
     * Counts only network failures and is never reset here; a toast shows when the count is a
     * multiple of 5, i.e. on failures 1, 6, 11 and so on.
     */
    private int failMeasureNum;
    private int failHistoryNum;

    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Delay in milliseconds before the next pass is started, used with sendEmptyMessageDelayed.
     */
    private static final int KEY_TIME_OUT = 1000;
    /**
     * Message codes telling mHandler which loop to continue.
     */
    private static final int KEY_HISTORY_DATA = 2;
    private static final int KEY_MEASURE_DATA = 1;

    private CallBack callBack;

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that first
     * creates the instance; that thread must have one, such as the main thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Removing queued messages of the same kind first drops duplicates before the next
                // pass starts.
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
     * Checked at the start of each pass only, so clearing it ends each loop at its next pass
     * rather than cancelling work already in flight.
     */
    private boolean  isRun = false;

    private static Tmm_UtilsUpload instance;
    private Tmm_UtilsUpload(Activity activity) {
        // The singleton outlives any one screen, so the Activity is not retained.
    }
    /**
     * The Activity argument is not kept; only the first call creates the instance.
     */
    public static Tmm_UtilsUpload getInstance(Activity activity) {
        if (instance == null) {
            synchronized (Tmm_UtilsUpload.class) {
                if (instance == null) {
                    if (instance == null) {
                        instance = new Tmm_UtilsUpload(activity);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Sets isRun before starting passes, since each pass returns at once while it is false.
     */
    public void star() {
        isRun=true;
        starMeasure();
        starHistory();
    }

    /**
     * Passes already running still finish and may delete a record and post a message; the pass
     * that message starts then returns at the isRun check.
     */
    public void stop() {
        isRun=false;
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
     * 上传测量数据到后台
     */
    public void startMeasureData() {
        // The measurement loop runs on the fixed pool while the history loop below uses the cached
        // pool.
        if(!isRun){return;}
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                // The user id is read on every pass, so a change of logged-in child applies from
                // the next pass, and it overwrites the record's userId before posting.
                final String login_user_id = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                final Tmm_ModelMeasureTable products = Tmm_MeasureDao.getInstance().queryOneMeasureData(login_user_id);
                // With no record to send, the pass only schedules another check after the delay,
                // so the loop keeps polling while running.
                if (products != null) {
                    products.userId = login_user_id;
                    ULog.i(TAG, "找到一条测量数据，开始上传后台 products = " + products.toString());
                    utilsNet.postMeasureData_Tmm(this, products, new ResponseHttp<MeasureDataResponse>() {
                        @Override
                        public void result(boolean isSuck, String seq, MeasureDataResponse data) {
                            if (isSuck) {
                                // The local record is deleted only when resultCode is 0; on any
                                // other code it is kept.
                                if (data.resultCode == 0) {
                                    ULog.i(TAG, "测量数据上传后台成功");
                                    Tmm_MeasureDao.getInstance().deleteMeasureData(products);
                                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                } else {
                                    ULog.i(TAG, "测量数据上传后台失败 msg = " + data.resultMessage);
                                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                                }
                            } else {
                                // Example: with failMeasureNum at 0 the toast shows and the count
                                // becomes 1; failures 2 to 5 stay silent until the count is back
                                // at a multiple of 5.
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
                    mHandler.sendEmptyMessageDelayed(KEY_MEASURE_DATA, KEY_TIME_OUT);
                }
            }
        });
    }

    /**
     * 上传离线数据到后台
     */
    public void startHistoryData() {
        if(!isRun){return;}
        new UtilsThreadPoll();
        UtilsThreadPoll.addCachedThreadPoll(new Runnable() {
            @Override
            public void run() {
                final String login_user_id = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                // Same single-record flow as the measurement loop, but against the history store.
                final Tmm_ModelHistoryTable products = Tmm_HistoryDao.getInstance().queryOneHistoryData(login_user_id);
                if (products != null) {
                    products.userId = login_user_id;
                    ULog.i(TAG, "找到一条离线数据，开始上传到后台");
                    utilsNet.postHistoryData_Tmm(this, products, new ResponseHttp<MeasureDataResponse>() {
                        @Override
                        public void result(boolean isSuck, String seq, MeasureDataResponse data) {
                            if (isSuck) {
                                if (data.resultCode == 0) {
                                    ULog.i(TAG, "离线数据上传后台成功");
                                    // The record is deleted before the callback fires, so a
                                    // listener that reloads history no longer sees it.
                                    Tmm_HistoryDao.getInstance().delHistoryData(products);
                                    if (callBack != null) {
                                        callBack.hisSaveSouck();
                                    }
                                    mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                } else {
                                    ULog.i(TAG, "离线数据上传后台失败 msg = " + data.resultMessage);
                                    mHandler.sendEmptyMessageDelayed(KEY_HISTORY_DATA, KEY_TIME_OUT);
                                }
                            } else {
                                // Uses its own counter, so measurement and history failures
                                // throttle their toasts separately.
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

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setCallBack(Tmm_UtilsUpload.CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * hisSaveSouck is called once for each history record that uploads with resultCode 0 and is
     * deleted.
     */
    public interface CallBack {
        void hisSaveSouck();
    }
}
