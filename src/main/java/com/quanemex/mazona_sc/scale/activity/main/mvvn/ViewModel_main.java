/*
 * Singleton that runs the main screen. It keeps four fragments and their callbacks in two parallel
 * lists and switches between them with one FragmentManager. It copies a scale result into the
 * app-wide measurement model held by MyBase.app and stores it as a measure row. It walks the user
 * through pending conflict records one dialog at a time, fetches paged, average and detail history
 * over the network, and pushes weight updates for the current user. Call addFragment and
 * addFragmentToView before showFragmentByIndex, and call saveLinData before saveUserDataDao, which
 * reads what saveLinData fills in.
 */
package com.quanemex.mazona_sc.scale.activity.main.mvvn;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentMain;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentMeasureTips;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentSetting;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentTrend;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryAvgData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryDetailsData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackUpdateChild;
import com.quanemex.mazona_sc.scale.callback.http.ResponseHttp;
import com.quanemex.mazona_sc.scale.dao.history.his.dao.HistoryDao;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.sign.dao.HistorySignDao;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.dao.measure.model.ModelMeasureTable;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataDetailsResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureDataOrter;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.http.UtilsNet;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.weight.dialog.MyOfficeTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  处理界面逻辑的 单例模式
 */
public class ViewModel_main {
    private static final String TAG = "ViewModel_main";

    /**
     * Both lists hold the same four objects in the same order, so one index picks a fragment here
     * and its callback in modelsCallback.
     */
    private List<Fragment> models;
    private List<FragmentCallback> modelsCallback;
    /**
     * Stays null until addFragmentToView runs, and isFragmentEmpty reports true until then.
     */
    private FragmentManager fm;

    private UtilsNet netUtils;
    private int parentId;// Fragment所属的View
    /**
     * -1 means no fragment is shown yet, so showFragmentByIndex has nothing to hide.
     */
    private int fragmentIndex;// 当前高亮Fragment的下标

    /**
     * 检测唯一标记key
     */
    public static final int KEY_QUERY_SIGN_HIS =1;

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static ViewModel_main viewModel_main = null;

