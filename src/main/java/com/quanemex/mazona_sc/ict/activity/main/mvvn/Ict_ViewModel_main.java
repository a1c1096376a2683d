/*
 * Singleton that coordinates the blood-pressure screens of the main activity. It switches between
 * four fragments, keeps the latest measurement in the app-wide measure model and writes it to the
 * local database, and wraps the history, delete and weight-update network calls. Screen switching
 * needs addFragment, then addFragmentToView, before showFragmentByIndex. A measurement must go
 * through saveLinData before saveUserDataDao, and saveMeasureData calls them in that order. Each
 * network method reports back through a caller-supplied callback on some result codes and stays
 * silent on the others.
 */
package com.quanemex.mazona_sc.ict.activity.main.mvvn;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentMain;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentMeasureTips;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentSetting;
import com.quanemex.mazona_sc.ict.activity.fragment.Ict_FragmentTrend;
import com.quanemex.mazona_sc.ict.dao.measure.dao.Ict_MeasureDao;
import com.quanemex.mazona_sc.ict.dao.measure.model.Ict_ModelMeasureTable;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureDataOrter;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataDetailsResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackDelHis;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryAvgData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryDetailsData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Ict_ViewModel_main {
    private static final String TAG = "Ict_ViewModel_main";
    public static final int KEY_QUERY_SIGN_HIS = 1;

    /**
     * Created lazily by getInstance and kept for the life of the process, so the fragment lists
     * and the FragmentManager held below outlive any single activity.
     */
    private static Ict_ViewModel_main viewModel_main;

    /**
     * Holds the same fragment objects as models, at the same indices: 0 main, 1 measure tips, 2
     * trend, 3 setting.
     */
    private List<FragmentCallback> modelsCallback;//内部方法接口
    private List<Fragment> models;

    private Activity activity_help;
    private FragmentManager fm;

    private Ict_ViewModel_main() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops a second thread that waited on the lock from creating another instance.
     */
    public static Ict_ViewModel_main getInstance() {
        if (viewModel_main == null) {
            synchronized (Ict_ViewModel_main.class) {
                if (viewModel_main == null) {
                    viewModel_main = new Ict_ViewModel_main();
                }
            }
        }
        return viewModel_main;
    }

    /**
     * Builds a fresh set of the four fragments and replaces both lists, so any fragments from an
     * earlier call are no longer reachable through this class.
     */
    public void addFragment() {

        Ict_FragmentMain fragmentMain = new Ict_FragmentMain();
        Ict_FragmentMeasureTips fragmentMeasureTips = new Ict_FragmentMeasureTips();
        Ict_FragmentTrend fragmentTrend = new Ict_FragmentTrend();
        Ict_FragmentSetting fragmentSetting = new Ict_FragmentSetting();

        modelsCallback = new ArrayList<>();
        // Adding each fragment to a List<FragmentCallback> compiles only because every one of
        // these fragment classes implements FragmentCallback.
        modelsCallback.add(fragmentMain);
        modelsCallback.add(fragmentMeasureTips);
        modelsCallback.add(fragmentTrend);
        modelsCallback.add(fragmentSetting);

        models = new ArrayList<>();
        models.add(fragmentMain);
        models.add(fragmentMeasureTips);
        models.add(fragmentTrend);
        models.add(fragmentSetting);

        // The old index refers to fragments that were just dropped, so it is reset and the next
        // showFragmentByIndex hides nothing.
        initFragmentIndex();

    }


    private int parentId = -1;
    /**
     * Index into models of the fragment shown last, or -1 when none has been shown since the lists
     * were rebuilt.
     */
    private int fragmentIndex = -1;

    public void initFragmentIndex() {
        fragmentIndex = -1;
    }

    //初始化添加数据
    public void addFragmentToView(FragmentActivity activity, int parentId) {
        this.parentId = parentId;
        fm = activity.getSupportFragmentManager();
    }


    /**
     * Returns null until parentId, models and fm are all set. An index outside 0..3 throws
     * IndexOutOfBoundsException from models.get.
     */
    public FragmentCallback showFragmentByIndex(int index) {
        if (isFragmentEmpty()) {
            return null;
        }

        FragmentTransaction ft = fm.beginTransaction();
        Fragment target = models.get(index);
        if (target == null) {
            return null;
        }

        // Hides the previous fragment instead of removing it, so it keeps its view and state for
        // the next switch.
        if (fragmentIndex != -1) {
            ft.hide(models.get(fragmentIndex));
        }

        // Adds the target only on its first display, tagged with its index as text. Example:
        // fragmentIndex is 0 and index is 2, so fragment 0 is hidden, fragment 2 is added with tag
        // "2" if new, then shown, and fragmentIndex becomes 2.
        if (!target.isAdded()) {
            ft.add(parentId, target, "" + index);
        }
        ft.show(target);
        // Commits even after the activity has saved its state, which avoids an
        // IllegalStateException but means the change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();

        fragmentIndex = index;

        return modelsCallback.get(index);
    }

    /**
     * True when any of parentId, models or fm is still unset, that is, when addFragment or
     * addFragmentToView has not run yet.
     */
    public boolean isFragmentEmpty() {
        return !(parentId != -1 && models != null && fm != null);
    }

    /**
     * Gives the callback at the same index as its fragment without showing it; throws
     * NullPointerException if addFragment has not run.
     */
    public FragmentCallback getFragmentCallback(int index) {
        return modelsCallback.get(index);
    }


    /**
     * Created with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that builds this singleton.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
        }
    };

    /**
     * 测量数据暂时保存到全局类中
     *
     */
    public void saveLinData( IctMeasureResult model) {
        // Copies the raw readings into the global measure model. The diastolic, systolic and pulse
        // values are renamed to szy, ssy and hear here, and saveUserDataDao maps them back.
        MyBase.app.getIct_modelMeasureData().unit = model.unit;
        MyBase.app.getIct_modelMeasureData().station = model.station;
        MyBase.app.getIct_modelMeasureData().isArrhythmia = model.isArrhythmia;
        MyBase.app.getIct_modelMeasureData().ssy = model.systolicPressurel;
        MyBase.app.getIct_modelMeasureData().szy = model.diastolicPressure;
        MyBase.app.getIct_modelMeasureData().hear = model.pulse;
        MyBase.app.getIct_modelMeasureData().measureTime = model.measureTime;

        ULog.i(TAG, "2222222 保存的临时数据 = " + model.toString());

        Ict_ModelMeasureDataOrter measureDataOrter = Ict_ModelMeasureDataOrter.getInstance();
        // Fills the Orter singleton's level fields from this result; this must run before the
        // three level reads below, or they would hold values from an earlier measurement.
        measureDataOrter.getMeasureDataOrter(model);
        ULog.i(TAG, measureDataOrter.toString());

        MyBase.app.getIct_modelMeasureData().ssyLeve = measureDataOrter.ssyLeve;
        MyBase.app.getIct_modelMeasureData().szyLeve = measureDataOrter.szyLeve;
        MyBase.app.getIct_modelMeasureData().hearLeve = measureDataOrter.hearLeve;

    }



    /**
     * 测量结束返回，需要保存数据到数据库
     */
    public void saveUserDataDao() {

        // Reads back what saveLinData stored, so calling this first would save stale or default
        // values.
        Ict_ModelMeasureData model = MyBase.app.getIct_modelMeasureData();

        Ict_ModelMeasureTable table = new Ict_ModelMeasureTable();
        // The row is owned by the child account id stored under login_user_child_id, the same key
        // that the history requests use.
        table.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        table.unit = model.unit;
        table.station = model.station;
        table.isArrhythmia = model.isArrhythmia;
        table.systolicPressurel = model.ssy;
        table.diastolicPressure = model.szy;
        table.pulse = model.hear;
        table.measureTime = model.measureTime;
        // Only the leve value of each level object is stored in the table.
        table.ssyLeve = model.ssyLeve.leve;
        table.szyLeve = model.szyLeve.leve;
        table.hearLeve = model.hearLeve.leve;

        Ict_MeasureDao.getInstance().addMeasureData(table);

    }

    public void checkHistoryTo_sign(Activity activity) {
        // The activity is stored before the null check, so a null argument also clears
        // activity_help.
        this.activity_help = activity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    private UtilsNet netUtils = new UtilsNet();

    /**
     * 获取分页历史数据
     *
     * @param history
     */
    public void getHostoryPageListDatas(ModelHistory history, CallbackHistoryPageData callback) {
        // When no child id is stored, the method returns without calling the callback at all, so
        // the caller gets neither data nor netError.
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if (userId.equals("")) {
            ULog.i(TAG, "开始获取分页历史数据  userId 为空 return");
            return;
        }
        history.userId = userId;

        ULog.i(TAG, "开始获取分页历史数据");

        netUtils.getHistoryPageListDatas_Ict(this, history, new ResponseHttp<HistoryDataPageResponse_Ict>() {
            @Override
            public void result(boolean isNetError, String description, HistoryDataPageResponse_Ict model) {

                // When this flag is true the response model is read and its resultCode checked;
                // when false the request is treated as a connection failure.
                if (isNetError) {
                    ULog.i(TAG, "http 返回的分页历史数据 = " + model.toString());
                    if (model.resultCode == 0) {
                        if (model.getResultData() != null && model.getResultData().getData() != null) {
                            //用戶歷史總條數
                            ULog.i(TAG, "用戶历史总条数 = " + model.getResultData().getData().size());
                            // The whole result-data object, with its page data, goes to the
                            // caller, and only when both it and its data list are non-null.
                            callback.getHistorySouck(model.getResultData());
                        }
                    } else if (model.resultCode == 123) {
                        ULog.i(TAG, "authToken 失效，请重新登录");
                        EventBus.getDefault().post(new MessageEvent("45"));
                    }
                } else {
                    ULog.i(TAG, "历史记录获取 网络连接错误");
                    callback.netError();
                }
            }
        });


    }

    /**
     * 获取均值历史数据
     *
     * @param history
     * @param callback
     */
    public void getHostoryAvgDatas(ModelHistory history, CallbackHistoryAvgData callback) {
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if (userId.equals("")) {
            ULog.i(TAG, "开始获取均值历史数据  userId 为空 return");
            return;
        }
        history.userId = userId;
        ULog.i(TAG, "开始获取均值历史数据");

        // Unlike the page request, this has no 123 branch, so an expired token here ends silently.
        netUtils.getHistoryAvgDatas_Ict(this, history, new ResponseHttp<HistoryDataAvgResponse_Ict>() {
            @Override
            public void result(boolean isNetError, String description, HistoryDataAvgResponse_Ict model) {
                if (isNetError) {
                    ULog.i(TAG, "http 返回的均值历史数据 = " + model.toString());
                    if (model.resultCode == 0) {
                        if (model.getResultData() != null && model.getResultData().getData() != null) {
                            List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list = model.getResultData().getData();
                            // Only the inner data list is passed on, not the surrounding result
                            // object.
                            callback.getHistorySouck_Ict(list);

                        }
                    }
                } else {
                    ULog.i(TAG, "均值历史记录获取 网络连接错误");
                    callback.netError();
                }
            }
        });
    }

    /**
     * 获取均值详情历史数据
     *
     * @param history
     * @param callback
     */
    public void getHostoryDetailsListDatas(ModelHistory history, CallbackHistoryDetailsData callback) {
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if (userId.equals("")) {
            ULog.i(TAG, "获取均值详情历史数据  userId 为空 return");
            return;
        }

        history.userId = userId;

        // Same flow as the average request: the caller is called only for code 0 with a non-null
        // data list, or on a connection failure.
        netUtils.getHistoryAvgDetailsDatas_Ict(this, history, new ResponseHttp<HistoryDataDetailsResponse_Ict>() {
            @Override
            public void result(boolean isNetError, String description, HistoryDataDetailsResponse_Ict model) {
                if (isNetError) {
                    ULog.i(TAG, "http 获取均值详情历史数据 = " + model.toString());
                    if (model.resultCode == 0) {
                        if (model.getResultData() != null && model.getResultData().getData() != null) {
                            List<HistoryDataDetailsResponse_Ict.ResultDataBean.DataBean> list = model.getResultData().getData();
                            callback.getHistorySouck_Ict(list);

                        }
                    }
                } else {
                    ULog.i(TAG, "均值 获取均值详情历史数据 网络连接错误");
                    callback.netError();
                }
            }
        });
    }

    /**
     * 删除历史记录
     *
     * @param param
     * @param callback
     */
    public void delHisData(Map<String, String> param, CallbackDelHis callback) {

        netUtils.delHisData_ict(this, param, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean isNetError, String description, BaseResponse model) {
                if (isNetError) {
                    // Each result code maps to one callback: 0 success, -1 failure, 110 server
                    // error. Any other code is only logged away, with no callback.
                    if (model.resultCode == 0) {
                        callback.delHisSouck();
                        ULog.i(TAG, "历史记录删除成功 = " + model.toString());
                    } else if (model.resultCode == -1) {
                        callback.delHisFail();
                        ULog.i(TAG, "历史记录删除失败 = " + model.toString());
                    } else if (model.getResultCode() == 110) {
                        ULog.i(TAG, "服务器异常");
                        callback.serverError();
                    }
                } else {
                    ULog.i(TAG, "网络连接错误");
                    callback.netError();
                }
            }
        });

    }



    /**
     * 更新用戶的體重數據
     */
    public void updateUserWeight(final Context context, float kg_data, float lb_data) {

        // A new UtilsNet checks connectivity first; when offline a toast is shown and neither the
        // user model nor the server is touched.
        if (!new UtilsNet().available()) {
            UToast.ShowTask(context, MyBase.app.getResources().getString(R.string.login_net_error));
            return;
        }

        // Only one of the two weight fields is kept, and the other is zeroed. Example: identity 1
        // with unit "lb", kg 30.5 and lb 67.2 give weight 0 and weightBaybyLb 67.2. Any other
        // identity or unit gives weight 30.5 and weightBaybyLb 0.
        if (MyBase.app.getModelUser().identity == 1 && UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            MyBase.app.getModelUser().weight = 0;
            MyBase.app.getModelUser().weightBaybyLb = lb_data;
        }else {
            MyBase.app.getModelUser().weightBaybyLb = 0;
            MyBase.app.getModelUser().weight = kg_data;
        }
        // The in-memory user was changed above, before this request, so it keeps the new weight
        // even when the update fails.
        ViewModel_User.getInstance().updateChildUser(MyBase.app.getModelUser(), new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                ULog.i(TAG, "获取最近的一条测量数据，更新用户信息成功");
                // The stored login response is refreshed only after the server accepts the update.
                MyBase.app.updateLoginResponse(MyBase.app.getModelUser());
            }

            @Override
            public void serverError() {
                ULog.i(TAG, "获取最近的一条测量数据，更新用户信息  服务器异常");
            }

            @Override
            public void netError() {
                ULog.i(TAG, "获取最近的一条测量数据，更新用户信息  网络异常");
                UToast.ShowShort(context, context.getResources().getString(R.string.login_net_error));
            }

            @Override
            public void nikeUse() {

            }
        });

    }


    /**
     * Keeps the required order: saveLinData fills the global model and its levels, which
     * saveUserDataDao then reads to build the database row.
     */
    public void saveMeasureData(IctMeasureResult result){
        //保存到全局变量
        saveLinData(result);
        //保存到数据库
        saveUserDataDao();
    }
}
