/*
 * Builds the data for the home screen's measurement list and user list, and switches between the
 * three tab fragments. The two query methods each hand a task to UtilsThreadPoll's fixed pool and
 * return at once. The finished list arrives later through the caller's Handler, tagged by what as
 * KEY_QUERY_HOME_ALL_USERl or DA_MEASURE_DATA. getMeasureListData reads the current user, the
 * latest measurement, the UI style and the selected device from shared app state, turns each
 * metric into a display row and counts rows in and out of the normal range. Fragment switching
 * needs addFragment and addFragmentToView to run first, and keeps the visible fragment's index so
 * the next switch can hide it.
 */
package com.quanemex.mazona_sc.scale.activity.fragment.mvvn;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.AndroidViewModel;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentMain;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentSetting;
import com.quanemex.mazona_sc.scale.activity.fragment.FragmentTrend;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureListData;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds both the background list builders and the fragment host state; fragment fields are only
 * touched from the calling thread, while the list builders read app-wide state from pool threads.
 */
public class ViewModel_fragment_main extends AndroidViewModel {

    private static final String TAG = "ViewModel_fragment_main";

    private UtilsThreadPoll utilsThreadPoll = new UtilsThreadPoll();
    /**
     * Manager of the host activity, set by addFragmentToView; showFragmentByIndex opens every
     * transaction on it.
     */
    private FragmentManager fm;
    /**
     * Value placed in Message.what so the receiving Handler can tell a measurement list (obj is a
     * ModelMeasureListData) from a user list (obj is a List of ModelUser).
     */
    public static final int DA_MEASURE_DATA = 1; // 测量数据
    public static final int KEY_QUERY_HOME_ALL_USERl = 2; // 获取当前的所有用户
    /**
     * Id of the container view the fragments are added into; -1 means addFragmentToView has not
     * run yet, which isFragmentEmpty checks.
     */
    private int parentId = -1;
    /**
     * models and modelsCallback are filled in the same order by addFragment with the same objects,
     * so index i in one list is the same fragment as index i in the other.
     */
    private List<Fragment> models;
    private List<FragmentCallback> modelsCallback;
    /**
     * Index into models of the fragment on screen; showFragmentByIndex hides this one before
     * showing the next, and addFragment resets it.
     */
    private int fragmentIndex = -1;// -1：表示没有显示过.大于等于0表示显示过。
    /**
     * Kept so the pool task in queryHomeAllUser can load a string resource without an Activity.
     */
    private Application application;

