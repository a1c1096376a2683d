/*
 * Base activity that binds the app's single selected device family (ict, tmm or one of three scale
 * entries) to its Bluetooth handle and serves as that handle's callback sink. onCreate takes the
 * shared BtBleManager from MyBase.app, switches it to the handle for the menu entry from
 * getDeviceMenu, and stores that handle back on the app object. onResume, which depends on those
 * handles, registers this activity for callbacks and, outside the login, registration and
 * member-creation screens, starts a scan when the device is bound and a recent user exists. Most
 * callbacks are empty defaults for subclasses to override. The rest update app-wide flags, push
 * time and unit to the scale, show toasts, or save offline history through the DAOs, keyed by
 * values in the UtilsAuxiliary store.
 */
package com.quanemex.mazona_sc.scale.activity.base;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import com.ch20.btblesdk.ble.bluetooth.callback.BleSatusCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ScanResultCallback;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.impl.ict.IctBle;
import com.ch20.btblesdk.impl.ict.callback.IctOrterCallback;
import com.ch20.btblesdk.impl.ict.callback.IctResultCallback;
import com.ch20.btblesdk.impl.ict.model.IctHistoryResult;
import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.ch20.btblesdk.impl.scale.ScaleBle;
import com.ch20.btblesdk.impl.scale.callback.ScaleDeivceCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleMeasureResultCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleOtaCallback;
import com.ch20.btblesdk.impl.scale.common.ScaleBleConfigure;
import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.impl.tmm.TmmBle;
import com.ch20.btblesdk.impl.tmm.callback.TmmOrterCallback;
import com.ch20.btblesdk.impl.tmm.callback.TmmResultCallback;
import com.ch20.btblesdk.impl.tmm.model.TemHistoryResult;
import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.dao.his.dao.Ict_HistoryDao;
import com.quanemex.mazona_sc.ict.dao.his.model.Ict_ModelHistoryTable;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.dao.history.his.dao.HistoryDao;
import com.quanemex.mazona_sc.scale.dao.history.his.model.ModelHistoryTable;
import com.quanemex.mazona_sc.scale.dao.history.sign.dao.HistorySignDao;
import com.quanemex.mazona_sc.scale.dao.history.sign.model.ModelHistorySignTable;
import com.quanemex.mazona_sc.scale.model.measure.ModelMeasureDataOrter;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

public class ActivityBaseInterface extends ActivityBase implements

        ScanResultCallback, // 扫描设备回调

        ConnectCallback,//连接回调

        BleSatusCallback, // 蓝牙状态

        ScaleDeivceCallback, // 秤功能回调

        ScaleMeasureResultCallback, // 秤测量回调

        ScaleOtaCallback, // 秤升级回调

        TmmResultCallback, // 体温枪回调

        TmmOrterCallback, // 体温枪指令回调

        IctResultCallback, // 血压计测量回调

        IctOrterCallback // 血压计指令回调