    //获取单例
    public static ViewModel_main getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (viewModel_main == null) {
            synchronized (ViewModel_main.class) {
                if (viewModel_main == null) {
                    viewModel_main = new ViewModel_main();
                }
            }
        }
        return viewModel_main;
    }

    /**
     * -1 in parentId and fragmentIndex marks "not set yet". isFragmentEmpty and
     * showFragmentByIndex test for it.
     */
    private ViewModel_main(){
        netUtils = new UtilsNet();
        parentId = -1;
        fragmentIndex = -1;
    }


    /**
     * 装载Fragment
     */
    public void addFragment() {

        // Each call builds fresh fragment instances and replaces both lists, so an index shown
        // earlier now points at a new object.
        FragmentMain fmain_bocy = new FragmentMain();
        FragmentMeasureTips fmain_weight = new FragmentMeasureTips();
        FragmentTrend fmain_share = new FragmentTrend();
        FragmentSetting fmain_more = new FragmentSetting();

        modelsCallback = new ArrayList<FragmentCallback>();
        modelsCallback.add(fmain_bocy);
        modelsCallback.add(fmain_weight);
        modelsCallback.add(fmain_share);
        modelsCallback.add(fmain_more);

        models = new ArrayList<Fragment>();
        models.add(fmain_bocy);
        models.add(fmain_weight);
        models.add(fmain_share);
        models.add(fmain_more);

        // Resetting here keeps the next show from hiding a fragment taken from the new list that
        // was never added.
        initFragmentIndex();
    }

    /**
     * 初始化 Fragments 索引
     */
    public void initFragmentIndex() {
        fragmentIndex = -1;
    }


    /**
     * Stores the container view id and the activity's support FragmentManager. Without this call,
     * showFragmentByIndex returns null.
     */
    public void addFragmentToView(FragmentActivity activity, int id) {
        parentId = id;
        fm = activity.getSupportFragmentManager();
    }

    public FragmentCallback showFragmentByIndex(int index) {
        if(isFragmentEmpty())
            return null;
        // Valid indexes are 0 to 3, matching the four entries added in addFragment. Any other
        // index throws from models.get.
        FragmentTransaction beginTransaction = fm.beginTransaction();
        Fragment fragment = models.get(index);
        if(fragment == null)
            return null;
        // 判断上一个Fragment是否为空
        if(fragmentIndex!=-1) {
            Fragment lastFragment = models.get(fragmentIndex);
            beginTransaction.hide(lastFragment);
        }
        // 如果当前Fragment没有被add,则add一次
        if(!fragment.isAdded())
            beginTransaction.add(parentId, fragment, "" + index);
        beginTransaction.show(fragment);
        // commitAllowingStateLoss lets the switch commit even after the activity has saved its
        // state, but the change may then be lost if that state is restored.
        beginTransaction.commitAllowingStateLoss();
        // Recorded so the next call knows which fragment to hide.
        fragmentIndex = index;
        return modelsCallback.get(index);
    }

    /**
     * True until both addFragment and addFragmentToView have run at least once.
     */
    public boolean isFragmentEmpty() {
        return parentId==-1 || models==null || fm == null;
    }

    /**
     * Makes no bounds or null check. addFragment must have run, and index must be 0 to 3.
     */
    public FragmentCallback getFragmentCallback(int index) {
        return modelsCallback.get(index);
    }

    /**
     *  保存线上的数据
     */
    public void saveLinData(ModelScaleResult result) {

        // 秤返回的模式转换为测量数据的身份
        switch (result.model) {
            // Scale mode maps to identity as follows: 0 becomes 2, 1 or 2 becomes 0, and 3 becomes
            // 1. Any other mode leaves the identity from the earlier measurement in place.
            case 0:
                MyBase.app.getModelMeasureData().identity = 2;
                break;
            case 1:
            case 2:
                MyBase.app.getModelMeasureData().identity = 0;
                break;
            case 3:
                MyBase.app.getModelMeasureData().identity = 1;
                break;
        }

        // Raw values are copied field by field into the shared model that saveUserDataDao and
        // other readers of MyBase.app use later. Impedance is narrowed to int by a cast.
        MyBase.app.getModelMeasureData().weight =  result.weight;// 体重
        MyBase.app.getModelMeasureData().fat =  result.fat;// fat
        MyBase.app.getModelMeasureData().rate =  result.rate;// rate
        MyBase.app.getModelMeasureData().bodyAge =  result.bodyAge;// bodyAge
        MyBase.app.getModelMeasureData().bmi =  result.bmi;// bmi
        MyBase.app.getModelMeasureData().waterRate =  result.waterRate;// waterRate
        MyBase.app.getModelMeasureData().muscle =  result.muscle;// muscle
        MyBase.app.getModelMeasureData().bone =  result.bone;// bone
        MyBase.app.getModelMeasureData().shape =  result.shape;// shape
        MyBase.app.getModelMeasureData().impedance =  (int)result.impedance;// impedance
        MyBase.app.getModelMeasureData().bmr =  result.bmr;// bmr
        MyBase.app.getModelMeasureData().vfal =  result.vf;// vfal
        MyBase.app.getModelMeasureData().protein=  result.protein;// protein
        MyBase.app.getModelMeasureData().mv =  result.mv;// mv
        MyBase.app.getModelMeasureData().bodyScore =  result.score;// bodyScore
        MyBase.app.getModelMeasureData().meeasureTime =  result.meeasureTime;// meeasureTime
        MyBase.app.getModelMeasureData().unit =  result.unit;// 体重单位

        ULog.i(TAG,"2222222 保存的临时数据 = " + result.toString());

        // The shared ModelMeasureDataOrter fills its derived weights and level objects from the
        // same result. Its fields are read right after that call and copied below.
        ModelMeasureDataOrter mmdo = ModelMeasureDataOrter.getInstance();
        mmdo.getMeasureDataOrter(result);
        ULog.i(TAG,"保存的临时数据的其他项 = "+mmdo.toString());

        MyBase.app.getModelMeasureData().protein_kg =  mmdo.protein_kg;
        MyBase.app.getModelMeasureData().weightControl =  mmdo.weightControl;
        MyBase.app.getModelMeasureData().standardWeight =  mmdo.standardWeight;
        MyBase.app.getModelMeasureData().degreasingWeight =  mmdo.degreasingWeight;
        MyBase.app.getModelMeasureData().fat_kg =  mmdo.fat_kg;

        // Level objects are copied by reference. saveUserDataDao later reads .leve from each, so
        // they must be set here before any save.
        MyBase.app.getModelMeasureData().weightLeve =  mmdo.weightLeve;
        MyBase.app.getModelMeasureData().bmiLeve =  mmdo.bmiLeve;
        MyBase.app.getModelMeasureData().shapeLeve =  mmdo.shapeLeve;
        MyBase.app.getModelMeasureData().fatLeve =  mmdo.fatLeve;
        MyBase.app.getModelMeasureData().waterRateLeve =  mmdo.waterRateLeve;
        MyBase.app.getModelMeasureData().muscleLeve =  mmdo.muscleLeve;
        MyBase.app.getModelMeasureData().boneLeve =  mmdo.boneLeve;
        MyBase.app.getModelMeasureData().mvLeve =  mmdo.mvLeve;
        MyBase.app.getModelMeasureData().bmrLeve =  mmdo.bmrLeve;
        MyBase.app.getModelMeasureData().vrfatLeve =  mmdo.vrfatLeve;
        // The source field is proteinLeve, but the target field is proteinPercentageLeve.
        MyBase.app.getModelMeasureData().proteinPercentageLeve = mmdo.proteinLeve;
    }




    /**
     *  Dao - 保存 Baby 相关的数据
     */
    public void saveBabyDataDao(ModelUser childUser, ModelBabyMeasureData csb) {
        // Each call inserts a new row. The numeric child user id is turned into a string by
        // concatenation.
        ModelMeasureTable modelMeasureTable = new ModelMeasureTable();
        modelMeasureTable.userId = childUser.userId +"";

        // The baby flag is stored as the string "true".
        modelMeasureTable.isBaby = "true";
        float differenceWeight = csb.getDifferenceWeight();
        // Only one weight column is filled, chosen by the saved unit. With "lb", the difference
        // weight goes into weight_baby_lb and weight_baby_kg keeps its default. The value is not
        // converted.
        if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb"))
            modelMeasureTable.weight_baby_lb = differenceWeight;
        else
            modelMeasureTable.weight_baby_kg = differenceWeight;

        // The model column gets the child's identity, not the scale's mode.
        modelMeasureTable.model = childUser.identity;// 类型
        modelMeasureTable.meeasureTime = csb.time;// 测量时间
        MeasureDao.getInstance().addMeasureData(modelMeasureTable);
    }

    /**
     *  Dao - 保存 User 相关的数据
     */
    public void saveUserDataDao(ModelScaleResult result) {
        // Reads the shared model, so saveLinData must already have run for this same result.
        // saveMeasureData does the two steps in that order.
        ModelMeasureData measureData = MyBase.app.getModelMeasureData();
        ModelMeasureTable modelMeasureTable = new ModelMeasureTable();
        // The row's user comes from the "login_user_child_id" preference, not from the user model.
        modelMeasureTable.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        // The history sign is taken from the raw result, not from the shared model.
        modelMeasureTable.sign = result.history_sign;
        modelMeasureTable.weight = measureData.weight;// 体重
        modelMeasureTable.bmi = measureData.bmi;
        modelMeasureTable.model = measureData.identity;// 类型
        modelMeasureTable.meeasureTime = measureData.meeasureTime;// 测量时间

        // Compared to SCALE_2 and SCALE_3 by reference equality. A missing selection leaves only
        // the identity test.
        DeviceMenu deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        // 用户身份为 0 或者是 二号秤 或者是 三号秤 才保存体型等信息
        if( MyBase.app.getModelUser().identity == 0
            || deviceMenu ==DeviceMenu.SCALE_2 || deviceMenu ==DeviceMenu.SCALE_3) {
            modelMeasureTable.shape = measureData.shape;
            modelMeasureTable.weightControl = measureData.weightControl;
            modelMeasureTable.weightStandard = measureData.standardWeight;
            modelMeasureTable.weightLevel = measureData.weightLeve.leve;
            modelMeasureTable.bmiLevel = measureData.bmiLeve.leve;
        }

        // An exact zero fat value means a weight-only reading. That row keeps weight, BMI,
        // identity, time, sign and any shape columns set above. The unit and all body-composition
        // columns are left at their defaults.
        if(measureData.fat == 0) {// 脂肪为 0 时只记录体重
            MeasureDao.getInstance().addMeasureData(modelMeasureTable);
            return;
        }

        modelMeasureTable.rate = measureData.rate;
        modelMeasureTable.fat = measureData.fat;// 脂肪
        modelMeasureTable.impedance = measureData.impedance;// 阻抗
        modelMeasureTable.unit = measureData.unit;

        modelMeasureTable.waterRate = measureData.waterRate;// 水分
        modelMeasureTable.muscle = measureData.muscle;// muscle
        modelMeasureTable.bone = measureData.bone;// 骨量
        modelMeasureTable.bodyAge = measureData.bodyAge;// bodyAge
        modelMeasureTable.bmr = measureData.bmr;// bmr
        modelMeasureTable.vf = measureData.vfal;// 内脏
        modelMeasureTable.mv = measureData.mv;
        modelMeasureTable.protein = measureData.protein;// 蛋白质
        // result.score is the same value saveLinData copied into bodyScore.
        modelMeasureTable.score = result.score;// 分数
        modelMeasureTable.proteinWeight = measureData.protein_kg;// 蛋白质公斤数
        modelMeasureTable.toFatWeight = measureData.degreasingWeight;// 去脂体重
        modelMeasureTable.fatWeight = measureData.fat_kg;// 脂肪公斤数

        modelMeasureTable.fatLevel = measureData.fatLeve.leve;
        modelMeasureTable.waterLevel = measureData.waterRateLeve.leve;
        modelMeasureTable.muscleLevel = measureData.muscleLeve.leve;
        modelMeasureTable.boneLevel = measureData.boneLeve.leve;
        // The bmc level column is filled from mvLeve.
        modelMeasureTable.bmcLevel = measureData.mvLeve.leve;
        modelMeasureTable.bmrLevel = measureData.bmrLeve.leve;
        modelMeasureTable.visfatLevel = measureData.vrfatLeve.leve;
        modelMeasureTable.proteinLevel = measureData.proteinPercentageLeve.leve;



        // Each call to saveUserDataDao inserts exactly one row, whichever branch it takes.
        MeasureDao.getInstance().addMeasureData(modelMeasureTable);
    }


    /**
     * 处理完一条冲突数据后，再次检查有没有冲突数据
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_QUERY_SIGN_HIS:
                    checkHistoryTo_sign(activity_help);
                    break;
            }
        }
    };
    /**
     * Holds the last activity passed to checkHistoryTo_sign so the handler can rerun the check.
     * Each call overwrites it.
     */
    private  Activity activity_help;

    public void checkHistoryTo_sign(final Activity activity) {

        // Stored before the null check, so passing null clears it and the next handler run does
        // nothing.
        activity_help = activity;

        if(activity == null)
            return;
        // The queries and the dialog both run on the activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
                // The single record from queryOneMeasureData_sign fills the dialog body, and the
                // full list is used only for its size. With three pending records the title shows
                // 3. After either button removes one, the rerun shows 2.
                final ModelHistorySignTable products = HistorySignDao.getInstance().queryOneMeasureData_sign(userId);
                List<ModelHistorySignTable> modelHistorySignTables = HistorySignDao.getInstance().queryAllMeasureData_sign(userId);

                if(products != null) {
                    ULog.i(TAG,"找到一条冲突数据，开始提示用户");
                    String count_conflict = String.format(activity.getResources().getString(R.string.his_office_data_is_need), "" + modelHistorySignTables.size());

                    String his_office_data_value_tip = activity.getResources().getString(R.string.his_office_data_value_tip);
                    String scale_weight = activity.getResources().getString(R.string.scale_weight);
                    String his_values = "" + products.weight;
                    String his_time = products.meeasureTime;
                    String time = UtilsDate_app.getInstance().internationalDateMedium(his_time);
                    String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
                    // The stored weight is treated as kilograms and converted only when the unit
                    // preference is "lb". Otherwise it is shown as stored.
                    if (unit.equals("lb"))
                        his_values = "" + (new UtilUnit().kgToLb(products.weight));
                    // The format arguments are, in order, the weight label, the value, the unit
                    // string and the formatted measurement date.
                    String body_tips = String.format(his_office_data_value_tip, scale_weight, his_values, unit,  time);

                    MyOfficeTipsDialog.clearDialog();

                    MyOfficeTipsDialog.Builder builder = new MyOfficeTipsDialog.Builder(activity);
                    builder.setContent(count_conflict, body_tips);
                    builder.setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ULog.i(TAG,"离线数据点了丢弃按钮");
                            // Discard deletes the pending record without copying it anywhere, then
                            // triggers the next check.
                            HistorySignDao.getInstance().deleteMeasureData_sign(products);
                            mHandler.sendEmptyMessage(KEY_QUERY_SIGN_HIS);
                        }
                    });
                    builder.setOkButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ULog.i(TAG,"离线数据点了认领按钮");
                            // Claim copies every measurement and level field from the pending
                            // record into a new history row under the current child user id.
                            ModelHistoryTable question = new ModelHistoryTable();
                            question.userId = userId;// 用户
                            question.sign = products.sign;

                            question.weight = products.weight;// 体重
                            question.model = products.model;
                            question.rate = products.rate;
                            question.fat = products.fat;                          // 脂肪
                            question.impedance = products.impedance;              // 生物电阻抗ohm
                            question.unit = products.unit;
                            question.meeasureTime = products.meeasureTime;

                            question.waterRate = products.waterRate;// 水分
                            question.muscle = products.muscle;                  // 肌肉量 kg
                            question.bone = products.bone;              // 骨量
                            question.bmi = products.bmi;// bmi
                            question.bodyAge = products.bodyAge;// 身体年龄
                            question.shape = products.shape;// 体型
                            question.bmr = products.bmr;// 基础代谢

                            question.vf = products.vf;// 内脏脂肪
                            question.mv = products.mv;
                            question.protein = products.protein;// 蛋白质

                            question.score = products.score;

                            question.proteinWeight = products.proteinWeight;// 蛋白质公斤数
                            question.weightControl = products.weightControl;                      // 体重控制
                            question.weightStandard = products.weightStandard;
                            question.toFatWeight = products.toFatWeight;// 去脂体重
                            question.fatWeight = products.fatWeight;

                            question.weightLevel = products.weightLevel;                                      // 体重等级
                            question.bmrLevel = products.bmrLevel;
                            question.bmcLevel = products.bmcLevel;                                                              // bmc  骨矿物质
                            question.proteinLevel = products.proteinLevel;                                           // protein 蛋白质
                            question.visfatLevel = products.visfatLevel;// vrfat 内脏脂肪
                            question.waterLevel = products.waterLevel;                                 // waterRate 含水率
                            question.boneLevel = products.boneLevel;                                // bone 骨量
                            question.muscleLevel = products.muscleLevel;                              // muscle 肌肉量
                            question.bmiLevel = products.bmiLevel;                                   // bmi 体质指数
                            question.fatLevel = products.fatLevel;

                            ULog.i(TAG,"需要插入的冲突历史数据 = "+ question.toString());
                            // The history row is inserted first and the pending record is deleted
                            // after, so a claimed record is not offered again.
                            HistoryDao.getInstance().addHistoryData(question);
                            HistorySignDao.getInstance().deleteMeasureData_sign(products);
                            mHandler.sendEmptyMessage(KEY_QUERY_SIGN_HIS);
                        }
                    });
                    builder.create().show();
                }
            }
        });

    }



    /**
     * 获取分页历史记录
     */
    public void getHostoryPageListDatas(ModelHistory modelHistory, final CallbackHistoryPageData callbackHistoryData) {
        // All three history requests follow the same pattern. With no stored child user id, the
        // method returns without calling the callback, so the caller gets neither data nor
        // netError.
        final String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")) {
            ULog.i(TAG,"开始获取分页历史数据"+"  userId 为空 return");
            return;
        }
        // Overwrites any user id the caller set on modelHistory.
        modelHistory.userId = userId;
        ULog.i(TAG,"开始获取分页历史数据");
        netUtils.getHistoryPageListDatas(ViewModel_main.this,modelHistory,new ResponseHttp<HistoryDataPageResponse>() {
            @Override
            public void result(boolean netIsAvailable, String error_code, HistoryDataPageResponse datas) {
                if(netIsAvailable) {

                    ULog.i(TAG, "http 返回的分页历史数据 = " + datas.toString());
                    // On code 0 with non-null data, the whole result-data object is passed on, not
                    // just its list. Any other code except 123 ends without a callback.
                    if (datas.resultCode == 0) {
                        if (datas.getResultData() != null && datas.getResultData().getData() != null) {
                            ULog.i(TAG,"用戶历史总条数 = "+datas.getResultData().getData().size());
                            callbackHistoryData.getHistorySouck(datas.getResultData());
                        }
                    } else if(datas.resultCode == 123) {
                        ULog.i(TAG,"authToken 失效，请重新登录");
                        EventBus.getDefault().post(new MessageEvent("45"));
                    }

                } else {
                    ULog.i(TAG,"历史记录获取 网络连接错误");
                    callbackHistoryData.netError();
                }

            }
        });
    }

    /**
     *  获取各种均值历史数据
     */
    public void getHostoryAvgDatas(ModelHistory modelHistory, final CallbackHistoryAvgData callbackHistoryAvgData) {
        final String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")) {
            ULog.i(TAG,"开始获取均值历史数据"+"  userId 为空 return");
            return;
        }
        modelHistory.userId = userId;
        ULog.i(TAG,"开始获取均值历史数据");

        // Unlike the paged request, code 123 gets no special handling here, and only the data list
        // is passed to the callback.
        netUtils.getHistoryAvgDatas(ViewModel_main.this,modelHistory,new ResponseHttp<HistoryDataAvgResponse>() {
            @Override
            public void result(boolean netIsAvailable, String error_code, HistoryDataAvgResponse datas) {
                if(netIsAvailable) {

                    ULog.i(TAG, "http 返回的均值历史数据 = " + datas.toString());
                    if (datas.resultCode == 0) {

                        if (datas.getResultData() != null && datas.getResultData().getData() != null) {
                            List<HistoryDataAvgResponse.ResultDataBean.DataBean> hisForName = datas.getResultData().getData();
                            callbackHistoryAvgData.getHistorySouck(hisForName);
                        }
                    }
                } else {
                    ULog.i(TAG,"均值历史记录获取 网络连接错误");
                    callbackHistoryAvgData.netError();
                }
            }
        });
    }


    /**
     *  获取均值详情历史数据
     */
    public void getHostoryDetailsListDatas(ModelHistory modelHistory, final CallbackHistoryDetailsData historyDetailsData) {
        final String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        if(userId.equals("")) {
            ULog.i(TAG,"获取均值详情历史数据"+"  userId 为空 return");
            return;
        }
        modelHistory.userId = userId;

        // Mirrors the average request: only code 0 with a non-null list reaches the callback, and
        // a network failure calls netError.
        netUtils.getHistoryAvgDetailsDatas(ViewModel_main.this,modelHistory,new ResponseHttp<HistoryDataDetailsResponse>() {

            @Override
            public void result(boolean netIsAvailable, String error_code, HistoryDataDetailsResponse datas) {
                if(netIsAvailable) {
                    ULog.i(TAG, "http 获取均值详情历史数据 = " + datas.toString());

                    if (datas.resultCode == 0) {
                        if (datas.getResultData() != null && datas.getResultData().getData() != null) {
                            List<HistoryDataDetailsResponse.ResultDataBean.DataBean> hisForName = datas.getResultData().getData();
                            historyDetailsData.getHistorySouck(hisForName);
                        }
                    }
                } else {
                    ULog.i(TAG,"均值 获取均值详情历史数据 网络连接错误");
                    historyDetailsData.netError();
                }
            }
        });
    }



    /**
     *  请求网络更新用户信息
     */
    public void updateUserWeight(final Context context, float weightKg, float weightLb) {
        // Checks with a fresh UtilsNet. When offline, it shows a toast through the application
        // context and leaves the user model unchanged.
        if (!new UtilsNet().available()) {
            UToast.ShowTask(MyBase.app.context, MyBase.app.getResources().getString(R.string.login_net_error));
            return;
        }

        // Example: identity 1 with unit "lb", weightKg 4.0 and weightLb 8.8 gives weight 0 and
        // weightBaybyLb 8.8. Any other identity or unit gives weightBaybyLb 0 and weight 4.0. The
        // in-memory user is changed before the request, so the change stays even if the request
        // fails.
        if (MyBase.app.getModelUser().identity  == 1
                &&  UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb"))  {// 是婴儿并且选择 了 磅
            MyBase.app.getModelUser().weight = 0;
            MyBase.app.getModelUser().weightBaybyLb = weightLb;
        } else {// 不是婴儿或者选择了 公斤点
            MyBase.app.getModelUser().weightBaybyLb = 0;
            MyBase.app.getModelUser().weight = weightKg;
        }

        // On success the updated user is written into the stored login response. serverError only
        // logs, nikeUse does nothing, and netError shows a toast on the passed context.
        ViewModel_User.getInstance().updateChildUser(MyBase.app.getModelUser(), new CallbackUpdateChild() {
            @Override
            public void updateChildUserSouck() {
                ULog.i(TAG,"获取最近的一条测量数据，更新用户信息成功");
                MyBase.app.updateLoginResponse(MyBase.app.getModelUser());
            }

            @Override
            public void serverError() {
                ULog.i(TAG,"获取最近的一条测量数据，更新用户信息"+"  服务器异常");

            }

            @Override
            public void netError() {
                ULog.i(TAG,"获取最近的一条测量数据，更新用户信息"+"  网络异常");
                UToast.ShowShort(context,context.getResources().getString(R.string.login_net_error));
            }

            @Override
            public void nikeUse() {

            }
        });
    }


    /**
     *  保存测量数据
     *
     * @param result
     */
    public void saveMeasureData(ModelScaleResult result) {
        // The two calls must run in this order: saveUserDataDao reads the model fields and level
        // objects that saveLinData fills in.
        saveLinData(result);
        saveUserDataDao(result);
    }
}
