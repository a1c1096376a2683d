/*
 * Serves as the Android Application object and as a process-wide holder of shared state, reached
 * from anywhere through the static app field that onCreate sets. onCreate sets up logging, a
 * replacement monospace font, app state, the DBFlow database, OkGo networking, activity lifecycle
 * tracking, Bugly crash reporting and AutoSize screen scaling, in that order. After startup,
 * screens read and write the logged-in user, the user list, the cached login response, the three
 * BLE handles with their bound addresses, and the latest scale, baby, ict and tmm measurement
 * models through plain getters and setters. The bind checks and the selected device menu are read
 * from UtilsAuxiliary storage on every call instead of from fields. The OTA version the scale
 * reports is compared with the version in a firmware file name to decide whether the scale needs
 * an upgrade.
 */
package com.quanemex.mazona_sc;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.ch20.btblesdk.BaseApplication;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.ict.IctBle;
import com.ch20.btblesdk.impl.scale.ScaleBle;
import com.ch20.btblesdk.impl.tmm.TmmBle;
import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityLifeManager;
import com.quanemex.mazona_sc.scale.business_help.state.BaseStateSend;
import com.quanemex.mazona_sc.scale.dao.user.dao.UserDao;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelLoginUserInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelRestPwdInfo;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

/**
 * The three init*Model hooks from BaseApplication are overridden with empty bodies, so they add no
 * setup of their own; the real startup work happens in onCreate.
 */
public class MyBase extends BaseApplication {
    /**
     * Assigned at the start of onCreate, so static access before Application creation sees null.
     */
    public static MyBase app;
    public Context context;
    private UiMenu uiMenu = UiMenu.UI_1;
    private BtBleManager btBleManager;
    private ScaleBle scaleBle;
    private IctBle ictBle;
    private TmmBle tmmBle;
    private BaseStateSend baseStateSend;
    private boolean isRegistMainUser;

    public ModelLoginUserInfo loginResponse;
    public int registType = -1;
    /**
     * Passed as the Bugly app ID to CrashReport.initCrashReport in onCreate.
     */
    private static final String APPID = "YOUR_BUGLY_APP_ID";
    private static final String TAG = "MyBase";


    @Override
    protected void initUiModel() {

    }

    @Override
    protected void initDebugModel() {

    }

    @Override
    protected void initProductModel() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that code run by the later steps can already reach this
        // instance through MyBase.app.
        app = this;
        context = this;
        /**
         * 日志
         */
        initLogModel();
        /**
         * 字体
         */
        setTextStyle();
        /**
         * 连接状态
         */
        getBaseStateSend().initAppState();

        // DBFlow must be initialised before UserDao or any database model is used.
        FlowManager.init(this);
        initOkGo();
        ActivityLifeManager.init(this);
        /**
         * 腾讯bugly
         */
        CrashReport.initCrashReport(getApplicationContext(), APPID, false);