{
    /**
     * Tag for every ULog call in this class.
     */
    private final static String TAG = "ActivityBaseInterface";

    /**
     * Taken from MyBase.app in onCreate and initialised with this activity; switchBle on it yields
     * the device-specific handle for the selected menu entry.
     */
    public BtBleManager btBleManager;

    /**
     * Shared scale handle; copied from the app in onCreate and replaced there when a scale entry
     * is selected. onResume and the scale callbacks use it directly, so it must be non-null by
     * then.
     */
    public ScaleBle scaleBle;

    /**
     * Copied from the app in onCreate and replaced there only for the TMM menu entry; onResume
     * registers callbacks on it without checking it.
     */
    public TmmBle tmmBle; // 体温枪蓝牙

    /**
     * Copied from the app in onCreate and replaced there only for the ICT menu entry; onResume
     * registers callbacks on it without checking it.
     */
    public IctBle ictBle; // 血压计蓝牙

    /**
     * Read and reset only in onScaleChang: while true, the next onScaleChang pushes the clock to
     * the scale and shows the success toast, then clears it, so this happens once per time it is
     * set.
     */
    public boolean isClearScaleK70; // 需要清除k70秤数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btBleManager = MyBase.app.getBtBleManager();
        // The manager must be initialised before switchBle is called below, because the switch
        // uses it to produce the handle.
        btBleManager.init(this, btBleManager);

        //初始化蓝牙管理者
        DeviceMenu type = MyBase.app.getDeviceMenu();
        // The three handles are first copied from the app, so the fields for families that are not
        // selected still hold the app's current instances.
        scaleBle = MyBase.app.getScaleBle();
        ictBle = MyBase.app.getIctBle(); // 血压计
        tmmBle = MyBase.app.getTmmBle(); // 体温枪
        // The enum switch needs a non-null menu from getDeviceMenu; entries not listed leave all
        // three handles as copied above.
        switch (type) {
            case ICT: // 血压计
                // The value switchBle returns for 2 is cast to IctBle, marked as needing a
                // connection with scan type CONNECT, and then written back to the app, so later
                // activities' onCreate pick up this same instance.
                ictBle = (IctBle) btBleManager.switchBle(2);
                ictBle.setNeedConnecting(true);
                ictBle.setStartScanType(DeviceConnect_type.CONNECT);
                MyBase.app.setIctBle(ictBle);
                break;
            case TMM: // 体温枪
                // Same sequence as the ICT case: the value returned for 1 is cast to TmmBle,
                // configured, and stored back on the app.
                tmmBle = (TmmBle) btBleManager.switchBle(1);
                tmmBle.setNeedConnecting(true);
                tmmBle.setStartScanType(DeviceConnect_type.CONNECT);
                MyBase.app.setTmmBle(tmmBle);
                break;
            case SCALE_1: // 秤k90
            case SCALE_2: // 秤k70
            case SCALE_3: // 秤k80
                // The static name list in ScaleBleConfigure is replaced with three names for every
                // scale entry. Because the field is static, the new list applies to every later
                // reader of it, not only to this handle.
                ScaleBleConfigure.BLE_NAME = new String[]{"SC-K90 body fat-b2 kainkript scale", "mifier S90", "mifier K90"};
                scaleBle = (ScaleBle) btBleManager.switchBle(3);
                scaleBle.setNeedConnecting(true);
                scaleBle.setStartScanType(DeviceConnect_type.CONNECT);
                // setConnectRequst(true) is set only on the scale path; the ICT and TMM handles
                // never get this call here.
                scaleBle.setConnectRequst(true);
                MyBase.app.setScaleBle(scaleBle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The menu is read again rather than cached from onCreate, so resume acts on whatever the
        // app holds at this moment.
        DeviceMenu type = MyBase.app.getDeviceMenu();
        ULog.i(TAG, "设备类型 = " + type);
        switch (type) {
            case ICT: // 血压计
                // Registration repeats on every resume because the handles live on the app object
                // and each activity built on this class registers itself here.
                ictBle.registerConnectCallback(this);
                ictBle.registerBleSatusCallback(this);
                ictBle.setOrterResultCallback(this);
                ictBle.setMeasureResultCallback(this);
                break;
            case TMM: // 体温枪
                tmmBle.registerConnectCallback(this);
                tmmBle.registerBleSatusCallback(this);
                tmmBle.setOrterCallback(this);
                tmmBle.setMeasureResultCallback(this);
                break;
            case SCALE_1: // 秤k90
            case SCALE_2: // 秤k70
            case SCALE_3: // 秤k80
                scaleBle.registerConnectCallback(this);
                scaleBle.registerBleSatusCallback(this);
                scaleBle.setDeivceCallback(this);
                scaleBle.setMeasureResultCallback(this);
                scaleBle.setOtaCallback(this);
                break;
        }

        // getClass() returns the concrete subclass, so the check uses the running screen's fully
        // qualified name. Matching is by substring, so any class whose name contains one of these
        // fragments also skips scanning.
        String name = getClass().getName();
        ULog.i(TAG, "当前在哪个界面 = " + name);
        if (name.contains("ActivityLogin") ||
                name.contains("ActivityHintPassWord") ||
                name.contains("ActivityRegist") ||
                name.contains("ActivityRestPassWord") ||
                name.contains("ActivityAgreement") ||
                name.contains("ActivityUserCreadBirthday") ||
                name.contains("ActivityUserCreadHeight") ||
                name.contains("ActivityUserCreadModel") ||
                name.contains("ActivityUserCreadNike") ||
                name.contains("ActivityUserCreadPhoto") ||
                name.contains("ActivityUserCreadSex") ||
                name.contains("ActivityUserCreadTragWeight") ||
                name.contains("ActivityUserCreadWoman")) { // 登录界面 注册界面 找回密码界面 注册成功协议界面 创建成员界面 不扫描设备
        } else {
            ULog.i(TAG, "当前在哪个界面 = " + name + "  开始扫描设备");
            // A null result, meaning no recent user, stops scanning in every branch below, just as
            // an unbound device does.
            ModelScaleUser user = ViewModel_User.getInstance().queryLatelyUser();
            switch (type) {
                case ICT: // 血压计
                    // 判断是否需要连接
                    if (!MyBase.app.isBindIctDevice() || user == null){
                        // 已解绑血压计或当前无用户
                        ictBle.setBindConnectAddress(null);
                    } else{
                        // Each family reads its bound address from its own key in the
                        // UtilsAuxiliary store. The scale entries use a separate key for each of
                        // the three models.
                        ictBle.setBindConnectAddress(UtilsAuxiliary.getInstant().getString("bind_ict_bluetooth_address"));
                        ictBle.startScan(this);
                    }
                    break;
                case TMM: // 体温枪
                    // 判断是否需要连接
                    if (!MyBase.app.isBindTmmDevice() || user == null){
                        // 已解绑
                    } else{
                        tmmBle.startScan(this);
                    }
                    break;
                case SCALE_1: // 秤k90
                    // 判断是否需要连接
                    if (!MyBase.app.isBindScaleDevice_k90() || user == null){
                        // 已解绑K90
                        scaleBle.setBindConnectAddress(null);
                    } else{
                        // The user is passed to the scale before the address is set and the scan
                        // starts, so it is already in place when a connection follows.
                        scaleBle.setUserInfo(user);
                        scaleBle.setBindConnectAddress(UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k90"));
                        scaleBle.startScan(this);
                    }
                    break;
                case SCALE_2: // 秤k70
                    // 判断是否需要连接
                    if (!MyBase.app.isBindScaleDevice_k70() || user == null){
                        // 已解绑K70
                        scaleBle.setBindConnectAddress(null);
                    } else{
                        scaleBle.setUserInfo(user);
                        scaleBle.setBindConnectAddress(UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k70"));
                        scaleBle.startScan(this);
                    }
                    break;
                case SCALE_3: // 秤k80
                    // 判断是否需要连接
                    if (!MyBase.app.isBindScaleDevice_k80() || user == null){
                        // 已解绑K80
                        scaleBle.setBindConnectAddress(null);
                    } else{
                        scaleBle.setUserInfo(user); // 给秤 下发多用户
                        scaleBle.setBindConnectAddress(UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k80"));
                        scaleBle.startScan(this);
                    }
                    break;
            }
        }
    }

    /**
     * This and the other empty callbacks in the class are no-op defaults that a subclass may
     * override.
     */
    @Override
    public void onBleStateOn() {
        // 开启
    }

    /**
     * The only Bluetooth-state callback with a body: when the adapter turns off, it shows a long
     * toast using text from the application context's resources.
     */
    @Override
    public void onBleStateOff() {
        // 关闭
        UToast.ShowLong(this, MyBase.app.context.getResources().getString(R.string.bluetooth_close));
    }

    @Override
    public void onBleTurningOn() {
        // 正在开启
    }

    @Override
    public void onBleTurningOff() {
        // 正在关闭
    }

    @Override
    public void onDiscovered(BluetoothDevice device, int rssi) {
        // 扫描到设备
    }

    @Override
    public void onDiscovered(BluetoothDevice device) {
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        // The update is posted to the UI thread. The same flag, setScaleConnect, is set for every
        // device family, since onResume registers this activity as the connect callback for each
        // of them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ULog.i(TAG, "秤连接成功");
                // Identity 0, identity 1 and any other value only choose the log text; the
                // connection flag below is set the same way in each case.
                if (MyBase.app.getModelUser().identity == 0) {
                    ULog.i(TAG, "已连接 当前是普通用户");
                } else if (MyBase.app.getModelUser().identity == 1) {
                    ULog.i(TAG, "已连接 当前是婴儿用户");
                } else {
                    ULog.i(TAG, "已连接 当前是孕妇用户");
                }
                MyBase.app.setScaleConnect(true); // 已连接
            }
        });
    }

    @Override
    public void onDisConnected() {
        // Mirrors onConnected: after the identity-based log, the app-wide connected flag is
        // cleared on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MyBase.app.getModelUser().identity == 0) {
                    ULog.i(TAG, "未连接 当前是普通用户");
                } else if (MyBase.app.getModelUser().identity == 1) {
                    ULog.i(TAG, "未连接 当前是婴儿用户");
                } else {
                    ULog.i(TAG, "未连接 当前是孕妇用户");
                }
                MyBase.app.setScaleConnect(false); // 未连接
            }
        });
    }

    @Override
    public void onScaleUserInfo(int result) {

    }

    // 删除用户数据结果通知
    @Override
    public void onScaleDeleUserInfo(int result) {
    }

    @Override
    public void onScaleGetUserInfo(ModelScaleUser userInfo) {

    }

    @Override
    public void onScaleState(int result) {

    }

    // 秤状态回调
    @Override
    public void onScaleState(int result, int keyboardID) {
        // Only result 1 is handled, and keyboardID is unused. Identity 1 leads to a toast; any
        // other identity sends the clock to the scale.
        switch (result) {
            case 1:
                if (MyBase.app.getModelUser().identity == 1) {
                    // 当前是宝宝用户 不在宝宝界面时提示
                    String name = getClass().getName();
                    // Unlike the substring checks in onResume and measureResult, this uses exact
                    // fully qualified names, so a subclass or renamed screen would not match and
                    // would get the toast.
                    if (name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_1")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_2")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_3")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureResult")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyFamily")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyCreadNike")
                            || name.equals("com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyCreadBirthday")) {

                    } else {
                        UToast.ShowTask(this, getResources().getString(R.string.user_model_baby));
                    }
                } else {
                    // 下发系统时间
                    scaleBle.scaleTime(1, (int) (System.currentTimeMillis() / 1000));
                }
                break;
        }
    }

    @Override
    public void onScaleTime(String time) {

    }

    @Override
    public void onScaleUnit(int unit) {

    }

    // 升级回调接口
    @Override
    public void upgradeResult(int result, int progress) {

    }

    @Override
    public void canNotUpgrade() {

    }

    @Override
    public void canUpgrade(int result, int progress) {

    }

    @Override
    public void canNotLettyLow() {

    }

    // 版本号
    @Override
    public void onScaleVersion(String socVer, String bleVer, String totalVer) {
        // SOC版本
        // 蓝牙版本
        // SOC+蓝牙总版本
        ULog.i(TAG, "秤版本号: socVer = " + socVer + "  bleVer = " + bleVer + "  totalVer = " + totalVer);
        // Only the combined version is kept app-wide via setOtaVersion; the SOC and Bluetooth
        // versions are only logged.
        MyBase.app.setOtaVersion(totalVer);
    }

    // 恢复出厂设置回调
    @Override
    public void onScaleOperation(int result, int state) {
        // Only result 1 is handled. Within it, state 0 shows the success text and state 1 the
        // failure text; any other result or state shows nothing.
        if (result == 1) {
            // 恢复出厂设置
            switch (state) {
                case 0: // 成功
                    UToast.ShowTask(this, getResources().getString(R.string.scale_clear_souck));
                    break;
                case 1: // 失败
                    UToast.ShowTask(this, getResources().getString(R.string.scale_clear_fail));
                    break;
            }
        }
    }

    @Override
    public void onScaleChang() {
        // The flag is cleared before the work is posted, so a second onScaleChang that arrives
        // before the Runnable runs does not send the clock twice.
        if (isClearScaleK70) { // 处于可以清除k70的状态了
            isClearScaleK70 = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The clock call is posted to the UI thread, while the toast below runs on
                    // whichever thread delivered this callback.
                    scaleBle.k70_sendSystemClock(); // 下发k70系统时间 让k70工作
                }
            });
            UToast.ShowTask(this, getResources().getString(R.string.scale_clear_souck));
        }
    }

