/*
 * Hosts the scale app's main screen: a four-tab radio group (home, measure, trend, setting) that
 * swaps fragments held by ViewModel_main, plus a side drawer with user, device and share rows.
 * Bluetooth scale callbacks inherited from ActivityBaseInterface (connect, disconnect, state,
 * version, measure result) update the connection flags and drive tab switches, dialogs and delayed
 * Handler messages to the scale. String EventBus messages arrive from elsewhere in the app, each
 * the decimal text of one KEY_ constant, and fan out to the four FragmentCallback fields. History
 * queries go through ViewModel_main, and their results feed the home and trend callbacks. initView
 * binds the views every handler uses, and runs again when updateUi reports a new UI style.
 */
package com.quanemex.mazona_sc.scale.activity.main;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.baby.ActivityBabyMeasureTips_1;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.activity.main.mvvn.ViewModel_main;
import com.quanemex.mazona_sc.scale.activity.setting.ActivityScaleOta;
import com.quanemex.mazona_sc.scale.activity.user.ActivityUserSelector;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryAvgData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.fitbit.FitbitManager;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.model.measure.ModelBabyMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelMeasureData;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilGps;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.http.UtilsUpload;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.weight.dialog.MyGpsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyOtaTipsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyTokenInvalidDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyWeightDifferenceDialog;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * scaleBle and btBleManager are not declared in this class, so they are inherited from
 * ActivityBaseInterface, along with the Bluetooth callbacks overridden below.
 */
public class ActivityMain extends ActivityBaseInterface {

    private static final String TAG = "ActivityMain";

    // 选中的界面 0 首页  1 测量 2 趋势 3 设置
    private static final int SHOW_MAIN = 0;
    /**
     * These values match the indexes passed to ViewModel_main.showFragmentByIndex and
     * getFragmentCallback, so fragment_index can be compared directly with the fragment being
     * shown.
     */
    private static final int SHOW_MEASURE = 1;
    private static final int SHOW_TREND = 2;
    private static final int SHOW_SETTING  = 3 ;

    /**
     * Bound by initView1 and null until initView runs; every layout variant must provide these
     * ids.
     */
    private RadioGroup rg_main_groud ;
    private RadioButton  rb_main , rb_measure , rb_trend , rb_setting ;
    private ImageView iv_main_groud_yin_y ;
    private DrawerLayout main_menu_drawer_layout ;
    private LinearLayout ll_main_left_menu_layout ;
    private ImageView iv_main_menu_icon ;
    private TextView tv_main_menu_name;
    private RelativeLayout rl_main_menu_device_selector , rl_main_menu_user_selector , rl_main_menu_share ;

    /**
     * Callbacks into the tab fragments, fetched from ViewModel_main when a tab is selected or at
     * setup; each may still be null, so most uses check first.
     */
    private FragmentCallback homeCallback;
    private FragmentCallback measureCallback;
    private FragmentCallback treadCallback;
    private FragmentCallback settingCallback;

    /**
     * Set when the scale connects while the setting tab is checked. The next switch to home or
     * trend consumes it and may redirect that switch; disconnect also clears it.
     */
    private boolean isSettingConnect ;
    public static final int KEY_VISI_YIN_Y = 10 ;
    public static final int KEY_GONE_YIN_Y = 11 ;
    public static final int KEY_SCALE_MEASURE_PRO_CONNECT = 12 ;        // 进度条连接成功状态
    public static final int KEY_SCALE_MEASURE_PRO_DIS_CONNECT = 13 ;    // 进度条断开连接状态
    /**
     * Progress state that measureTipsAdmin reads to choose between the connect and disconnect
     * callbacks. onConnected sets the CONNECT value and onDisConnected sets DIS_CONNECT, except
     * for identity 1 users.
     */
    public int please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_DIS_CONNECT ;

