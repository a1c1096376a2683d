/*
 * Singleton that coordinates the temperature-measurement main screen: it switches between four
 * fragments in one container, records each thermometer reading in a shared app-level model and the
 * local measurement table, and sends history and profile requests whose replies are routed to
 * callbacks. Fragment switching needs addFragment and addFragmentToView to run before
 * showFragmentByIndex, which returns null until both have. A reading is saved in two steps,
 * saveLinData then saveUserDataDao, which saveMeasureData runs in that order. History queries read
 * the logged-in child id from local storage and drop the request silently when it is empty.
 */
package com.quanemex.mazona_sc.tmm.activity.main.mvvn;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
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
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentMain;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentMeasureTips;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentSetting;
import com.quanemex.mazona_sc.tmm.activity.fragment.Tmm_FragmentTrend;
import com.quanemex.mazona_sc.tmm.dao.measure.dao.Tmm_MeasureDao;
import com.quanemex.mazona_sc.tmm.dao.measure.model.Tmm_ModelMeasureTable;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureDataOrter;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataDetailsResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Tmm_ViewModel_main {

    private static Tmm_ViewModel_main viewModel_main;
    private static final String TAG = "Tmm_ViewModel_main";
    private Tmm_ViewModel_main() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the class lock stops two
     * threads that both passed the first check from each building one.
     */
    public static Tmm_ViewModel_main getInstance() {
        if (viewModel_main == null) {
            synchronized (Tmm_ViewModel_main.class) {
                if (viewModel_main == null) {
                    viewModel_main = new Tmm_ViewModel_main();
                }
            }
        }
        return viewModel_main;
    }

    /**
     * Holds the same four fragment objects as modelsCallback, in the same order, so index i in one
     * list names the same fragment as index i in the other.
     */
    private List<Fragment> models;
    private List<FragmentCallback> modelsCallback;

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    /**
     * Shared by all history and delete requests, each of which passes this view model as the first
     * argument.
     */
    private UtilsNet netUtils = new UtilsNet();


    /**
     * Rebuilds both lists with new fragments, in the order main 0, measure tips 1, trend 2,
     * settings 3, then clears the shown index. Without that reset, the next showFragmentByIndex
     * would try to hide an entry of the new list that was never added.
     */
    public void addFragment() {
        Tmm_FragmentMain fragmentHome = new Tmm_FragmentMain();
        Tmm_FragmentMeasureTips fragmentMeasure = new Tmm_FragmentMeasureTips();
        Tmm_FragmentTrend fragmentUser = new Tmm_FragmentTrend();
        Tmm_FragmentSetting fragmentSetting = new Tmm_FragmentSetting();

        modelsCallback = new ArrayList<>();
        modelsCallback.add(fragmentHome);
        modelsCallback.add(fragmentMeasure);
        modelsCallback.add(fragmentUser);
        modelsCallback.add(fragmentSetting);

        models = new ArrayList<>();
        models.add(fragmentHome);
        models.add(fragmentMeasure);
        models.add(fragmentUser);
        models.add(fragmentSetting);
        initFragmentIndex();
    }

    public void initFragmentIndex(){
        fragmentIndex = -1;
    }


    /**
     * Container view id for fragment transactions; -1 means addFragmentToView has not run yet.
     */
    private int parentId = -1;
    private FragmentManager fm;

    /**
     * Only records the container id and the activity's fragment manager; no fragment is attached
     * until showFragmentByIndex.
     */
    public void addFragmentToView(FragmentActivity activity, final int parentId) {
        this.parentId = parentId;
        fm = activity.getSupportFragmentManager();
    }

    /**
     * Index of the fragment currently shown, or -1 when none has been shown since the lists were
     * last built.
     */
    private int fragmentIndex = -1;

    /**
     * Hides the current fragment, adds the target under the tag of its index if it is not attached
     * yet, shows it, and commits allowing state loss. For example, going from 0 to 2 hides
     * models[0], adds models[2] with tag "2", shows it, sets fragmentIndex to 2 and returns the
     * trend fragment as its callback. An index outside 0..3 throws from List.get.
     */
    public FragmentCallback showFragmentByIndex(int index) {
        if (isFragmentEmpty()) return null;
        FragmentTransaction fmTransaction = fm.beginTransaction();
        final Fragment fragmentIt = models.get(index);
        if (fragmentIt == null) return null;
        if (fragmentIndex != -1) {
            fmTransaction.hide(models.get(fragmentIndex));
        }
        if (!fragmentIt.isAdded()) {
            fmTransaction.add(parentId, fragmentIt, ""+index);
        }
        fmTransaction.show(fragmentIt);
        fmTransaction.commitAllowingStateLoss();
        fragmentIndex = index;
        return modelsCallback.get(index);
    }

    /**
     * True until all three of container id, fragment list and fragment manager are set.
     */
    public boolean isFragmentEmpty() {
        return parentId == -1 || models == null || fm == null;
    }


    public  FragmentCallback getFragmentCallback(int index) {
        return modelsCallback.get(index);
    }


    /**
     * Fills the shared measurement model from one reading: Celsius value, Fahrenheit converted by
     * Tmm_UtilsUnit, tempType 1 and the reading's time string. It then has the shared
     * Tmm_ModelMeasureDataOrter derive a level from the reading and stores that level on the
     * model.
     */
    public void saveLinData(TemMesureResult macMesureResult) {
        MyBase.app.getTmm_modelMeasureData().temperature = macMesureResult.temperature;
        MyBase.app.getTmm_modelMeasureData().temperatureF = new Tmm_UtilsUnit().getDisTemF(macMesureResult.temperature);
        MyBase.app.getTmm_modelMeasureData().tempType =1;
        MyBase.app.getTmm_modelMeasureData().measureTime =macMesureResult.measureTimeStr;
        ULog.i(TAG, "2222222 保存的临时数据 = " +macMesureResult.toString());
        Tmm_ModelMeasureDataOrter measureDataOrter = Tmm_ModelMeasureDataOrter.getInstance();
        measureDataOrter.getMeasureDataOrter(macMesureResult);
        ULog.i(TAG, measureDataOrter.toString());
        MyBase.app.getTmm_modelMeasureData().temperatureLeve = measureDataOrter.tmmLeve;
    }


    /**
     * Copies the shared measurement model into a new table row for the logged-in child and adds it
     * through the DAO. It reads temperatureLeve.leve, so saveLinData must have set a level first.
     */
    public void saveUserDataDao(){
        Tmm_ModelMeasureData modelMeasureData = MyBase.app.getTmm_modelMeasureData();
        Tmm_ModelMeasureTable modelMeasureTable = new Tmm_ModelMeasureTable();
        modelMeasureTable.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        modelMeasureTable.temperature = modelMeasureData.temperature;
        modelMeasureTable.temperatureF = modelMeasureData.temperatureF;
        modelMeasureTable.tempType = modelMeasureData.tempType;
        modelMeasureTable.measureTime = modelMeasureData.measureTime;
        modelMeasureTable.tmmLeve = modelMeasureData.temperatureLeve.leve;

        Tmm_MeasureDao.getInstance().addMeasureData(modelMeasureTable);
    }

    private Activity activity_help;

    public final static int KEY_QUERY_SIGN_HIS = 1;

    public void checkHistoryTo_sign(Activity context) {
        this.activity_help = context;
        if(this.activity_help == null){
            return;
        }
        activity_help.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Fills in the child id and requests one page of history. A failed request calls netError;
     * code 0 with data calls getHistorySouck; code 0 without data and any code other than 0 or 123
     * produce no callback.
     */
    public void getHostoryPageListDatas(ModelHistory model, final CallbackHistoryPageData callback){
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")){
            ULog.i(TAG, "开始获取分页历史数据  userId 为空 return");
            return;
        }
        model.userId = userId;
        ULog.i(TAG, "开始获取分页历史数据");
        netUtils.getHistoryPageListDatas_Tmm(this, model, new ResponseHttp<HistoryDataPageResponse_Tmm>() {
            @Override
            public void result(boolean isOK, String info, HistoryDataPageResponse_Tmm response) {
                if(isOK){
                    ULog.i(TAG, "http 返回的分页历史数据 = " +response.toString());
                    if(response.resultCode == 0){
                        if(response.getResultData() == null || response.getResultData().getData() == null){
                        }else{
                            ULog.i(TAG, "用戶历史总条数 = " +response.getResultData().getData().size());
                            callback.getHistorySouck(response.getResultData());
                        }
                    }else if(response.resultCode == 123){
                        ULog.i(TAG, "authToken 失效，请重新登录");
                        // Code 123 is not reported to the callback; instead a MessageEvent "45" is
                        // posted on the default EventBus for whatever subscribes to it.
                        EventBus.getDefault().post(new MessageEvent("45"));
                    }
                }else{
                    ULog.i(TAG, "历史记录获取 网络连接错误");
                    callback.netError();
                }
            }
        });
    }


    /**
     * Same flow as the page request but for averaged history, handing the data list to
     * getHistorySouck_Tmm. Only code 0 with data reaches the callback; a network failure calls
     * netError.
     */
    public void getHostoryAvgDatas(ModelHistory model, final CallbackHistoryAvgData callback){
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")){
            ULog.i(TAG, "开始获取均值历史数据  userId 为空 return");
            return;
        }
        model.userId = userId;
        ULog.i(TAG, "开始获取均值历史数据");
        netUtils.getHistoryAvgDatas_Tmm(this, model, new ResponseHttp<HistoryDataAvgResponse_Tmm>() {
            @Override
            public void result(boolean isOK, String info, HistoryDataAvgResponse_Tmm response) {
                if(isOK){
                    ULog.i(TAG, "http 返回的均值历史数据 = " +response.toString());
                    if(response.resultCode == 0){
                        if(response.getResultData() == null || response.getResultData().getData() == null){
                        }else {
                            List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> data = response.getResultData().getData();
                            callback.getHistorySouck_Tmm(data);
                        }
                    }
                }else{
                    ULog.i(TAG, "均值历史记录获取 网络连接错误");
                    callback.netError();
                }
            }
        });
    }

    /**
     * Requests the detail rows behind an averaged history entry. As with the other history calls,
     * an empty child id returns before any request and without a callback.
     */
    public void getHostoryDetailsListDatas(ModelHistory model, final CallbackHistoryDetailsData callback){
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")){
            ULog.i(TAG, "获取均值详情历史数据  userId 为空 return");
            return;
        }
        model.userId = userId;
        netUtils.getHistoryAvgDetailsDatas_Tmm(this, model, new ResponseHttp<HistoryDataDetailsResponse_Tmm>() {
            @Override
            public void result(boolean isOK, String info, HistoryDataDetailsResponse_Tmm response) {
                if(isOK){
                    ULog.i(TAG, "http 获取均值详情历史数据 = " +response.toString());
                    if(response.resultCode == 0){
                        if(response.getResultData() == null || response.getResultData().getData() == null){}else{
                            List<HistoryDataDetailsResponse_Tmm.ResultDataBean.DataBean> data = response.getResultData().getData();
                            callback.getHistorySouck_Tmm(data);
                        }
                    }
                }else{
                    ULog.i(TAG, "均值 获取均值详情历史数据 网络连接错误");
                    callback.netError();
                }
            }
        });
    }


    /**
     * Sends the delete request with the given header map. Code 0 calls delHisSouck, -1 calls
     * delHisFail, 110 calls serverError, a network failure calls netError; any other code gets no
     * callback.
     */
    public void delHisData(Map<String,String> head, final CallbackDelHis callback){
        netUtils.delHisData_tmm(this, head, new ResponseHttp<BaseResponse>() {
            @Override
            public void result(boolean isOK, String info, BaseResponse response) {
                if(isOK){
                    if(response.resultCode == 0){
                        callback.delHisSouck();
                        ULog.i(TAG, "历史记录删除成功 = " +response.toString());
                    }else if(response.resultCode == -1){
                        callback.delHisFail();
                        ULog.i(TAG, "历史记录删除失败 = " +response.toString());
                    }else if(response.getResultCode() == 110){
                        ULog.i(TAG, "服务器异常");
                        callback.serverError();
                    }
                }else{
                    ULog.i(TAG, "网络连接错误");
                    callback.netError();
                }
            }
        });
    }


    /**
     * Checks the network first and, when it is unavailable, shows a toast and returns before
     * touching the user model.
     */
    public void updateUserWeight(final Context context, final float weight, final float weightBaybyLb ) {

        final UtilsNet utilsNet = new UtilsNet();
        if(utilsNet.available()){

        }else{
            UToast.ShowTask(MyBase.app.context, MyBase.app.getResources().getString(R.string.login_net_error));
            return;
        }
        // Exactly one of the two weight fields is left non-zero. With identity 1, unit "lb",
        // weight 20.5 and weightBaybyLb 45.2, weight becomes 0 and weightBaybyLb 45.2; in every
        // other case weightBaybyLb becomes 0 and weight 20.5.
        if(MyBase.app.getModelUser().identity== 1 && UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            MyBase.app.getModelUser().weight = 0;
            MyBase.app.getModelUser().weightBaybyLb = weightBaybyLb;
        }else{
            MyBase.app.getModelUser().weightBaybyLb = 0;
            MyBase.app.getModelUser().weight = weight;
        }

        // The shared user model has already been changed before this request, so a server or
        // network failure keeps the new weight locally. Only a success stores it through
        // updateLoginResponse.
        ViewModel_User.getInstance().updateChildUser( MyBase.app.getModelUser(), new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                ULog.i(TAG, "获取最近的一条测量数据，更新用户信息成功");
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
     * Runs both save steps in the required order so the table row gets the level computed by
     * saveLinData.
     */
    public void saveMeasureData(TemMesureResult result) {
        Tmm_ViewModel_main.getInstance().saveLinData(result);
        Tmm_ViewModel_main.getInstance().saveUserDataDao();
    }
}