/*********************************************************************************************************************/

    /**
     * 秤测量数据
     *
     * @param model
     */
    @Override
    public void measureResult(ModelScaleResult model) {
        // 根据秤型号同步单位
        DeviceMenu type = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        // The unit source is the persisted "selector_device" object, not getDeviceMenu. For
        // SCALE_2 and SCALE_3 the scale's unit wins and is saved in the app: unit 0 saves "kg" and
        // any other value saves "lb". For every other entry the saved app unit is pushed to the
        // scale.
        if (type == DeviceMenu.SCALE_2 || type == DeviceMenu.SCALE_3) {
            if (model.unit == 0) {
                UtilsAuxiliary.getInstant().pullString("app_weight_unit", "kg"); // kg
            } else {
                UtilsAuxiliary.getInstant().pullString("app_weight_unit", "lb"); // lb
            }
        } else {
            int unit = 0;
            String unityPass = UtilsAuxiliary.getInstant().getString("app_weight_unit");
            // Only the exact string "lb" maps to 1; "kg" or any other stored text sends 0.
            if (unityPass.equals("lb")) {
                unit = 1; // 下发lb
            }
            scaleBle.setScaleUnit(1, unit);
        }

        String name = getClass().getName();
        // isBabyModel is true only while one of these baby screens is showing (substring match)
        // and is reset to false on every other screen each time a result arrives. The result is
        // not saved here.
        if (name.contains("ActivityBabyMeasureTips_1")
                || name.contains("ActivityBabyMeasureTips_2")
                || name.contains("ActivityBabyMeasureTips_3")
                || name.contains("ActivityBabyMeasureResult")
                || name.contains("ActivityBabyFamily")
                || name.contains("ActivityBabyCreadNike")
                || name.contains("ActivityBabyCreadBirthday")) {
            // 当前在宝宝模式界面
            MyBase.app.isBabyModel = true;
        } else {
            MyBase.app.isBabyModel = false;
        }
    }