    /**
     * Connection flag that gates commands to the scale; set in onConnected and cleared in
     * onDisConnected.
     */
    private boolean isScaleConnect = false  ;
    /**
     * Last tab this activity switched to, as a SHOW_ value; used to re-check the previous radio
     * button when a tab choice is refused.
     */
    private int fragment_index = 0 ;
    /**
     * onMessageEvent switches on the decimal text of these values (for example "18" for
     * KEY_DEL_HIS_SOUCK), so changing a value here also means changing the matching case label.
     */
    public static final int KEY_DEL_HIS_SOUCK = 18 ;                    //   删除历史记录
    public static final int KEY_SCALE_CLEAR = 19 ;                      //    清除称重数据
    public static final int KEY_MEASURE_QUERY_HIS_SCALE_DATA = 20 ;     //    查询当前用户的数据
    public static final int KEY_EXIT_LGOIN = 31 ;                       //    退出登录
    public static final int KEY_QUERY_USER = 33 ;                       //    重新查询用户
    public static final int KEY_SWITCH_USER = 34 ;                      //    切换用户
    public static final int KEY_ADD_USER = 35 ;                         //    添加用户
    public static final int KEY_DEL_USER = 36 ;                         //    删除用户
    public static final int KEY_UPDATE_USER = 37 ;                      //    更新用户
    public static final int KEY_NO_USER = 38 ;                          //    没有用户
    public static final int KEY_ADD_VISIT = 39 ;                        //    添加访客
    public static final int KEY_BABY_MEASURE_RESULT = 40 ;              //    婴儿测量结果
    public static final int KEY_NO_WOMAN = 41 ;                         //    没有孕妇
    public static final int KEY_WOMAN_TITLE_RETURN = 42 ;               //    孕妇返回
    public static final int KEY_SEND_USER_INFO = 43 ;                   //    设置到了称
    public static final int KEY_UPDATE_USER_ICON = 44 ;                 //    更新头像
    public static final int KEY_AUTH_TOKEN_INVALID = 45 ;               //    token无效
    public static final int KEY_ADD_BABY_QUERY_USER = 46 ;              //    添加宝宝并查询
    public static final int KEY_DING_SCALE = 47 ;                       //    绑定设备
    public static final int KEY_UN_DING_SCALE = 48 ;                    //    解绑设备
    public static final int KEY_LEFT_MENU = 53 ;                        //    打开或关闭左侧菜单
    public static final int KEY_UPDATE_UNIT = 27 ;                      //    更新单位
    public static final int KEY_TREND_AVG_DAY = 28 ;                    //    查询每天的历史趋势
    public static final int KEY_TREND_AVG_WEEK = 29 ;                   //     查询每周的历史趋势
    public static final int KEY_TREND_AVG_MONTH = 30 ;                  //     查询每月的历史趋势
    public static final int KEY_UPDATE_USER_INFO = 54 ;                 //     更新用户信息
    public static final int KEY_CHECK_SING_DATA = 55 ;                  //     检查数据
    public static final int KEY_CLOSE_LEFT_MENU = 56 ;                  //     关闭左侧菜单
    public static final int KEY_CHART_REFLUSH = 200 ;                   //     刷新表格
    public static final int KEY_CHART_LOADMORE = 201;                   //     加载更多数据

    /**
     * Delays in milliseconds for mHandler: 1000 before querying stored scale results, 500 before
     * sending user info to the scale.
     */
    public static final int KEY_TIME_OUT = 1000 ;       //  查询历史时间
    public static final int KEY_TIME_OUT_1 = 500 ;


    /**
     * Handler-only code, posted on each tab change so that switchTheme runs on the main looper
     * after the click handler has returned.
     */
    private static final int SELECT_THEME = 401 ;

    /**
     * Started in initData1 and stopped in onDestroy; its save callback reloads the newest history
     * record.
     */
    private UtilsUpload utilsUpload ;

    /**
     * The Handler is created on the thread that constructs the activity, so messages are handled
     * on the main looper. The stored-result query runs only while connected, and is skipped for
     * identity 1 users, for visitors and when the user has no scale id bytes.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case KEY_MEASURE_QUERY_HIS_SCALE_DATA :
                    if (isScaleConnect){
                        if(MyBase.app.getModelUser().identity==1) return;
                        if(MyBase.app.getModelUser().isVisitor) return;
                        byte[] buid = MyBase.app.getModelUser().getbUserId();
                        if(buid!=null){
                            scaleBle.queryOfficeResult(buid);
                        }
                    }
                    break ;
                case KEY_SEND_USER_INFO:
                    // User info is always stored on scaleBle, but is pushed to the scale only
                    // while connected.
                    scaleBle.setUserInfo(ViewModel_User.getInstance().getScaleUserInfo());
                    if(isScaleConnect){
                        scaleBle.scaleUserInfo();
                    }
                    break ;
                case SELECT_THEME :
                    switchTheme(null,false);
                    break ;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both branches of the ternary yield null, so the superclass never gets saved state and
        // the fragments are rebuilt by initView rather than restored.
        super.onCreate(savedInstanceState!=null?null:savedInstanceState);
        // Registration comes before initView, so events are delivered from this point on;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
    }
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Density is adapted only for calls on the main thread; calls from the pool threads used
        // below get the resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        }
        return resources;
    }
    private void initView(){
        // Each UiMenu value loads its own layout but runs the same binding code, so all three
        // layouts need the same view ids. updateUi calls this again, which repeats the data setup
        // and the GPS check.
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                DataBindingUtil.setContentView(this, R.layout.activity_main_1_layout);
                initView1();
                initData1();
                initBind1();
                break ;
            case UI_2:
                DataBindingUtil.setContentView(this, R.layout.activity_main_2_layout);
                initView2();
                initData2();
                initBind2();
                break ;
            case UI_3:
                DataBindingUtil.setContentView(this, R.layout.activity_main_3_layout);
                initView3();
                initData3();
                initBind3();
                break ;
        }
        // 检验GPS是否打开
        checkGps();
    }
    private void initView1(){
        rg_main_groud = findViewById(R.id.rg_main_groud);
        rb_main = findViewById(R.id.rb_main);
        rb_measure = findViewById(R.id.rb_measure);
        rb_trend = findViewById(R.id.rb_trend);
        rb_setting = findViewById(R.id.rb_setting);
        iv_main_groud_yin_y = findViewById(R.id.iv_main_groud_yin_y);
        main_menu_drawer_layout = findViewById(R.id.main_menu_drawer_layout);
        ll_main_left_menu_layout = findViewById(R.id.ll_main_left_menu_layout);
        iv_main_menu_icon = findViewById(R.id.iv_main_menu_icon);
        tv_main_menu_name = findViewById(R.id.tv_main_menu_name);
        rl_main_menu_device_selector = findViewById(R.id.rl_main_menu_device_selector);
        rl_main_menu_user_selector = findViewById(R.id.rl_main_menu_user_selector);
        rl_main_menu_share = findViewById(R.id.rl_main_menu_share);
    }
    /**
     * Adds the tab fragments into fl_main_frameLayout, then picks the starting tab from the launch
     * intent.
     */
    private void initData1(){
        ViewModel_main.getInstance().addFragment();
        ViewModel_main.getInstance().addFragmentToView(this,R.id.fl_main_frameLayout);
        Intent intent = getIntent();
        Uri infoUri = intent.getData();
        // A data URI on the intent opens the setting tab and decides the Fitbit token. A URI
        // containing access_token is passed to FitbitManager, which reports success or failure;
        // any other URI removes the stored token and reports failure.
        if(infoUri!=null){
            ViewModel_main.getInstance().showFragmentByIndex(3);
            // Here homeCallback and settingCallback both point at the setting fragment's callback,
            // so home_ calls reach it until the home tab is selected and homeCallback is fetched
            // again.
            homeCallback = settingCallback = ViewModel_main.getInstance().getFragmentCallback(3);
            rb_main.setChecked(false);
            rb_setting.setChecked(true);
            if(infoUri.toString().contains("access_token")){
                boolean isSucess = FitbitManager.getInstance(this).setAccessToken(infoUri);
                if(isSucess){
                    UToast.ShowShort(this, R.string.fitbit_auth_success);
                }else{
                    UToast.ShowShort(this, R.string.fitbit_auth_failed);
                }
            }else{
                UtilsAuxiliary.getInstant().removeValue("access_token");
                UToast.ShowShort(this, R.string.fitbit_auth_failed);
            }
        }else{
            ViewModel_main.getInstance().showFragmentByIndex(0);
            homeCallback = ViewModel_main.getInstance().getFragmentCallback(0);
        }

        // The same check runs again in officeReviceEnd.
        ViewModel_main.getInstance().checkHistoryTo_sign(this);

        utilsUpload = UtilsUpload.getInstance(this);
        utilsUpload.star();
        utilsUpload.setCallBack(new UtilsUpload.CallBack() {
            @Override
            public void hisSaveSouck() {
                queryUserPageHistory();
            }
        });
        UtilsAuxiliary.getInstant().pullBoolean("is_first_app",true);
    }