    public ViewModel_fragment_main(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Wraps the given users for the user picker: the result is a leading entry with only the close
     * icon, then every user of userList in its order, then a trailing visitor entry. For three
     * users the Handler gets five entries; an empty userList still gives two. userList is read on
     * a pool thread after this method returns, so it should not be changed by the caller until the
     * message arrives.
     */
    public void queryHomeAllUser(final Handler mHandler, final List<ModelUser> userList) {
        new UtilsThreadPoll();
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                List<ModelUser> list = new ArrayList<>();
                ModelUser modelUser = new ModelUser();
                // The leading entry has no nickname, only an icon, so the picker can show it as a
                // close button in the first slot.
                modelUser.normalPhoto = R.drawable.measure_user_list_close_icon_1;
                list.add(modelUser);

                for (ModelUser modelUser2 : userList) {

                    list.add(modelUser2);
                }

                ModelUser modelUser1 = new ModelUser();
                modelUser1.normalPhoto = R.drawable.measure_user_list_fang_k_icon_1;
                // The visitor entry's label comes from a string resource, so it follows the device
                // language.
                modelUser1.nike = application.getString(R.string.user_visit);
                list.add(modelUser1);


                // The list is posted rather than returned because this runs on a pool thread; the
                // Handler delivers it on its own Looper's thread, normally the UI thread.
                Message message = new Message();
                message.obj = list;
                message.what = KEY_QUERY_HOME_ALL_USERl;
                mHandler.sendMessage(message);
            }
        });
    }


    // 获取显示数据
    public void getMeasureListData(final Handler mHandler) {

        // Runs on a pool thread and sends exactly one DA_MEASURE_DATA message. Baby and pregnant
        // users on SCALE_1 get a single weight row and return early. Every other case gets the
        // full list, where each row shows "--" when its gating value is zero, or else a value in
        // kg or lb with the level text and icon, and each level also moves the size or size_no
        // counter that the screen shows as counts of normal and abnormal metrics.
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {


                // The selected device comes from the UtilsAuxiliary key-value store; if nothing is
                // stored it is null, every comparison with SCALE_1 is false and the generic list
                // is built.
                DeviceMenu device = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                UiMenu uiMenu = MyBase.app.getUiMenu();

                UtilUnit utilUnit = new UtilUnit();
                // size_no counts metrics outside the normal range and size counts those inside;
                // the weight block below gives both their first value and each later row adds to
                // them.
                int size_no;// 不标准的
                int size;// 标准的
                ModelUser modelUser = MyBase.app.getModelUser();
                ModelMeasureData modelMeasureData = MyBase.app.getModelMeasureData();
                ModelMeasureListData modelMeasureListData = new ModelMeasureListData();
                List<ModelMeasureListItemData> listData_item = new ArrayList<>();
                Message message = new Message();
                // The stored unit decides every conversion: only "lb" switches to pounds, any
                // other value shows kilograms. All stored measurements are in kg and are turned
                // into pounds with kgToLb just for display.
                String weight_unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");

                float weight = modelMeasureData.weight;//体重Kg
// bmi
                float bmi = modelMeasureData.bmi;
                int shape = modelMeasureData.shape;
                int rate = modelMeasureData.rate;
// 脂肪
                float fat_kg = modelMeasureData.fat_kg;
                float fat = modelMeasureData.fat;
                float waterRate = modelMeasureData.waterRate;
                float muscle = modelMeasureData.muscle;
                float bone = modelMeasureData.bone;
                float protein = modelMeasureData.protein;
                float protein_kg = modelMeasureData.protein_kg;
                float weightControl = modelMeasureData.weightControl;
                float degreasingWeight = modelMeasureData.degreasingWeight;
                float standardWeight = modelMeasureData.standardWeight;
                int bodyAge = modelMeasureData.bodyAge;
                int bmr = modelMeasureData.bmr;
                float vfal = modelMeasureData.vfal;
                float mv = modelMeasureData.mv;
                ModelLeveValue weightLeve = modelMeasureData.weightLeve;
                ModelLeveValue bmiLeve = modelMeasureData.bmiLeve;
                ModelLeveValue shapeLeve = modelMeasureData.shapeLeve;
                ModelLeveValue fatLeve = modelMeasureData.fatLeve;
                ModelLeveValue waterRateLeve = modelMeasureData.waterRateLeve;
                ModelLeveValue muscleLeve = modelMeasureData.muscleLeve;
                ModelLeveValue boneLeve = modelMeasureData.boneLeve;
                ModelLeveValue mvLeve = modelMeasureData.mvLeve;
                ModelLeveValue bmrLeve = modelMeasureData.bmrLeve;
                ModelLeveValue vrfatLeve = modelMeasureData.vrfatLeve;
                ModelLeveValue proteinPercentageLeve = modelMeasureData.proteinPercentageLeve;

///////////////////////////////////////////////////////////////////////////////////  体重 代表所有设备
                ModelMeasureListItemData oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_weight_icon_1;

                // Every row picks its icon the same way: the _1 drawable by default and the _2
                // drawable when the app uses UI_2.
                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_weight_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_weight);

                ULog.i(TAG, "首页显示的数据 = " + modelMeasureData.toString());
                // Baby mode is decided by the user's identity while the pregnancy check further
                // down reads the measurement's identity; both also need the device to be SCALE_1.
                if (modelUser.identity == 1 && device == DeviceMenu.SCALE_1) {// 只有宝宝

                    // A baby reading can carry a kg weight, a separate lb weight, or both; dashes
                    // appear only when both are zero, and then no unit is set.
                    if (weight == 0 && modelMeasureData.weight_baby_lb == 0) {

                        oneLineData.measureValue = "--";
                    } else {

                        // 单位
                        if (weight_unit.equals("lb")) {

                            oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                            oneLineData.measureValue = "" + modelMeasureData.weight_baby_lb;

                            if (modelMeasureData.weight_baby_lb <= 0) {

                                oneLineData.measureValue = "" + utilUnit.kgToLb(weight);
                            }

                        } else {

                            oneLineData.measureValue = "" + weight;

                            if (weight <= 0) {

                                oneLineData.measureValue = "" + utilUnit.lbToKgTwo(modelMeasureData.weight_baby_lb);
                            }
                            oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                        }


                    }
                    // The baby list has only this one row and no level; the counters are never
                    // written, so da_biao_size and da_biao_size_no keep whatever
                    // ModelMeasureListData starts with.
                    listData_item.add(oneLineData);
                    message.what = DA_MEASURE_DATA;
                    modelMeasureListData.listData_item = listData_item;
                    message.obj = modelMeasureListData;
                    mHandler.sendMessage(message);
                    return;
                }


                // A pregnant user also gets only the weight row, with no level text and no
                // counters; unlike the baby case, only the kg weight is used.
                if (modelMeasureData.identity == 2 && device == DeviceMenu.SCALE_1) {// 孕妇

                    if (weight == 0) {

                        oneLineData.measureValue = "--";
                    } else {

                        oneLineData.measureValue = "" + weight;

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位

                        if (weight_unit.equals("lb")) {

                            oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                            oneLineData.measureValue = "" + utilUnit.kgToLb(weight);
                        }

                    }
                    listData_item.add(oneLineData);
                    message.what = DA_MEASURE_DATA;
                    modelMeasureListData.listData_item = listData_item;
                    message.obj = modelMeasureListData;
                    mHandler.sendMessage(message);
                    return;
                }

                // With no weight the counters start at one abnormal, but they are reset to zero
                // before sending, so this start has no effect on the numbers shown.
                if (weight == 0) {

                    oneLineData.measureValue = "--";
                    size_no = 1;
                    size = 0;
                } else {

                    oneLineData.measureValue = "" + weight;

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(weight);
                    }
                    // The level text and icon come from the measurement's level objects; they are
                    // set only when a value exists, so a dashed row shows no level.
                    oneLineData.measureLeve = weightLeve.leveText;
                    oneLineData.measureLeveIcon = weightLeve.leveBack;

                    int leve = weightLeve.leve;
                    // Weight levels 1, 3 and 4 each count as abnormal and 2 as normal; any other
                    // code leaves both counters at zero, so an unknown level is counted in
                    // neither.
                    switch (leve) {

                        case 1://偏低
                        case 4://超标
                        case 3:// 偏高
                            size_no = 1;
                            size = 0;
                            break;
                        case 2:// 正常
                            size_no = 0;
                            size = 1;
                            break;
                        default:
                            size_no = 0;
                            size = 0;
                            break;
                    }


                }
                listData_item.add(oneLineData);