/*********************************************************************************************************************/



    @Override
    public void babyModelInto() {
    }

    @Override
    public void babyModelOut() {
    }

    @Override
    public void babyModelIs() {
    }

    @Override
    public void womModelInto() {
    }

    @Override
    public void womModelIs() {
    }

    @Override
    public void womModelOut() {
    }

    @Override
    public void tmm_firmwareVersion(String firmwareVersion) {
        // 体温枪固件版本
    }

    @Override
    public void tmm_bleVersion(String bleVersion) {
        // 体温枪蓝牙版本
    }

    @Override
    public void tmm_unitSettingSuccess() {
        // 设置单位成功
    }

    @Override
    public void tmm_temperatureModelSuccess() {
        // 设置测量模式成功
    }

    @Override
    public void tmm_poweroff() {
        // 关机
    }

    @Override
    public void tmm_measureResult(TemMesureResult model) {
        // 测温结果
    }

    @Override
    public void tmm_historyResult(TemHistoryResult tmmHistory) {
    }

    @Override
    public void tmm_noHis() {
    }

    @Override
    public void tmm_error(int code) {
    }

    @Override
    public void ict_kpaSuccess() {
        // kpa设置成功
    }

    @Override
    public void ict_mmHgSuccess() {
        // mmHg设置成功
    }

    @Override
    public void ict_closeTheScreen() {
        // 关闭显示屏
    }

    @Override
    public void ict_shutDown() {
        // 关机
    }

    @Override
    public void ict_error(int code) {
    }

    @Override
    public void ict_electricQuantity(int electricQuantity) {

    }

    @Override
    public void ict_dynamicValue(int dynamicValue) {
        // 动态数据
    }

    @Override
    public void ict_start_measure() {
    }

    @Override
    public void ict_measureResult(IctMeasureResult ictMeasureResult) {
        // 测量结果
    }

    @Override
    public void ict_noHistory() {
    }

    @Override
    public void ict_stop_measure() {

    }

    @Override
    public void ict_historyResult(IctHistoryResult ictHistory) {
        // Each history callback adds one row, owned by the member id stored under
        // "login_user_child_id", and copies the reading fields directly from the record.
        Ict_ModelHistoryTable model = new Ict_ModelHistoryTable();
        model.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        model.systolicPressurel = ictHistory.systolicPressurel;
        model.diastolicPressure = ictHistory.diastolicPressure;
        model.pulse = ictHistory.pulse;
        model.isArrhythmia = ictHistory.isArrhythmia;
        model.measureTime = ictHistory.measureTime;
        Ict_HistoryDao.getInstance().addMeasureData(model);
    }

    @Override
    public void officeFindHistory() {
    }

    @Override
    public void officeNoHistory() {
    }

    @Override
    public void officeNoFindUser() {
    }

    @Override
    public void indexIsSuccessful(int cmd, boolean value) {
    }

    /**
     * 离线数据接收完毕
     */
    @Override
    public void officeReviceEnd() {
        // 设置秤单位
        UToast.ShowTask(this, getResources().getString(R.string.his_data_revice_souck));
        // Once the offline transfer ends, the app's saved unit is pushed to the scale with the
        // same mapping as in measureResult: "lb" gives 1 and anything else gives 0.
        int unit = 0;
        String unityPass = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        if (unityPass.equals("lb")) {
            unit = 1; // 下发lb
        }
        scaleBle.setScaleUnit(1, unit);
    }

    /**
     * 离线数据
     *
     * @param modelScaleResult
     */
    @Override
    public void historyResult(ModelScaleResult modelScaleResult) {
        // The singleton is filled by getMeasureDataOrter from this raw result, and its derived
        // weights and levels are read into locals right away, before another call can overwrite
        // them.
        ModelMeasureDataOrter model = ModelMeasureDataOrter.getInstance();
        model.getMeasureDataOrter(modelScaleResult);
        ULog.i(TAG, model.toString());
        float proteinWeight = model.protein_kg; // 蛋白肉重量
        float toFatWeight = model.degreasingWeight; // 去脂重量
        float fatWeight = model.fat_kg; // 脂肪重量
        float weightControl = model.weightControl; // 体重控制
        float weightStandard = model.standardWeight; // 标准体重
        ModelLeveValue weightLevel = model.weightLeve; // 体重等级
        ModelLeveValue bmiLevel = model.bmiLeve; // bmi等级
        ModelLeveValue shapeLevel = model.shapeLeve; // 体型等级
        ModelLeveValue fatLevel = model.fatLeve; // 脂肪等级
        ModelLeveValue waterLevel = model.waterRateLeve; // 水分等级
        ModelLeveValue muscleLevel = model.muscleLeve; // 肌肉等级
        ModelLeveValue boneLevel = model.boneLeve; // 骨量等级
        ModelLeveValue bcmLevel = model.mvLeve; // 骨骼肌等级
        ModelLeveValue bmrLevel = model.bmrLeve; // bmr等级
        ModelLeveValue vfatLevel = model.vrfatLeve; // 内脏脂肪等级
        ModelLeveValue proteinLevel = model.proteinLeve; // 蛋白肉等级
        // history_sign 2 sends the record to the sign table through HistorySignDao. Any other
        // value goes to the normal history table, and the sign value is stored with the record in
        // both branches.
        if (modelScaleResult.history_sign == 2) {
            // 需要插入一条历史冲突数据
            ModelHistorySignTable ModelHistorySign = new ModelHistorySignTable();
            ModelHistorySign.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
            ModelHistorySign.sign = modelScaleResult.history_sign;

            ModelHistorySign.weight = modelScaleResult.weight;
            ModelHistorySign.bmi = modelScaleResult.bmi;
            // The scale's model code is remapped for storage: 0 becomes 2, 1 or 2 becomes 0, and 3
            // becomes 1. Any other code leaves the field's default.
            switch (modelScaleResult.model) {
                case 0:
                    ModelHistorySign.model = 2;
                    break;
                case 1:
                case 2:
                    ModelHistorySign.model = 0;
                    break;
                case 3: // 孕妇
                    ModelHistorySign.model = 1;
                    break;
            }
            ModelHistorySign.weightControl = weightControl;
            ModelHistorySign.weightStandard = weightStandard;
            ModelHistorySign.weightLevel = weightLevel.leve;
            ModelHistorySign.bmiLevel = bmiLevel.leve;
            ModelHistorySign.meeasureTime = modelScaleResult.meeasureTime; // 离线数据 创建时间
            // Shape is copied here only for identity 0.
            if (MyBase.app.getModelUser().identity == 0) { // 普通用户
                ModelHistorySign.shape = modelScaleResult.shape;
            }
            // fat 0 marks a weight-only record. It is saved with only weight, bmi, model, weight
            // and bmi levels, time and shape, then the method returns, so the body-composition
            // fields keep their defaults.
            if (modelScaleResult.fat == 0) { // 离线数据 只有体重没有阻抗数据
                HistorySignDao.getInstance().addMeasureData_sign(ModelHistorySign);
                return;
            }

            /*************/
            ModelHistorySign.rate = modelScaleResult.rate;
            ModelHistorySign.fat = modelScaleResult.fat;
            ModelHistorySign.impedance = modelScaleResult.impedance;
            ModelHistorySign.meeasureTime = modelScaleResult.meeasureTime;
            ModelHistorySign.waterRate = modelScaleResult.waterRate;
            ModelHistorySign.muscle = modelScaleResult.muscle;
            ModelHistorySign.bone = modelScaleResult.bone;
            ModelHistorySign.bodyAge = modelScaleResult.bodyAge;
            ModelHistorySign.bmr = modelScaleResult.bmr;
            ModelHistorySign.vf = modelScaleResult.vf;
            ModelHistorySign.mv = modelScaleResult.mv;
            ModelHistorySign.protein = modelScaleResult.protein;
            ModelHistorySign.score = modelScaleResult.score;
            ModelHistorySign.proteinWeight = proteinWeight;
            ModelHistorySign.toFatWeight = toFatWeight;
            ModelHistorySign.fatWeight = fatWeight;


            /*************/
            ModelHistorySign.bmrLevel = bmrLevel.leve;
            ModelHistorySign.bmcLevel = bcmLevel.leve;
            ModelHistorySign.proteinLevel = proteinLevel.leve;
            ModelHistorySign.visfatLevel = vfatLevel.leve;
            ModelHistorySign.waterLevel = waterLevel.leve;
            ModelHistorySign.boneLevel = boneLevel.leve;
            ModelHistorySign.muscleLevel = muscleLevel.leve;
            ModelHistorySign.fatLevel = fatLevel.leve;

            ULog.i(TAG, "11111111 需要插入的冲突历史数据 = " + ModelHistorySign.toString());
            // Full records in the sign branch are saved only here, after all fields and levels are
            // set.
            HistorySignDao.getInstance().addMeasureData_sign(ModelHistorySign);
        } else {
            // 直接插入历史数据
            ModelHistoryTable modelHistory = new ModelHistoryTable();
            modelHistory.userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
            modelHistory.sign = modelScaleResult.history_sign;
            // Same remapping as the sign branch; the first assignment in cases 1 to 3 is
            // overwritten right away by the fixed value.
            switch (modelScaleResult.model) {
                case 0:
                    modelHistory.model = 2;
                    break;
                case 1:
                case 2:
                    modelHistory.model = modelScaleResult.model;
                    modelHistory.model = 0;
                    break;
                case 3: // 孕妇
                    modelHistory.model = modelScaleResult.model;
                    modelHistory.model = 1;
                    break;
            }
            modelHistory.weight = modelScaleResult.weight;
            modelHistory.bmi = modelScaleResult.bmi;
            modelHistory.weightControl = weightControl;
            modelHistory.weightStandard = weightStandard;
            modelHistory.weightLevel = weightLevel.leve;
            modelHistory.bmiLevel = bmiLevel.leve;
            modelHistory.meeasureTime = modelScaleResult.meeasureTime; // 离线数据 创建时间
            if (MyBase.app.getModelUser().identity == 0) { // 普通用户
                modelHistory.shape = modelScaleResult.shape;
            }

            // Same weight-only rule as the sign branch: fat 0 saves the partial record and
            // returns.
            if (modelScaleResult.fat == 0) { // 离线数据 只有体重没有阻抗数据
                HistoryDao.getInstance().addHistoryData(modelHistory);
                return;
            }

            /*************/
            modelHistory.rate = modelScaleResult.rate;
            modelHistory.fat = modelScaleResult.fat;
            modelHistory.impedance = modelScaleResult.impedance;
            modelHistory.waterRate = modelScaleResult.waterRate;
            modelHistory.muscle = modelScaleResult.muscle;
            modelHistory.bone = modelScaleResult.bone;
            modelHistory.bodyAge = modelScaleResult.bodyAge;
            // Unlike the sign branch, a full record copies shape again here with no identity
            // check, so it carries shape for every identity.
            modelHistory.shape = modelScaleResult.shape;
            modelHistory.bmr = modelScaleResult.bmr;
            modelHistory.vf = modelScaleResult.vf;
            modelHistory.mv = modelScaleResult.mv;
            modelHistory.protein = modelScaleResult.protein;
            modelHistory.score = modelScaleResult.score;
            modelHistory.proteinWeight = proteinWeight;
            modelHistory.toFatWeight = toFatWeight;
            modelHistory.fatWeight = fatWeight;

            /*************/
            modelHistory.bmrLevel = bmrLevel.leve;
            modelHistory.bmcLevel = bcmLevel.leve;
            modelHistory.proteinLevel = proteinLevel.leve;
            modelHistory.visfatLevel = vfatLevel.leve;
            modelHistory.waterLevel = waterLevel.leve;
            modelHistory.boneLevel = boneLevel.leve;
            modelHistory.muscleLevel = muscleLevel.leve;
            modelHistory.fatLevel = fatLevel.leve;

            ULog.i(TAG, "111111111 需要插入的无冲突历史数据 = " + modelHistory.toString());
            // Saved only when impedance data is present; weight-only records were already saved
            // and returned above.
            HistoryDao.getInstance().addHistoryData(modelHistory);
        }
    }

}