    /**
     * Wires the drawer rows and the tab group. The tab listener can refuse a choice by re-checking
     * the previous button from fragment_index, which calls this listener again for that button.
     */
    private void initBind1(){
        // 选择切换用户
        rl_main_menu_user_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters repeated taps, so a double tap does not start two selector
                // screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(ActivityMain.this, ActivityUserSelector.class);
                startActivity(intent);
            }
        });
        // 设备选择
        rl_main_menu_device_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(ActivityMain.this, ActivityRegistDevice.class);
                intent.putExtra("regist_device", 1);
                intent.putExtra("select_device", 1);
                startActivity(intent);
            }
        });
        // 进入分享
        rl_main_menu_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share request goes out on the LiveDataBus key data_share with no payload,
                // and the drawer closes if it is open.
                LiveDataBus.get().with("data_share").postValue(null);
                if (main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)) {
                    main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                }
            }
        });

        rg_main_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_main:
                        // Queued rather than called, so the theme switch runs after this listener
                        // finishes.
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        // After a connect on the setting tab, going home is redirected. Identity 1
                        // users get the baby tips screen, then the home fragment 300 ms later on
                        // the UI thread. Other users are sent to the measure tab if the progress
                        // state is connected; otherwise the break leaves fragment_index unchanged
                        // and no fragment is shown.
                        if (isSettingConnect) {
                            isSettingConnect = false;
                            if(MyBase.app.getModelUser().identity==1){
                                startActivity(new Intent(ActivityMain.this, ActivityBabyMeasureTips_1.class));
                                UtilsThreadPoll threadPoll = new UtilsThreadPoll() ;
                                threadPoll.addFixedThreadPoll(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(300);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                fragment_index = SHOW_MAIN;
                                                homeCallback = ViewModel_main.getInstance().getFragmentCallback(0);
                                                ViewModel_main.getInstance().showFragmentByIndex(0);
                                            }
                                        });
                                    }
                                });
                                // This break leaves the outer switch, so only the delayed task
                                // shows the home fragment.
                                break;
                            }else{
                                if (please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_CONNECT) {
                                    rb_measure.setChecked(true);
                                    // Returning skips the measure_leave call at the end, because
                                    // the measure tab is being entered instead.
                                    return;
                                }
                                break;
                            }

                        }
                        fragment_index = SHOW_MAIN;
                        homeCallback = ViewModel_main.getInstance().getFragmentCallback(0);
                        ViewModel_main.getInstance().showFragmentByIndex(0);
                        break ;
                    case R.id.rb_measure:
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        // The selected device is read from stored values on every switch; SCALE_2
                        // and SCALE_3 skip the identity-based routing below.
                        DeviceMenu selectedDevice = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                        // On other devices identity 1 never reaches the measure fragment: the
                        // previous tab is re-checked (none if fragment_index is SHOW_MEASURE),
                        // then either a please-connect toast or the baby tips screen appears.
                        if (MyBase.app.getModelUser().identity==1
                                && selectedDevice!=DeviceMenu.SCALE_2
                                && selectedDevice!=DeviceMenu.SCALE_3) {
                            switch (fragment_index){

                                case SHOW_MAIN:
                                    rb_main.setChecked(true);
                                    break ;
                                case SHOW_TREND:
                                    rb_trend.setChecked(true);
                                    break ;
                                case SHOW_SETTING:
                                    rb_setting.setChecked(true);
                                    break ;
                            }
                            if(!MyBase.app.isScaleConnect()){
                                UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.please_connect_scale));
                                return;
                            }
                            startActivity(new Intent(ActivityMain.this,ActivityBabyMeasureTips_1.class));
                            return;
                        }
                        // On other devices identity 2 hides the tab bar while measuring; event 41
                        // or the first back press shows it again.
                        if(MyBase.app.getModelUser().identity==2
                                && selectedDevice!=DeviceMenu.SCALE_2
                                && selectedDevice!=DeviceMenu.SCALE_3){
                            rg_main_groud.setVisibility(View.GONE);
                        }
                        fragment_index = SHOW_MEASURE;
                        ViewModel_main.getInstance().showFragmentByIndex(1);
                        measureCallback = ViewModel_main.getInstance().getFragmentCallback(1);
                        // measureTipsAdmin then reports the connection state to this fragment 300
                        // ms later.
                        measureCallback.measure();
                        measureTipsAdmin();
                        break ;
                    case R.id.rb_trend:
                        // Visitors cannot open trend. The previous tab is re-checked only from
                        // SHOW_MAIN or SHOW_MEASURE; from any other index just the toast appears.
                        if(MyBase.app.getModelUser().isVisitor){
                            switch (fragment_index){
                                case SHOW_MAIN:
                                    rb_main.setChecked(true);
                                    break ;
                                case SHOW_MEASURE:
                                    rb_measure.setChecked(true);

                                    break ;
                            }
                            UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.user_visit_model));
                            return;
                        }
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        // Same redirect as the home branch, except the delayed task ends on the
                        // trend fragment and queries averages for the current date type.
                        if (isSettingConnect) {
                            isSettingConnect = false;
                            if(MyBase.app.getModelUser().identity==1){
                                startActivity(new Intent(ActivityMain.this, ActivityBabyMeasureTips_1.class));
                                UtilsThreadPoll threadPoll = new UtilsThreadPoll() ;
                                threadPoll.addFixedThreadPoll(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(300);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                fragment_index = SHOW_TREND;
                                                ViewModel_main.getInstance().showFragmentByIndex(2);
                                                treadCallback = ViewModel_main.getInstance().getFragmentCallback(2);
                                                queryUserAvgHistory(selectorTrend_date_type);
                                            }
                                        });

                                    }
                                });

                                break;
                            }else{
                                if (please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_CONNECT) {
                                    rb_measure.setChecked(true);
                                    return;
                                }
                                break;
                            }
                        }
                        fragment_index = SHOW_TREND;
                        ViewModel_main.getInstance().showFragmentByIndex(2);
                        treadCallback = ViewModel_main.getInstance().getFragmentCallback(2);
                        // The trend view reloads from page 1 each time this tab is shown.
                        queryUserAvgHistory(selectorTrend_date_type);
                        break ;
                    case R.id.rb_setting:
                        // Same visitor refusal as for trend.
                        if(MyBase.app.getModelUser().isVisitor){
                            switch (fragment_index){
                                case SHOW_MAIN:
                                    rb_main.setChecked(true);
                                    break ;
                                case SHOW_MEASURE:
                                    rb_measure.setChecked(true);

                                    break ;
                            }
                            UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.user_visit_model));
                            return;
                        }
                        fragment_index = SHOW_SETTING;
                        ViewModel_main.getInstance().showFragmentByIndex(3);
                        settingCallback = ViewModel_main.getInstance().getFragmentCallback(3);
                        if(settingCallback!=null)
                        settingCallback.setting();
                        break ;
                }
                // Any tab other than measure tells the measure fragment it was left; paths that
                // return early above skip this call.
                if(checkedId!=R.id.rb_measure && measureCallback!=null){
                    measureCallback.measure_leave();
                }
            }
        });
    }
    /**
     * The UI 2 and UI 3 variants reuse the UI 1 setup unchanged.
     */
    private void initView2(){initView1();}
    private void initData2(){initData1();}
    private void initBind2(){initBind1();}

    private void initView3(){initView1();}
    private void initData3(){initData1();}
    private void initBind3(){initBind1();}
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(rb_main.isChecked()||rb_measure.isChecked()||rb_trend.isChecked()){
            LiveDataBus.get().with("UPDATE_THEME").setValue(false);
        }else if(rb_setting.isChecked()){
            LiveDataBus.get().with("UPDATE_THEME").setValue(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops the scan and the Bluetooth link first, then detaches the event and upload
        // listeners before the shared user model is cleared.
        btBleManager.stopScanDevice();
        btBleManager.disConnectDevice();
        btBleManager.releaseOnActivityDestroy();
        EventBus.getDefault().unregister(this);
        if(utilsUpload!=null){
            utilsUpload.stop();
        }
        // All pending scale and theme messages are cancelled here.
        mHandler.removeCallbacksAndMessages(null);
        MyBase.app.getModelUser().clear();
        ULog.i(TAG,"退出了APP");
    }

    /**
     * Refreshes the drawer header from the current user: always the name, then either the decoded
     * base64 photo or a default background drawable. The bitmap is cleared first, so with no photo
     * the background shows instead of the previous user's image.
     */
    public void initPhoto(){
        iv_main_menu_icon.setImageBitmap(null);

        UiMenu uiMenu = MyBase.app.getUiMenu();
        ModelUser modelUser = MyBase.app.getModelUser();
        tv_main_menu_name.setText(modelUser.nike);
        // Null or empty photo uses defaults: identity 1 gets the baby icon; otherwise sex 0 gets
        // one icon and any other value the other. The UI_2 branch picks the same drawables as UI_1
        // and UI_3.
        if(modelUser.photo==null||modelUser.photo.equals("")){
            switch (uiMenu){
                case UI_1:
                case UI_3:
                    ULog.i(TAG,"4444444444444  4444 = "+modelUser.toString());
                    if(modelUser.identity==1){
                        iv_main_menu_icon.setBackgroundResource(R.drawable.measure_user_list_baby_icon_1);
                    }else{
                        if(modelUser.sex==0){
                            iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                        }else{
                            iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                        }
                    }
                    break ;
                case UI_2:
                    if(modelUser.identity==1){
                        iv_main_menu_icon.setBackgroundResource(R.drawable.measure_user_list_baby_icon_1);
                    }else{
                        if(modelUser.sex==0){
                            iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                        }else{
                            iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                        }
                    }
                    break ;
            }

            return;
        }
        iv_main_menu_icon.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
    }
    /*管理员测量提示*/
    public void measureTipsAdmin(){

        // A new UtilsThreadPoll runs a task that waits 300 ms, then calls the measure callback on
        // that pool thread, not the UI thread. The progress state is read after the wait, so a
        // connect or disconnect during the wait decides the call.
        UtilsThreadPoll threadPoll = new UtilsThreadPoll() ;
        threadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(measureCallback==null) return;
                if(please_scale_progress_selector==KEY_SCALE_MEASURE_PRO_DIS_CONNECT){
                    measureCallback.measure_user_disconnect();
                }else{
                    measureCallback.measure_user_connect();
                }
            }
        });
    }

    /*查询用户最新一条数据*/
    public void queryUserPageHistory(){
        // Page 1 with page size 1 asks for one record for queryType 1. An empty result clears the
        // home and trend views and stores weight 0.
        ModelHistory modelHistory = new ModelHistory();
        modelHistory.startPage = 1;
        modelHistory.pageSize = 1;
        modelHistory.queryType = 1;
        ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {
            @Override
            public void getHistorySouck(HistoryDataPageResponse.ResultDataBean resultDataBean) {
                List<HistoryDataPageResponse.ResultDataBean.DataBean> list = resultDataBean.getData();
                if(list.size()<=0){
                    if (homeCallback != null) {
                        homeCallback.home_clear_view();
                    }

                    if (treadCallback != null){
                        treadCallback.trend_clear_view();
                    }
                    ViewModel_main.getInstance().updateUserWeight(ActivityMain.this,0 ,0);
                    return;
                }
                HistoryDataPageResponse.ResultDataBean.DataBean dataBean = list.get(0);
                // The record becomes the app-wide measure data before home() reads it, and the
                // trend averages reload afterwards.
                MyBase.app.getModelMeasureData().setData(dataBean);
                ViewModel_main.getInstance().updateUserWeight(ActivityMain.this,MyBase.app.getModelMeasureData().weight ,MyBase.app.getModelMeasureData().weight_baby_lb);

                if (homeCallback != null) {
                    homeCallback.home();
                }
                queryUserAvgHistory(selectorTrend_date_type);
            }

            // The Ict and Tmm response variants are ignored on this screen.
            @Override
            public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean resultDataBean) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean resultDataBean) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.login_net_error));
            }
        });
    }
    /*查询用户的平均数据信息*/
    private int selectorTrend_date_type = 2  ;
    /**
     * Trend page counter: queryUserAvgHistory and event 200 set it to 1, and event 201 increments
     * it.
     */
    private int startPage = 1 ;
    /**
     * Rows asked for on each trend page.
     */
    private static final int pageSize = 20 ;
    /**
     * Loads the first page of averages for dateType. Events 28, 29 and 30 set the type to 2, 3 and
     * 4, and 2 is also the starting value. An empty list clears the trend view; any other list
     * replaces it, since trend gets true.
     */
    public void queryUserAvgHistory(int dateType){
        ModelHistory modelHistory = new ModelHistory();
        startPage = 1 ;
        modelHistory.startPage = startPage;
        modelHistory.pageSize = pageSize;
        modelHistory.queryType = dateType;
        ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> list) {
                if(list.size()<=0){
                    if (treadCallback != null){
                        treadCallback.trend_clear_view();
                    }
                    return;
                }
                if (treadCallback != null) {
                    treadCallback.trend(list,true);
                }
            }

            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> list) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.login_net_error));
            }
        });
    }
    /**
     * ThreadMode.MAIN delivers on the main thread, so the cases can touch views directly. Strings
     * with no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.message;
        switch (message){
            case "10" :
                // While visible the overlay consumes every touch, so the views beneath it get
                // none.
                iv_main_groud_yin_y.setVisibility(View.VISIBLE);
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break ;
            case "11" :
                // A GONE view receives no touches, so this listener has no effect until the
                // overlay is shown again.
                iv_main_groud_yin_y.setVisibility(View.GONE);
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break ;
            case "18" :
                 queryUserPageHistory();
                break ;
            case "19" :
                DeviceMenu selectedDevice = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
                // For SCALE_2 and SCALE_3 isClearScaleK70 records the request before the clear
                // operation is sent.
                if(selectedDevice==DeviceMenu.SCALE_2||selectedDevice==DeviceMenu.SCALE_3){
                    isClearScaleK70 = true;
                }
                scaleBle.scaleOperation(1);
                break ;
            case "33":
                queryUserPageHistory();
                break ;
            case "31":
                // Logging out blanks is_login, clears the task and opens the login screen.
                UtilsAuxiliary.getInstant().pullString("is_login","");
                clearTask();
                startActivity(new Intent(this,ActivityLogin.class));
                break;
            case "34":

                // Switching user: non-baby users have their info sent to the scale after 500 ms,
                // and stored results are queried after 1000 ms. The home and measure views reset
                // and the newest record is fetched.
                if(MyBase.app.getModelUser().identity!=1){
                    // Removing before sending merges repeated events into one pending send whose
                    // 500 ms delay restarts with each event.
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO,KEY_TIME_OUT_1);
                } else{
                    UToast.ShowTask(this,getResources().getString(R.string.user_model_baby));
                }
                main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                measureTipsAdmin();
                mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
                mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA,KEY_TIME_OUT);
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                }
                if(measureCallback!=null){
                    measureCallback.measure();
                }
                queryUserPageHistory();
                break ;
            case "35":
                // A new user goes to the home tab; setChecked also runs the tab listener's home
                // branch.
                ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                /*发送新用户*/
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                    homeCallback.home_query_user();
                }
                if(MyBase.app.getModelUser().identity!=1){
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO,KEY_TIME_OUT_1);
                }
                break ;
            case "36":
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                    homeCallback.home_query_user();
                }
                break ;
            case "37":
                if (homeCallback != null) {
                    homeCallback.home_query_user();
                }
                if(MyBase.app.getModelUser().identity!=1){
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO,KEY_TIME_OUT_1);
                }
                measureTipsAdmin();
                break ;
            case "27":
                if (isScaleConnect) {
                    // The stored unit lb maps to 1 and anything else to 0; for example
                    // app_weight_unit lb sends setScaleUnit(1, 1).
                    int  unit = UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")?1:0 ;
                    scaleBle.setScaleUnit(1,unit);
                }
                if(homeCallback!=null) homeCallback.home_update_unit();
                if(measureCallback!=null) measureCallback.measure_update_unit();
                if(treadCallback!=null) treadCallback.trend_update_unit();
                break ;
            case "38":
                ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                /*没有用户*/
                if (homeCallback != null) {
                    homeCallback.home_noUser();
                }
                break ;
            case "39":
                main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                }
                mHandler.removeMessages(KEY_SEND_USER_INFO);
                mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO,KEY_TIME_OUT_1);
                break ;
            case "40":
                ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                /*婴儿测量结果*/
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                    homeCallback.home_query_user_baby();

                    // The baby's weight difference goes into weight_baby_lb when the unit is lb
                    // and into weight otherwise; the other field keeps its default.
                    ModelBabyMeasureData babyMeasureData = MyBase.app.getModelBabyMeasureData();
                    ModelMeasureData modelMeasureData = new ModelMeasureData();
                    if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
                        modelMeasureData.weight_baby_lb = babyMeasureData.getDifferenceWeight();
                    }else{
                        modelMeasureData.weight = babyMeasureData.getDifferenceWeight();
                    }
                    modelMeasureData.identity = MyBase.app.getModelUser().identity;
                    modelMeasureData.meeasureTime = babyMeasureData.time;
                    MyBase.app.setModelMeasureData(modelMeasureData);
                    homeCallback.home_measure_baby_result();
                }
                // 继续执行下一个分支
            case "41":
                // Reached from case 40 by falling through as well as directly for 41; the tab bar
                // hidden during identity 2 measuring is shown again.
                if(fragment_index!=0){
                    rb_main.setChecked(true);
                }
                rg_main_groud.setVisibility(View.VISIBLE);
                measureTipsAdmin();
                break;
            case "43":
                mHandler.removeMessages(KEY_SEND_USER_INFO);
                mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO,KEY_TIME_OUT_1);
                break;
            case "44":
                if (homeCallback != null) {
                    homeCallback.home_update_icon();
                }
                if(measureCallback!=null) measureCallback.measure_update_icon();
                break;
            case "45":
                // On OK the login screen starts before the task is cleared.
                MyTokenInvalidDialog.Builder builder = new MyTokenInvalidDialog.Builder(this);
                builder.setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(ActivityMain.this,ActivityLogin.class));
                        clearTask();
                    }
                });
                builder.create().show();
                break;
            case "46":
                queryUserAvgHistory(selectorTrend_date_type);
                break;
            case "42":
                if(fragment_index!=0){
                    rb_main.setChecked(true);
                }
                break ;
            case "47":
                if (homeCallback != null) {
                    homeCallback.home_bind_device();
                }
                break ;
            case "48" :
                ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if (homeCallback != null) {
                    homeCallback.home_un_bind_device();
                }
                break;
            case "53" :
                if (main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)) {
                    main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                } else {
                    main_menu_drawer_layout.openDrawer(ll_main_left_menu_layout);
                }
                break ;
            case "54" :
                initPhoto();
                break ;
            case "28" :
                // Types 2, 3 and 4 are the day, week and month queries; each change reloads from
                // page 1.
                selectorTrend_date_type = 2 ;
                queryUserAvgHistory(selectorTrend_date_type);
                break ;
            case "29" :
                selectorTrend_date_type = 3 ;
                queryUserAvgHistory(selectorTrend_date_type);
                break ;
            case "30" :
                selectorTrend_date_type = 4 ;
                queryUserAvgHistory(selectorTrend_date_type);
                break ;
            case "55" :
                homeCallback.checkSingData();
                break ;
            case "56" :
                if (main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)) {
                    main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                }
                break ;
            case "200" :
                //@ 刷新数据，下拉数据
                startPage = 1;
                queryUserAvgHistory2();
                break ;
            case "201" :
                //@ 加载更多数据 ，上拉数据
                startPage++;
                queryUserAvgHistory2();
                break ;
        }
    }

    /*查询用户的平均数据信息*/
    public void queryUserAvgHistory2(){
        // Unlike queryUserAvgHistory this keeps startPage, so it serves both refresh and
        // load-more. Only an empty first page clears the view; an empty later page still goes to
        // trend, with false because startPage is not 1.
        ModelHistory modelHistory = new ModelHistory();
        modelHistory.startPage = startPage;
        modelHistory.pageSize = pageSize;
        modelHistory.queryType = selectorTrend_date_type;
        ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> list) {
                if(list.size()<=0&&startPage==1){
                    if (treadCallback != null){
                        treadCallback.trend_clear_view();
                    }
                    return;
                }
                if (treadCallback != null) {
                    treadCallback.trend(list,startPage==1);
                }
            }

            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> list) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> list) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.login_net_error));
            }
        });
    }

    @Override
    public void userLoginSouck() {
        ULog.i(TAG,"重新登录成功 11");
    }

    @Override
    public void onScaleState(int status) {
        super.onScaleState(status);
        if(settingCallback!=null){
            settingCallback.setting_onScaleState(status);
        }
    }

    @Override
    public void onScaleVersion(final String Number, String Name, String Date) {
        super.onScaleVersion(Number, Name, Date);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!MyBase.app.isScaleUpdate()){
                    if(settingCallback!=null){
                        settingCallback.setting_otaUpdate();
                    }

                    MyOtaTipsDialog.clearDialog();
                    MyOtaTipsDialog.Builder builder = new MyOtaTipsDialog.Builder(ActivityMain.this);
                    builder.setCancelButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setUpdateButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (!MyBase.app.isScaleConnect()) {
                                UToast.ShowShort(ActivityMain.this,getResources().getString(R.string.please_connect_scale));
                                return;
                            }
                            startActivity(new Intent(ActivityMain.this, ActivityScaleOta.class));
                        }
                    });
                    builder.create().show();
                }else{
                    if(settingCallback!=null){
                        settingCallback.setting_otaNomera();
                    }
                }
            }
        });

    }

    @Override
    public void onConnected(BluetoothDevice device) {
        // Connecting hides the overlay through event 11, marks the scale connected and queries
        // stored results after 3000 ms. Then: with the setting tab checked only isSettingConnect
        // is set; identity 1 opens the baby tips screen; otherwise the measure tab is selected, or
        // refreshed if already checked.
        super.onConnected(device);
        UToast.ShowTask(this,getResources().getString(R.string.connect_tips));
        EventBus.getDefault().post( new MessageEvent("11"));
        isScaleConnect = true;
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_CONNECT ;
        if(homeCallback!=null) homeCallback.home_connect();
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA,3000);
        if (rb_setting.isChecked()){
            isSettingConnect = true;
            return;
        }else if(MyBase.app.getModelUser().identity==1){
            startActivity(new Intent(this,ActivityBabyMeasureTips_1.class));
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(rb_measure.isChecked()){
                    measureTipsAdmin();
                    return;
                }
                // If rb_measure is not checked but fragment_index is already SHOW_MEASURE, no tab
                // is changed.
                if(fragment_index!= SHOW_MEASURE){
                    rb_measure.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onDisConnected() {
        super.onDisConnected();
        // Identity 1 users return before the progress state is reset, so for them it keeps its
        // connected value and the pending query stays queued.
        UToast.ShowTask(this,getResources().getString(R.string.connect_no_tips));
        isScaleConnect = false;
        isSettingConnect = false;
        if(MyBase.app.getModelUser().identity==1) {return ;}
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_DIS_CONNECT ;
        measureTipsAdmin();
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
    }

    @Override
    public void onScaleState(int scaleState, int code) {
        super.onScaleState(scaleState, code);
        // State 1 schedules a stored-result query one second later for non-baby users, replacing
        // any pending one.
        if(scaleState==1){
            if(MyBase.app.getModelUser().identity==1) {return ;}
            mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
            mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA,1000);
        }
    }

    @Override
    public void measureResult(final ModelScaleResult modelScaleResult) {
        super.measureResult(modelScaleResult);
        /*访客模式不保存数据*/
        if(MyBase.app.getModelUser().isVisitor){
            ULog.i(TAG,"当前是访客模式， 不保存数据");
            // Visitor results go to saveLinData instead of saveMeasureData; home then shows them
            // and the home tab is selected.
            ViewModel_main.getInstance().saveLinData(modelScaleResult);
            if (homeCallback != null) {
                homeCallback.home_measure_user_result();
            }
            if(fragment_index!=0){
                rb_main.setChecked(true);
            }
            return;
        }
        /*需要判断是否有上一次记录*/
        if(MyBase.app.getModelUser().weight>0){
            // A new weight more than 3 away from the user's stored weight asks before saving. For
            // example, stored 70 and measured 74.5 differ by 4.5, so the dialog shows; measured 72
            // differs by 2 and saves at once. A stored weight of 0 or less skips the check.
            if(Math.abs((MyBase.app.getModelUser().weight-modelScaleResult.weight))>3){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyWeightDifferenceDialog.clearDialog();
                        MyWeightDifferenceDialog.Builder builder = new MyWeightDifferenceDialog.Builder(ActivityMain.this);
                        builder.setCancelButton(new DialogInterface.OnClickListener() {
                            // Cancelling saves nothing, so the reading is dropped.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setUpdateButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                /*保存数据*/
                                ViewModel_main.getInstance().saveMeasureData(modelScaleResult);
                                // Confirming saves the reading and sets the user's weight to it,
                                // the same steps as the direct path.
                                ViewModel_main.getInstance().updateUserWeight(ActivityMain.this,modelScaleResult.weight ,0);
                                measureResult_data();
                            }
                        });
                        builder.create().show();
                    }
                });
            }else{
                /*保存数据*/
                ViewModel_main.getInstance().saveMeasureData(modelScaleResult);
                ViewModel_main.getInstance().updateUserWeight(ActivityMain.this,modelScaleResult.weight ,0);
                measureResult_data();
            }
        }else{
            /*保存数据*/
            ViewModel_main.getInstance().saveMeasureData(modelScaleResult);
            ViewModel_main.getInstance().updateUserWeight(ActivityMain.this,modelScaleResult.weight ,0);
            measureResult_data();
        }

    }
    /**
     * Common ending after a saved result. Home shows it and the home tab is selected, except
     * identity 2 on other devices, where the measure fragment gets measure_woman_weight. Trend
     * averages reload. On other devices while connected, user info is re-sent through event 43 and
     * stored results are queried after 1000 ms.
     */
    public void measureResult_data(){
        if (homeCallback != null) {
            homeCallback.home_measure_user_result();
        }
        DeviceMenu selectedDevice = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        if(selectedDevice!=DeviceMenu.SCALE_2&&selectedDevice!=DeviceMenu.SCALE_3){
            if(MyBase.app.getModelUser().identity==2) {
                /*孕妇的界面测量结束*/
                if(measureCallback!=null) measureCallback.measure_woman_weight();
            } else {
                if(fragment_index!=0){
                    rb_main.setChecked(true);
                }
            }
        }else{
            if(fragment_index!=0){
                rb_main.setChecked(true);
            }
        }


        queryUserAvgHistory(selectorTrend_date_type);
        if(selectedDevice!=DeviceMenu.SCALE_2&&selectedDevice!=DeviceMenu.SCALE_3){
            if(isScaleConnect) {
                // Event 43 queues the user-info send at 500 ms, before the result query below at
                // 1000 ms.
                EventBus.getDefault().post(new MessageEvent("43"));
                mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
                mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA,1000);
            }
        }
    }
    @Override
    public void officeReviceEnd() {
        super.officeReviceEnd();
        // Repeats the history check from initData1 each time the base class reports
        // officeReviceEnd.
        ViewModel_main.getInstance().checkHistoryTo_sign(this);
    }

    @Override
    public void updateUi(UiMenu uiMenu) {
        // A UI style change rebuilds the whole screen through initView, including fragment setup
        // and the GPS check.
        super.updateUi(uiMenu);
        ULog.i(TAG,"收到更新UI = "+uiMenu);
        initView();
    }

    public void checkGps(){
        // When location is off, a dialog offers the system location settings; nothing else waits
        // for the answer.
        UtilGps utilGps=new UtilGps();
        if(!utilGps.isOpenGps(this)){
            MyGpsDialog.Builder builder = new MyGpsDialog.Builder(this);
            builder.setOkButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.create().show();
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up only and is always consumed, so the base class never acts on
        // it.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if(event.getAction()==KeyEvent.ACTION_UP){
                ULog.i(TAG,"首页按了返回键");
                exit();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Set by the first back press and reset by a Timer after 2000 ms; a second press while set
     * clears the task.
     */
    private boolean isExit = false;
    public void exit(){
        if (!isExit) {
            isExit = true;
            // The first press also returns to the home tab and makes the tab bar visible.
            if(!rb_main.isChecked()) {
                rb_main.setChecked(true);
                rg_main_groud.setVisibility(View.VISIBLE);
            }
            /*关闭左边菜单栏*/
            if(main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)){
                main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
            }
            UToast.ShowShort(this,getResources().getString(R.string.back_exit));
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // 取消退出
                    isExit = false;
                }
            };
            // The reset task runs on the Timer's own thread, not the UI thread.
            Timer timer = new Timer();
            timer.schedule(task, 2000);
        } else {
            clearTask();
        }
    }
}