//////////////////////////////////////////////////////////////////////////////////////////////  心率
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_heat_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_heat_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_hr);
                // The rate is first written as text and replaced by dashes below when either fat
                // or rate is zero; a zero fat means no body composition was measured, so a heart
                // rate alone is not shown.
                oneLineData.measureValue = rate + "";

                if (fat == 0 || rate == 0) {

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.scale_hr_unit);// 单位
                }
                // The heart rate row is built for all devices but added to the list only for
                // SCALE_1, and it never changes the counters.
                if (device == DeviceMenu.SCALE_1) {// 只有scale1才有心率，只有这样在加

                    listData_item.add(oneLineData);
                }

                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_bmi_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_bmi_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_bmi);

                oneLineData.measureValue = bmi + "";

                // BMI is the only row where a missing value still counts as abnormal: with weight
                // or bmi zero, size_no goes up even though the row shows dashes.
                if (weight == 0 || bmi == 0) {

                    oneLineData.measureValue = "--";
                    size_no++;
                } else {

                    oneLineData.measureValue = bmi + "";
                    oneLineData.measureLeve = bmiLeve.leveText;
                    oneLineData.measureLeveIcon = bmiLeve.leveBack;

                    int leve = bmiLeve.leve;
                    // Levels 1, 3 and 4 add to size_no and 2 adds to size; any other code adds to
                    // neither.
                    switch (leve) {

                        case 1://偏低
                        case 4://超标
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }

                }
                listData_item.add(oneLineData);

                // 脂肪
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_tzbfb_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_tzbfb_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_fat_b);
                // From here on fat == 0 is the test for whether a body composition reading exists,
                // and every row through body age is dashed when it is zero.
                if (fat == 0) {

                    oneLineData.measureValue = "--";
                } else {

                    // Fat is a percentage, so its unit is scale_fat_unit and it is never converted
                    // to pounds.
                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.scale_fat_unit);// 单位
                    oneLineData.measureValue = fat + "";
                    oneLineData.measureLeve = fatLeve.leveText;
                    oneLineData.measureLeveIcon = fatLeve.leveBack;

                    int leve = fatLeve.leve;
                    switch (leve) {

                        case 1://偏低
                        case 4://超标
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 体脂肪量
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_tzzl_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_tzzl_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_fat_l);
                if (fat == 0) {

                    oneLineData.measureValue = "--";

                } else {
                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                    oneLineData.measureValue = fat_kg + "";

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(fat_kg);
                    }

                    // Fat mass reuses the fat percentage level, so one fat level is counted twice
                    // in the totals: a level 2 fat adds 2 to size.
                    oneLineData.measureLeve = fatLeve.leveText;
                    oneLineData.measureLeveIcon = fatLeve.leveBack;

                    int leve = fatLeve.leve;
                    switch (leve) {

                        case 1://偏低
                        case 4://超标
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 肌肉
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_mousic_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_mousic_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_mousic);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureValue = muscle + "";
                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(muscle);
                    }

                    oneLineData.measureLeve = muscleLeve.leveText;
                    oneLineData.measureLeveIcon = muscleLeve.leveBack;

                    int leve = muscleLeve.leve;
                    // Muscle counts only levels 1 to 3; a level 4 here adds to neither counter,
                    // unlike the weight, BMI and fat rows.
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }

                }
                listData_item.add(oneLineData);

                // 骨骼肌
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_ggj_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_ggj_icon_2;
                }

                // Skeletal muscle (mv) is a mass, converted to pounds like muscle, and has its own
                // level object mvLeve.
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_mv);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureValue = mv + "";
                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(mv);
                    }
                    oneLineData.measureLeve = mvLeve.leveText;
                    oneLineData.measureLeveIcon = mvLeve.leveBack;

                    int leve = mvLeve.leve;
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }


                }
                listData_item.add(oneLineData);

                // 水分
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_water_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_water_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_water);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.scale_fat_unit);// 单位
                    oneLineData.measureValue = waterRate + "";// 水分率

                    oneLineData.measureLeve = waterRateLeve.leveText;
                    oneLineData.measureLeveIcon = waterRateLeve.leveBack;

                    int leve = waterRateLeve.leve;
                    // For water, level 3 counts as normal along with 2 and level 4 counts as
                    // neither, so only level 1 is abnormal.
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                        case 3:// 偏高
                            size++;
                            break;
                        case 4://超标

                            break;
                    }

                }
                listData_item.add(oneLineData);

                // 内脏脂肪等级
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_rzzf_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_rzzf_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_nzzf);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    // The visceral fat grade is shown as a bare number with no unit.
                    oneLineData.measureValue = "" + vfal;// 内脏脂肪等级

                    oneLineData.measureLeve = vrfatLeve.leveText;
                    oneLineData.measureLeveIcon = vrfatLeve.leveBack;

                    int leve = vrfatLeve.leve;
                    // The visceral fat mapping is inverted from the other rows: level 1 counts as
                    // normal and levels 2, 3 and 4 count as abnormal.
                    switch (leve) {

                        case 1://偏低
                            size++;
                            break;
                        case 2:// 正常
                        case 3:// 偏高
                        case 4://超标

                            size_no++;
                            break;
                    }

                }
                listData_item.add(oneLineData);

                // 骨量
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_bone_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_bone_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_bone);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                    oneLineData.measureValue = bone + "";

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(bone);
                    }

                    oneLineData.measureLeve = boneLeve.leveText;
                    oneLineData.measureLeveIcon = boneLeve.leveBack;

                    int leve = boneLeve.leve;
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 基础代谢率
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_bmr_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_bmr_icon_2;
                }

                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_bmr);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    // BMR uses its own unit string and has no pound conversion since it is not a
                    // mass.
                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.scale_bmr_unit);// 单位
                    oneLineData.measureValue = bmr + "";

                    oneLineData.measureLeve = bmrLeve.leveText;
                    oneLineData.measureLeveIcon = bmrLeve.leveBack;

                    int leve = bmrLeve.leve;
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 蛋白质
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_dbz_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_dbz_icon_2;
                }

                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_protein_l);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                    // Protein mass has no level object of its own and shows the protein percentage
                    // level, so that level is counted for both protein rows.
                    oneLineData.measureValue = protein_kg + "";

                    oneLineData.measureLeve = proteinPercentageLeve.leveText;
                    oneLineData.measureLeveIcon = proteinPercentageLeve.leveBack;

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(protein_kg);
                    }

                    int leve = proteinPercentageLeve.leve;
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 蛋白质百分比
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_dbz_bfb_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_dbz_bfb_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_protein_b);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.scale_fat_unit);// 单位
                    // The percentage form of protein shares the level of the row above and is
                    // never converted.
                    oneLineData.measureValue = protein + "";

                    oneLineData.measureLeve = proteinPercentageLeve.leveText;
                    oneLineData.measureLeveIcon = proteinPercentageLeve.leveBack;

                    int leve = proteinPercentageLeve.leve;
                    switch (leve) {

                        case 1://偏低
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }
                }
                listData_item.add(oneLineData);

                // 去脂体重
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_qztz_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_qztz_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_degreasing_weight);
                if (fat == 0) {// 脂肪 判断数据是否存在

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                    // In kg the fat-free mass goes through saveTopNumTwo before display, while in
                    // lb the raw value goes straight to kgToLb.
                    oneLineData.measureValue = utilUnit.saveTopNumTwo(degreasingWeight) + "";

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(degreasingWeight);
                    }

                    // The fat-free row shows and counts the weight level, so a weight level adds
                    // to the totals both here and in the weight row.
                    oneLineData.measureLeve = weightLeve.leveText;
                    oneLineData.measureLeveIcon = weightLeve.leveBack;

                    int leve = weightLeve.leve;
                    switch (leve) {

                        case 1://偏低
                        case 4://超标
                            size_no++;
                            break;
                        case 2:// 正常
                            size++;
                            break;
                        case 3:// 偏高
                            size_no++;
                            break;
                    }

                }
                listData_item.add(oneLineData);

                // 身体年龄
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_stnl_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_stnl_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_body_age);

                // Body age has no unit, no level and does not touch the counters.
                oneLineData.measureValue = "" + bodyAge;// 岁
                if (fat == 0) {// 脂肪 判断数据是否存在
                    oneLineData.measureValue = "--";
                }

                listData_item.add(oneLineData);

                // 体重控制
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_tzkz_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_tzkz_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_weight_control);
                // weightControl only gates the row; the shown value is computed from the user's
                // target weight and the current weight, not read from weightControl.
                if (weightControl == 0) {

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位

                    float resultWeight = MyBase.app.getModelUser().getTargWeightResult();

                    // In kg the current weight in kg is compared with the user's target; in lb the
                    // same target is compared with the weight in pounds from kgToLb.
                    float weightControl_help = utilUnit.getFloaNormalValue(resultWeight, weight);

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        weightControl_help = utilUnit.getFloaNormalValue(MyBase.app.getModelUser().getTargWeightResult(), utilUnit.kgToLb(weight));
                    }
                    ULog.i(TAG, "11111111111 weightControl_help = " + weightControl_help);
                    // Negative results already carry their minus sign in the string; positive ones
                    // get a "+" prefix, so 2.5 shows as "+2.5" and -1.2 as "-1.2", and exact zero
                    // shows as "0".
                    if (weightControl_help < 0) {

                        oneLineData.measureValue = "" + weightControl_help;
                    } else if (weightControl_help > 0) {

                        oneLineData.measureValue = "+" + weightControl_help;
                    } else {

                        oneLineData.measureValue = "0";
                    }
                }

                listData_item.add(oneLineData);

                // 标准体重
                oneLineData = new ModelMeasureListItemData();
                oneLineData.measureIcon = R.drawable.measure_bztz_icon_1;

                if (uiMenu == UiMenu.UI_2) {
                    oneLineData.measureIcon = R.drawable.measure_bztz_icon_2;
                }
                oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_standard_weight);
                // Standard weight is gated on weightControl rather than on standardWeight itself,
                // so it appears and disappears together with the weight control row.
                if (weightControl == 0) {

                    oneLineData.measureValue = "--";
                } else {

                    oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_kg);// 单位
                    oneLineData.measureValue = "" + standardWeight;

                    if (weight_unit.equals("lb")) {

                        oneLineData.measureUnit = MyBase.app.getResources().getString(R.string.weight_unit_lb);
                        oneLineData.measureValue = "" + utilUnit.kgToLb(standardWeight);
                    }

                }
                listData_item.add(oneLineData);

                // Only SCALE_1 gets a body shape row, added last.
                if (device == DeviceMenu.SCALE_1) {// 体型 在加上
                    // 体型
                    oneLineData = new ModelMeasureListItemData();
                    oneLineData.measureIcon = R.drawable.measure_fpd_icon_1;

                    if (uiMenu == UiMenu.UI_2) {
                        oneLineData.measureIcon = R.drawable.measure_fpd_icon_2;
                    }
                    oneLineData.measureText = MyBase.app.getResources().getString(R.string.scale_shape);// 体型
                    if (shape == 0) {

                        oneLineData.measureValue = "--";
                    } else {

                        // The shown text comes from shapeLeve, but the counters switch on the raw
                        // shape code: 1 and 3 count as abnormal, 2 as normal, and other non-zero
                        // codes as neither.
                        oneLineData.measureValue = shapeLeve.leveText;

                        switch (shape) {

                            case 1:// 偏瘦
                                size_no++;
                                break;
                            case 2:// 标准
                                size++;
                                break;
                            case 3:// 结实
                                size_no++;
                                break;
                        }
                    }


                    listData_item.add(oneLineData);
                }

                // For devices other than SCALE_1 the full list has 16 rows: weight, BMI, the
                // twelve body composition rows through body age, weight control and standard
                // weight. SCALE_1 adds heart rate after weight and shape at the end, giving 18.
                ULog.i(TAG, "数据长度 listData_item = " + listData_item.size());

                message.what = DA_MEASURE_DATA;
                // A missing weight reports zero for both counts, which cancels the abnormal BMI
                // count and the starting value from the weight block. Example with another device:
                // weight level 2, BMI level 2 and fat 0 gives size 2 and size_no 0, since all rows
                // gated on fat skip their counts.
                if (weight == 0) {

                    modelMeasureListData.da_biao_size = 0;
                    modelMeasureListData.da_biao_size_no = 0;
                } else {

                    modelMeasureListData.da_biao_size = size;
                    modelMeasureListData.da_biao_size_no = size_no;
                }

                modelMeasureListData.listData_item = listData_item;
                message.obj = modelMeasureListData;
                mHandler.sendMessage(message);
            }
        });
    }


    /**
     * Creates the three tab fragments, each used both as a Fragment for transactions and as a
     * FragmentCallback for the caller: index 0 is main, 1 trend and 2 settings. Calling it again
     * replaces both lists with new instances.
     */
    public void addFragment() {

        FragmentMain mainFragmentMain = new FragmentMain();

        FragmentTrend trendFragmentMain = new FragmentTrend();

        FragmentSetting settingFragmentMain = new FragmentSetting();

        modelsCallback = new ArrayList<>();

        modelsCallback.add(mainFragmentMain);

        modelsCallback.add(trendFragmentMain);

        modelsCallback.add(settingFragmentMain);


        models = new ArrayList<>();

        models.add(mainFragmentMain);

        models.add(trendFragmentMain);

        models.add(settingFragmentMain);


        // Reset so the next showFragmentByIndex does not try to hide a fragment from an earlier
        // set.
        fragmentIndex = -1;
    }

    /**
     * Only stores the container id and the activity's FragmentManager; no transaction runs until
     * showFragmentByIndex, which needs both values.
     */
    public void addFragmentToView(FragmentActivity fragmentActivity, int parentId) {

        this.parentId = parentId;
        this.fm = fragmentActivity.getSupportFragmentManager();
    }

    /**
     * Hides the fragment on screen, adds the requested one on first use with its index as the tag,
     * shows it and commits in one transaction, then returns its callback. Returns null if setup is
     * incomplete; an index outside 0 to 2 throws from List.get. Asking for the fragment already on
     * screen hides and shows it in the same transaction, so it stays visible.
     */
    public FragmentCallback showFragmentByIndex(final int fragmentIndex) {


        if (isFragmentEmpty()) return null;

        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment fragment = models.get(fragmentIndex);
        if (null == fragment) return null;//当前fragment不存在

        // Hide before show so only one tab is visible; on the first call the index is -1 and
        // nothing is hidden.
        if (this.fragmentIndex != -1) fragmentTransaction.hide(models.get(this.fragmentIndex));//已经显示过Fragment，隐藏掉

        if (!fragment.isAdded()) fragmentTransaction.add(parentId, fragment,
                String.valueOf(fragmentIndex));//未添加过，需要add添加

        fragmentTransaction.show(fragment);
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, at the cost of the change being lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();

        this.fragmentIndex = fragmentIndex;
        return modelsCallback.get(fragmentIndex);
    }

    /**
     * True until both addFragment and addFragmentToView have run; showFragmentByIndex returns null
     * while this holds.
     */
    public boolean isFragmentEmpty() {
        return parentId == -1 || models == null || fm == null;
    }

    /**
     * No setup check here: before addFragment the list is null and this throws, and key must be 0
     * to 2.
     */
    public FragmentCallback getFragmentCallback(int key) {
        return modelsCallback.get(key);
    }


    // 获取用户类型头像
    public int getUserTypeIcon(ModelUser modelUser) {
        // Babies (identity 1) get the baby icon whatever their sex; everyone else is chosen by
        // sex, 0 and 1 each with its own icon. Any other sex leaves the result at 0.
        int userTypeIcon = 0;
        if (modelUser.identity == 1) {
            userTypeIcon = R.drawable.measure_baby_icon_1;
        } else {

            int userType = modelUser.sex;
            switch (userType) {

                case 0:
                    userTypeIcon = R.drawable.measure_nan_icon_1;
                    break;
                case 1:
                    userTypeIcon = R.drawable.measure_nv_icon_1;
                    break;
            }
        }
        return userTypeIcon;
    }

}