        /**
         * Android 屏幕适配
         */
        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .getUnitsManager()
                .setSupportSP(true)
                .setSupportDP(true)
                .setSupportSubunits(Subunits.NONE);
    }

    @Override
    public void initLogModel() {
        super.initLogModel();
    }

    public UiMenu getUiMenu() {
        return uiMenu;
    }

    public void setUiMenu(UiMenu uiMenu) {
        this.uiMenu = uiMenu;
    }

    private void setTextStyle() {
        // Loads the bundled font from assets on every app start.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/heiti.ttf");

        try {
            // 通过反射将Typeface.MONOSPACE替换成自定义字体
            Field mField = Typeface.class.getDeclaredField("MONOSPACE");
            mField.setAccessible(true);
            mField.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }

    /**
     * 配置用户信息
     */
    public void setBuglyData(ModelUser modelUser) {
        if (modelUser == null) {
            return;
        }

        // When mainId is 0, userId alone becomes the Bugly user ID; otherwise mainId is the user
        // ID and userId is stored under the SubUserId key, so reports name both accounts.
        if (modelUser.mainId == 0) {
            CrashReport.setUserId(app, String.valueOf(modelUser.userId)); //设置报告中的用户ID
        } else {
            CrashReport.setUserId(app, String.valueOf(modelUser.mainId)); //设置报告中的用户ID
            // Any earlier value is removed before the new put, so a key holds only the latest
            // user's data after switching users.
            if (!TextUtils.isEmpty(CrashReport.getUserData(app, "SubUserId"))) {   //清除SubUserId条目的值
                CrashReport.removeUserData(app, "SubUserId");
            }
            CrashReport.putUserData(app, "SubUserId", String.valueOf(modelUser.userId)); //在报告中增加SubUserId条目[key-value]
        }

        //邮箱
        if (!TextUtils.isEmpty(modelUser.email)) {
            if (!TextUtils.isEmpty(CrashReport.getUserData(app, "Email"))) {   //清除Email条目的值
                CrashReport.removeUserData(app, "Email");
            }
            CrashReport.putUserData(app, "Email", modelUser.email); //在报告中增加Email条目
        }

        //昵称
        if (!TextUtils.isEmpty(CrashReport.getUserData(app, "NickName"))) {   //清除NickName条目的值
            CrashReport.removeUserData(app, "NickName");
        }
        CrashReport.putUserData(app, "NickName", modelUser.nike);                          //在报告中增加昵称条目
    }

    /**
     * 网络
     */
    public void initOkGo() {
        OkGo.init(this);
        // OkGo's debug logging is turned off by the third argument, no response is cached,
        // connect, read and write each time out after 10 seconds, and a failed request is not
        // retried.
        OkGo.getInstance().debug("OkGo", Level.INFO, false)
                .setCacheMode(CacheMode.NO_CACHE)//全局网络缓存模式
                .setConnectTimeout(10000)//全局的连接超时时间，单位毫秒
                .setReadTimeOut(10 * 1000)//全局的读取超时时间
                .setWriteTimeOut(10 * 1000)//全局的写入超时时间
                .setRetryCount(0);
    }

    public void clear() {
        // Clears the fields of the current user object in place; the reference itself stays the
        // same.
        getModelUser().clear();
    }

    /**
     * 注册标志  ->  状态
     */
    public boolean isRegistMainUser() {
        return isRegistMainUser;
    }

    public void setRegistMainUser(boolean registMainUser) {
        isRegistMainUser = registMainUser;
    }


    /**
     * loginReponse
     */

    // 刷新某个用户信息
    public void updateLoginResponse(ModelUser modelUser) {
        // loginResponse must already be set, since its resultData list is used directly.
        List<ModelLoginUserInfo.ResultDataBean> resultData = loginResponse.resultData;
        // A new bean is built from modelUser and swapped in by index, so fields of the old entry
        // that are not copied here return to the bean's defaults.
        ModelLoginUserInfo.ResultDataBean modelLoginUser = new ModelLoginUserInfo.ResultDataBean();

        int i = -1;
        for (ModelLoginUserInfo.ResultDataBean dataBean : resultData) {
            i++;
            // Entries are matched by userId only; i counts the position of the match for the set
            // call below.
            if (dataBean.userId == modelUser.userId) {
                modelLoginUser.mainId = modelUser.mainId;
                modelLoginUser.userId = modelUser.userId;
                modelLoginUser.nickName = modelUser.nike;
                modelLoginUser.sex = modelUser.sex;
                modelLoginUser.height = modelUser.height;
                modelLoginUser.weight = modelUser.weight;
                modelLoginUser.weightLB = modelUser.weightBaybyLb;
                modelLoginUser.targetWeight = modelUser.targetWeight;
                modelLoginUser.birthday = modelUser.birthday;
                modelLoginUser.profession = modelUser.model;
                modelLoginUser.identity = modelUser.identity;
                modelLoginUser.photo = modelUser.photo;
                modelLoginUser.email = modelUser.email;
                break;
            }
        }

        ULog.i(TAG, "loginResponse 刷新的用户 = " + modelLoginUser.toString());

        resultData.set(i, modelLoginUser);
        loginResponse.resultData = resultData;
    }

    // 添加某个用户信息
    public void addLoginResponse(ModelUser modelUser) {
        // Appends a new entry built from modelUser to the cached login list without any duplicate
        // check, so adding the same userId twice leaves two entries.
        List<ModelLoginUserInfo.ResultDataBean> resultData = loginResponse.resultData;
        ModelLoginUserInfo.ResultDataBean modelLoginUser = new ModelLoginUserInfo.ResultDataBean();

        modelLoginUser.mainId = modelUser.mainId;
        modelLoginUser.userId = modelUser.userId;
        modelLoginUser.nickName = modelUser.nike;
        modelLoginUser.sex = modelUser.sex;
        modelLoginUser.height = modelUser.height;
        modelLoginUser.weight = modelUser.weight;
        modelLoginUser.targetWeight = modelUser.targetWeight;
        modelLoginUser.birthday = modelUser.birthday;
        modelLoginUser.profession = modelUser.model;
        modelLoginUser.identity = modelUser.identity;
        modelLoginUser.photo = modelUser.photo;
        modelLoginUser.email = modelUser.email;

        ULog.i(TAG, "loginResponse 临时添加用户 = " + modelLoginUser.toString());

        resultData.add(modelLoginUser);
        loginResponse.resultData = resultData;
    }

    //删除该用户信息
    public void delLoginResponse(ModelUser modelUser) {
        // Finds the position by userId, then removes that index from the cached list.
        List<ModelLoginUserInfo.ResultDataBean> resultData = loginResponse.resultData;

        int i = -1;
        for (ModelLoginUserInfo.ResultDataBean dataBean : resultData) {
            i++;
            if (dataBean.userId == modelUser.userId) {
                break;
            }
        }
        ULog.i(TAG, "loginResponse \u522a\u9664\u7684\u7528\u6237 = " + modelUser.toString());
        resultData.remove(i);
        loginResponse.resultData = resultData;
    }

    /**
     * APP状态
     */
    public BaseStateSend getBaseStateSend() {
        // Created on first use and kept in the field, so later calls return the same instance.
        if (baseStateSend == null) {
            WeakReference<BaseStateSend> stateSendWeakReference = new WeakReference<>(new BaseStateSend());
            baseStateSend = stateSendWeakReference.get();
            baseStateSend.initAppState();
        }
        return baseStateSend;
    }


    // 设备
    private DeviceMenu deviceMenu = DeviceMenu.SCALE_1;

    public DeviceMenu getDeviceMenu() {
        // Each call replaces the field with the object stored under selector_device, so a value
        // from setDeviceMenu or the SCALE_1 default is overwritten by whatever storage holds.
        deviceMenu = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        return deviceMenu;
    }

    public void setDeviceMenu(DeviceMenu deviceMenu) {
        this.deviceMenu = deviceMenu;
    }

    public BtBleManager getBtBleManager() {
        // Created on first call and kept in the field, so every caller shares one manager.
        if (btBleManager == null) {
            WeakReference<BtBleManager> btBleManagerWeakReference = new WeakReference<>(new BtBleManager());
            btBleManager = btBleManagerWeakReference.get();
        }
        return btBleManager;
    }


    public ScaleBle getScaleBle() {
        return scaleBle;
    }

    public void setScaleBle(ScaleBle scaleBle) {
        this.scaleBle = scaleBle;
    }

    public IctBle getIctBle() {
        return ictBle;
    }

    public void setIctBle(IctBle ictBle) {
        this.ictBle = ictBle;
    }

    public TmmBle getTmmBle() {
        return tmmBle;
    }

    public void setTmmBle(TmmBle tmmBle) {
        this.tmmBle = tmmBle;
    }


    /**
     * Starts empty; isScaleUpdate treats an empty version as needing no upgrade.
     */
    private String otaVersion = "";

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    /**
     * 绑定地址
     */
    private String bindAddress;
    private String bindIctAddress;
    private String bindTmmAddress;

    public String getBindAddress() {
        return bindAddress;
    }

    public void setBindAddress(String bindAddress) {
        this.bindAddress = bindAddress;
    }

    public String getBindIctAddress() {
        return bindIctAddress;
    }

    public void setBindIctAddress(String bindIctAddress) {
        this.bindIctAddress = bindIctAddress;
    }

    public String getBindTmmAddress() {
        return bindTmmAddress;
    }

    public void setBindTmmAddress(String bindTmmAddress) {
        this.bindTmmAddress = bindTmmAddress;
    }

    /**
     * 设备连接状态
     */
    private boolean isScaleConnect;

    public boolean isScaleConnect() {
        return isScaleConnect;
    }

    public void setScaleConnect(boolean scaleConnect) {
        isScaleConnect = scaleConnect;
    }

    /**
     * 蓝牙设备
     */
    private BluetoothDevice bluetoothDevice;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        // The field keeps a direct reference to the device passed in; the weak reference only
        // wraps it briefly.
        WeakReference<BluetoothDevice> deviceWeakReference = new WeakReference<>(bluetoothDevice);
        this.bluetoothDevice = deviceWeakReference.get();
    }

    /**
     * 测量的宝宝数据
     */

    public boolean isBabyModel;

    /**
     * Measurement models start as empty instances, so getters never return null unless a setter is
     * given null.
     */
    private ModelBabyMeasureData modelBabyMeasureData = new ModelBabyMeasureData();

    public ModelBabyMeasureData getModelBabyMeasureData() {
        return modelBabyMeasureData;
    }

    public void setModelBabyMeasureData(ModelBabyMeasureData modelBabyMeasureData) {
        this.modelBabyMeasureData = modelBabyMeasureData;
    }

    /**
     * 测量数据
     */
    private ModelMeasureData modelMeasureData = new ModelMeasureData();

    public ModelMeasureData getModelMeasureData() {
        return modelMeasureData;
    }

    public void setModelMeasureData(ModelMeasureData modelMeasureData) {
        this.modelMeasureData = modelMeasureData;
    }

    /**
     * 血压测量数据
     */
    private Ict_ModelMeasureData ict_modelMeasureData = new Ict_ModelMeasureData();

    public Ict_ModelMeasureData getIct_modelMeasureData() {
        return ict_modelMeasureData;
    }

    public void setIct_modelMeasureData(Ict_ModelMeasureData modelMeasureData) {
        this.ict_modelMeasureData = modelMeasureData;
    }

    /**
     * 体温测量数据
     */
    private Tmm_ModelMeasureData tmm_modelMeasureData = new Tmm_ModelMeasureData();

    public Tmm_ModelMeasureData getTmm_modelMeasureData() {
        return tmm_modelMeasureData;
    }

    public void setTmm_modelMeasureData(Tmm_ModelMeasureData modelMeasureData) {
        this.tmm_modelMeasureData = modelMeasureData;
    }

    /**
     * 用户dao
     */
    private UserDao userDao = new UserDao();

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * 重置密码信息
     */
    private ModelRestPwdInfo modelRestPwdInfo = new ModelRestPwdInfo();

    public ModelRestPwdInfo getModelRestPwdInfo() {
        return modelRestPwdInfo;
    }

    public void setModelRestPwdInfo(ModelRestPwdInfo modelRestPwdInfo) {
        this.modelRestPwdInfo = modelRestPwdInfo;
    }

    // 用于进行界面的值传递
    private ModelUser modelUser_help;

    public ModelUser getModelUser_help() {
        // Created on first call, so screens that pass values through this helper always get an
        // object to fill.
        if (modelUser_help == null) {
            modelUser_help = new ModelUser();
        }
        return modelUser_help;
    }

    public void setModelUser_help(ModelUser modelUser_help) {
        this.modelUser_help = modelUser_help;
    }

    /**
     * 当前登录用户
     */

    private ModelUser modelUser = new ModelUser();

    /**
     * Starts as an empty ModelUser; setModelUser replaces the whole object, while clear empties
     * the current one in place.
     */
    public ModelUser getModelUser() {
        return modelUser;
    }

    public void setModelUser(ModelUser modelUser) {
        this.modelUser = modelUser;
    }


    /**
     * 全部用户列表
     */
    public List<ModelUser> allUserList = new ArrayList<>();

    public List<ModelUser> getAllUserList() {
        return allUserList;
    }

    public void setAllUserList(List<ModelUser> allUserList) {
        this.allUserList = allUserList;
    }

    // 比较秤上报的版本与内置固件文件名中的版本，相同则不需要升级
    public boolean isScaleUpdate() {
        // Returns true when no upgrade is needed, which is also the result when otaVersion is
        // empty or any exception occurs.
        boolean isScaleUpdate = true;
        try {
            if (!otaVersion.equals("")) {
                // Splitting on underscores gives EF-670B4SL, ota, v1.0.11 and scale.bin; dropping
                // the leading v from the third part gives 1.0.11, which must exactly match the
                // reported otaVersion string.
                String fileName = "EF-670B4SL_ota_v1.0.11_scale.bin";
                String[] split = fileName.split("_");
                String fileOtaVersion = split[2].substring(1, split[2].length());

                ULog.i(TAG, "获取到的版本 = " + otaVersion + "  " + "文件版本 = " + fileOtaVersion);

                // Compared as strings, so 1.0.11 against 1.0.9 is simply false; no ordering of
                // versions is done.
                isScaleUpdate = fileOtaVersion.equals(otaVersion);
            }
        } catch (Exception e) {

        }

        ULog.i(TAG, "秤是否不需要升级 isScaleUpdate = " + isScaleUpdate);
        return isScaleUpdate;
    }

    public boolean isBindScaleDevice_k90() {
        // A non-empty stored address means a k90 scale is bound; the k80 and k70 checks below work
        // the same way with their own keys.
        String bindAddress = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k90");
        if (!bindAddress.equals("")) {
            ULog.i(TAG, "绑定了体脂秤设备 k90 = " + bindAddress);
            return true;
        } else {
            ULog.i(TAG, "没有绑定体脂秤设备");
        }
        return false;
    }

    public boolean isBindScaleDevice_k80() {
        String bindAddress = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k80");
        if (!bindAddress.equals("")) {
            ULog.i(TAG, "绑定了体脂秤设备 k80 = " + bindAddress);
            return true;
        } else {
            ULog.i(TAG, "没有绑定体脂秤设备");
        }
        return false;
    }

    public boolean isBindScaleDevice_k70() {
        String bindAddress = UtilsAuxiliary.getInstant().getString("bind_scale_bluetooth_address_k70");
        if (!bindAddress.equals("")) {
            ULog.i(TAG, "绑定了体脂秤设备 k70 = " + bindAddress);
            return true;
        } else {
            ULog.i(TAG, "没有绑定体脂秤设备");
        }
        return false;
    }

    public boolean isBindIctDevice() {
        // The ict and tmm checks follow the same rule: any non-empty stored address counts as
        // bound, without checking that the device is reachable.
        String bindAddress = UtilsAuxiliary.getInstant().getString("bind_ict_bluetooth_address");
        if (!bindAddress.equals("")) {
            ULog.i(TAG, "绑定了血压计设备 = " + bindAddress);
            return true;
        } else {
            ULog.i(TAG, "没有绑定血压计设备");
        }
        return false;
    }

    public boolean isBindTmmDevice() {
        String bindAddress = UtilsAuxiliary.getInstant().getString("bind_tmm_bluetooth_address");
        if (!bindAddress.equals("")) {
            ULog.i(TAG, "绑定了体温计设备 = " + bindAddress);
            return true;
        } else {
            ULog.i(TAG, "没有绑定体温计设备");
        }
        return false;
    }


}
