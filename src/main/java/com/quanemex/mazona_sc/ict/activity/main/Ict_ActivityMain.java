/*
 * Hosts the four-tab main screen for the blood-pressure device (home, measure, trend, settings)
 * and routes Bluetooth results, app-wide EventBus messages and history-server replies to the
 * fragments behind those tabs. Fragments are created and switched by the Ict_ViewModel_main
 * singleton by index 0 to 3, and the activity talks to each one only through the FragmentCallback
 * it fetches for that index. Radio-button changes drive fragment switching, while connection
 * callbacks and EventBus message codes check radio buttons, re-query history and notify fragments.
 * Connection state is kept in isScaleConnect and please_scale_progress_selector, and the trend
 * query type and page are kept in selectorTrend_date_type and startPage.
 */
package com.quanemex.mazona_sc.ict.activity.main;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.main.mvvn.Ict_ViewModel_main;
import com.quanemex.mazona_sc.ict.activity.user.Ict_ActivityUserSelector;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.ict.utils.http.Ict_UtilsUpload;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.base.callback.FragmentCallback;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryAvgData;
import com.quanemex.mazona_sc.scale.callback.http.CallbackHistoryPageData;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataAvgResponse;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.model.http.ModelHistory;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilGps;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilCamera;
import com.quanemex.mazona_sc.scale.weight.dialog.MyGpsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyTokenInvalidDialog;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ict_ActivityMain extends ActivityBaseInterface {
    /**
     * Message codes are sent as the decimal string of these ints inside a MessageEvent and matched
     * in onMessageEvent; a few also serve as Handler `what` values, for example 20 and 43.
     */
    public static final int KEY_ADD_BABY_QUERY_USER = 46;
    public static final int KEY_ADD_USER = 35;
    public static final int KEY_ADD_VISIT = 39;
    public static final int KEY_AUTH_TOKEN_INVALID = 45;
    public static final int KEY_BABY_MEASURE_RESULT = 40;
    public static final int KEY_CHART_LOADMORE = 201;
    public static final int KEY_CHART_REFLUSH = 200;
    public static final int KEY_CHECK_SING_DATA = 55;
    public static final int KEY_DEL_HIS_SOUCK = 18;
    public static final int KEY_DEL_USER = 36;
    public static final int KEY_DING_ICT = 49;
    public static final int KEY_EXIT_LGOIN = 31;
    public static final int KEY_GONE_YIN_Y = 11;
    public static final int KEY_LEFT_MENU = 53;
    public static final int KEY_MEASURE_QUERY_HIS_SCALE_DATA = 20;
    public static final int KEY_NO_USER = 38;
    public static final int KEY_NO_WOMAN = 41;
    public static final int KEY_QUERY_USER = 33;
    public static final int KEY_SCALE_MEASURE_PRO_CONNECT = 12;
    public static final int KEY_SCALE_MEASURE_PRO_DIS_CONNECT = 13;
    public static final int KEY_SEND_USER_INFO = 43;
    public static final int KEY_SWITCH_USER = 34;
    /**
     * Delay in milliseconds used with sendEmptyMessageDelayed; onConnected uses three times this
     * value (3000 ms).
     */
    public static final int KEY_TIME_OUT = 1000;
    /**
     * Shorter 500 ms delay used when scheduling KEY_SEND_USER_INFO on the handler.
     */
    public static final int KEY_TIME_OUT_1 = 500;
    public static final int KEY_TREND_AVG_DAY = 28;
    public static final int KEY_TREND_AVG_MONTH = 30;
    public static final int KEY_TREND_AVG_WEEK = 29;
    public static final int KEY_UN_DING_ICT = 50;
    public static final int KEY_UPDATE_UNIT = 27;
    public static final int KEY_UPDATE_USER = 37;
    public static final int KEY_UPDATE_USER_ICON = 44;
    public static final int KEY_UPDATE_USER_INFO = 54;
    public static final int KEY_VISI_YIN_Y = 10;
    public static final int KEY_WOMAN_TITLE_RETURN = 42;
    /**
     * Handler `what` that makes the handler call switchTheme(null, false); it is posted each time
     * the main, measure or trend tab is selected.
     */
    private static final int SELECT_THEME = 401;
    /**
     * The SHOW_* values equal the fragment indices passed to showFragmentByIndex and
     * getFragmentCallback, so fragment_index can be compared with them directly.
     */
    private static final int SHOW_MAIN = 0;
    private static final int SHOW_MEASURE = 1;
    private static final int SHOW_SETTING = 3;
    private static final int SHOW_TREND = 2;
    private static final String TAG = "Ict_ActivityMain";
    /**
     * Page size for trend (average) queries; the latest-record query in queryUserPageHistory uses
     * 1 instead.
     */
    private static final int pageSize = 20;
    /**
     * Callback for fragment 0, fetched in initData1 and again whenever the main tab is shown; most
     * uses below check it for null first.
     */
    private FragmentCallback homeCallback;
    /**
     * Set when a device connects while the settings tab is checked, so the next press on the main
     * or trend tab can move to the measure tab instead; that press clears it.
     */
    private boolean isSettingConnect;
    private ImageView iv_main_groud_yin_y;
    private ImageView iv_main_measure_tips_icon;
    private TextView iv_main_measure_tips_next;
    private TextView iv_main_measure_tips_text;
    private ImageView iv_main_menu_icon;
    private LinearLayout ll_main_left_menu_layout;
    private DrawerLayout main_menu_drawer_layout;
    /**
     * Set only when the measure tab is first shown, so it stays null until then and every use is
     * guarded.
     */
    private FragmentCallback measureCallback;
    private RadioButton rb_main;
    private RadioButton rb_measure;
    private RadioButton rb_setting;
    private RadioButton rb_trend;
    private RadioGroup rg_main_groud;
    private RelativeLayout rl_main_menu_device_selector;
    private RelativeLayout rl_main_menu_user_selector;
    private FragmentCallback settingCallback;
    private FragmentCallback treadCallback;
    private TextView tv_main_measure_tips_skip;
    private RelativeLayout tv_main_measure_yin_dao_groud;
    private TextView tv_main_menu_name;
    private Ict_UtilsUpload utilsUpload;
    // 12 已连接，13 未连接
    public int please_scale_progress_selector = 13;
    /**
     * Step of the first-use measuring guide: 1 and 2 show the next tip, 3 hides the guide, and
     * higher values match no case but still keep counting up.
     */
    private int tips_indx = 1;
    /**
     * True between onConnected and onDisConnected; gates the unit command to the device, the
     * handler's message 20 work and the rescheduling after a result.
     */
    private boolean isScaleConnect = false;
    /**
     * Tab currently shown, one of the SHOW_* values; used to put back the previous tab when a
     * visitor presses a blocked tab.
     */
    private int fragment_index = 0;
    /**
     * Trend query type: 2 day, 3 week, 4 month; starts at day and is changed by the
     * KEY_TREND_AVG_* messages.
     */
    private int selectorTrend_date_type = 2;
    /**
     * Page of trend data last requested; queryUserAvgHistory and a chart refresh reset it to 1,
     * and each load-more adds one before the request.
     */
    private int startPage = 1;
    /**
     * Handles only two `what` values: SELECT_THEME and 20 (KEY_MEASURE_QUERY_HIS_SCALE_DATA);
     * other messages, such as KEY_SEND_USER_INFO, reach no branch here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            // The condition is inverted: the first branch covers every message except 20, and
            // inside it only SELECT_THEME does anything.
            if (i != 20) {
                if (i == SELECT_THEME) {
                    switchTheme(null, false);
                }
            } else if (isScaleConnect) {
                if (MyBase.app.getModelUser().isVisitor) {//游客模式不查询数据
                    return;
                }
                MyBase.app.getModelUser().getbUserId();
            }
        }
    };
    /**
     * Armed by the first back press and reset by a 2000 ms timer; a second press while it is true
     * ends the task.
     */
    private boolean isExit = false;//是否退出

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 开始监听 EventBus
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Inflates the layout and makes it the content view; the findViewById calls that follow
        // depend on it, so it must come first.
        DataBindingUtil.setContentView(this, R.layout.ict_activity_main_1_layout);
        // Order matters: views are found first, then fragments and upload are set up (which touch
        // no views here), then listeners are attached to the found views, and the GPS prompt comes
        // last.
        initView1();
        initData1();
        initBind1();
        checkGps();
    }

    private void initView1() {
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
        tv_main_measure_yin_dao_groud = findViewById(R.id.tv_main_measure_yin_dao_groud);
        tv_main_measure_tips_skip = findViewById(R.id.tv_main_measure_tips_skip);
        iv_main_measure_tips_icon = findViewById(R.id.iv_main_measure_tips_icon);
        iv_main_measure_tips_text = findViewById(R.id.iv_main_measure_tips_text);
        iv_main_measure_tips_next = findViewById(R.id.iv_main_measure_tips_next);
    }

    private void initData1() {
        // Adds the fragments, attaches them to the frame layout and shows index 0, so the home
        // fragment exists before its callback is fetched.
        Ict_ViewModel_main.getInstance().addFragment();
        Ict_ViewModel_main.getInstance().addFragmentToView(this, R.id.fl_main_frameLayout);
        Ict_ViewModel_main.getInstance().showFragmentByIndex(0);
        homeCallback = Ict_ViewModel_main.getInstance().getFragmentCallback(0);

        utilsUpload = Ict_UtilsUpload.getInstance(this);
        // Starts the upload helper; onDestroy calls stop on it. When its callback reports a
        // finished save, the latest record is queried again so the home and trend views show the
        // uploaded data.
        utilsUpload.star();
        utilsUpload.setCallBack(new Ict_UtilsUpload.CallBack() {

            @Override
            public void hisSaveSouck() {
                // 上传完成后重新查询测量数据
                queryUserPageHistory();
            }
        });
        // Stores true under is_first_app each time this runs, including when updateUi rebuilds the
        // screen.
        UtilsAuxiliary.getInstant().pullBoolean("is_first_app", true);
    }

    private void initBind1() {

        rl_main_menu_user_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ict_ActivityMain.this, Ict_ActivityUserSelector.class);
                startActivity(intent);
            }
        });
        rl_main_menu_device_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Ict_ActivityMain.this, ActivityRegistDevice.class);
                // The extra regist_device = 1 tells the device registration screen how it was
                // opened.
                intent.putExtra("regist_device", 1);
                startActivity(intent);
            }
        });
        // Every branch that does not return falls through to the measure_leave check at the end,
        // so leaving the measure tab always tells the measure fragment; the early returns skip it
        // because another radio change follows.
        rg_main_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_main:
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        // One-time redirect after a connect that happened on the settings tab: if
                        // the device is still connected (12) the measure tab is checked instead,
                        // which fires this listener again; otherwise the flag is just cleared and
                        // the home fragment is not switched in this pass.
                        if (isSettingConnect) {// 在设置页面时连接上了设备，切回测量页面
                            isSettingConnect = false;
                            if (please_scale_progress_selector == 12) {
                                rb_measure.setChecked(true);
                                return;
                            }
                            break;
                        }
                        fragment_index = SHOW_MAIN;
                        homeCallback = Ict_ViewModel_main.getInstance().getFragmentCallback(0);
                        Ict_ViewModel_main.getInstance().showFragmentByIndex(0);
                        break;
                    case R.id.rb_measure:
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        fragment_index = SHOW_MEASURE;
                        Ict_ViewModel_main.getInstance().showFragmentByIndex(1);
                        // The callback is fetched only after the fragment is shown and is used at
                        // once without a null check, so fragment 1 must yield a callback here.
                        measureCallback = Ict_ViewModel_main.getInstance().getFragmentCallback(1);
                        measureCallback.measure();
                        // Shows the first-use guide if needed and, after 300 ms, tells the measure
                        // fragment whether the device is connected.
                        measureTipsAdmin();
                        break;
                    case R.id.rb_trend:
                        // 处于游客模式 不允许点击，变成原来模式
                        if (MyBase.app.getModelUser().isVisitor) {
                            // Visitors may not open trend: checking the previous radio button
                            // again fires this listener for that tab; for trend or settings
                            // nothing is re-checked, as a visitor cannot be on those tabs through
                            // this path.
                            switch (fragment_index) {
                                case SHOW_MAIN:
                                    rb_main.setChecked(true);
                                    break;
                                case SHOW_MEASURE:
                                    rb_measure.setChecked(true);
                                    break;
                                case SHOW_TREND:
                                    break;
                                case SHOW_SETTING:
                                    break;
                            }
                            UToast.ShowShort(Ict_ActivityMain.this, getResources().getString(R.string.user_visit_model));
                            return;
                        }
                        mHandler.sendEmptyMessage(SELECT_THEME);
                        if (isSettingConnect) {// 在设置页面时连接上了设备，切回测量页面
                            isSettingConnect = false;
                            if (please_scale_progress_selector == 12) {
                                rb_measure.setChecked(true);
                                return;
                            }
                            break;
                        }
                        fragment_index = SHOW_TREND;
                        Ict_ViewModel_main.getInstance().showFragmentByIndex(2);
                        treadCallback = Ict_ViewModel_main.getInstance().getFragmentCallback(2);
                        // Loads trend data for the current day/week/month type each time the tab
                        // is opened, starting again from page 1.
                        queryUserAvgHistory(selectorTrend_date_type);
                        break;
                    case R.id.rb_setting:
                        // 处于游客模式 不允许点击，变成原来模式
                        if (MyBase.app.getModelUser().isVisitor) {
                            // Same visitor rule as the trend tab: put the previous tab back, show
                            // the visitor-mode toast and return before any settings work.
                            switch (fragment_index) {
                                case SHOW_MAIN:
                                    rb_main.setChecked(true);
                                    break;
                                case SHOW_MEASURE:
                                    rb_measure.setChecked(true);
                                    break;
                                case SHOW_TREND:
                                    break;
                                case SHOW_SETTING:
                                    break;
                            }
                            UToast.ShowShort(Ict_ActivityMain.this, getResources().getString(R.string.user_visit_model));
                            return;
                        }
                        fragment_index = SHOW_SETTING;
                        Ict_ViewModel_main.getInstance().showFragmentByIndex(3);
                        settingCallback = Ict_ViewModel_main.getInstance().getFragmentCallback(3);
                        // Unlike the measure branch, the settings callback is null-checked because
                        // it is fetched right after showing fragment 3.
                        if (settingCallback != null) {
                            settingCallback.setting();
                        }
                        break;
                }
                // Runs after the switch for any tab other than measure, including the main-tab
                // redirect case that breaks instead of returning.
                if (checkedId != R.id.rb_measure) {// 离开测量界面
                    if (measureCallback != null) {
                        measureCallback.measure_leave();
                    }
                }

            }
        });
        // The skip button advances the guide exactly like the next button: tip 2, then tip 3, then
        // the overlay is hidden on the third press.
        tv_main_measure_tips_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tips_indx) {
                    case 1:
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_2_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_2));
                        break;
                    case 2:
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_3_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_3));
                        break;
                    case 3:
                        tv_main_measure_yin_dao_groud.setVisibility(View.GONE);
                        break;
                }
                tips_indx++;
            }
        });
        iv_main_measure_tips_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a new user presses next three times, tips_indx goes 1 to 4, showing tip
                // 2, then tip 3, then hiding the overlay; further presses only raise the counter.
                switch (tips_indx) {
                    case 1:
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_2_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_2));
                        break;
                    case 2:
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_3_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_3));
                        break;
                    case 3:
                        tv_main_measure_yin_dao_groud.setVisibility(View.GONE);
                        break;
                }
                tips_indx++;
            }
        });
    }

    /**
     * The numbered init variants only forward to the first set and are not called within this
     * class.
     */
    private void initView2() {
        initView1();
    }

    private void initData2() {
        initData1();
    }

    private void initBind2() {
        initBind1();
    }

    private void initView3() {
        initView1();
    }

    private void initData3() {
        initData1();
    }

    private void initBind3() {
        initBind1();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sends UPDATE_THEME false for the first three tabs and true only for settings, so
        // observers can tell the settings theme apart after the activity comes back.
        if (rb_main.isChecked() || rb_measure.isChecked() || rb_trend.isChecked()) {
            LiveDataBus.get().with("UPDATE_THEME").setValue(false);
        } else if (rb_setting.isChecked()) {
            //设置界面
            LiveDataBus.get().with("UPDATE_THEME").setValue(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Bluetooth teardown uses the manager inherited from the base activity: stop scanning,
        // drop the connection, then release its resources, in that order.
        btBleManager.stopScanDevice();
        btBleManager.disConnectDevice();
        btBleManager.releaseOnActivityDestroy();

        // 结束监听 EventBus
        EventBus.getDefault().unregister(this);
        // 停止上传
        if (utilsUpload != null) {
            utilsUpload.stop();
        }
        // 停止查询  历史测量数据
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);

        // =============================================== 清空全局数据
        MyBase.app.getModelUser().clear();
        ULog.i(TAG, "退出了APP");
    }

    /**
     * 1、设置菜单  用户名称   用户头像
     */
    public void initPhoto() {
        // The bitmap is cleared first so that, when there is no photo, the background drawable set
        // below is not hidden by the previous user's picture.
        iv_main_menu_icon.setImageBitmap(null);
        ModelUser modelUser = MyBase.app.getModelUser();
        tv_main_menu_name.setText(modelUser.nike);
        if (modelUser.photo != null && !modelUser.photo.equals("")) {
            // A non-empty photo string is decoded from Base64 into a bitmap; empty or null falls
            // through to a default icon.
            iv_main_menu_icon.setImageBitmap(UtilCamera.getInstance().base64ToBitmap(modelUser.photo));
        } else {
            ULog.i(TAG, "4444444444444  4444 = " + modelUser.toString());
            // Default icon choice: identity 1 gets the baby icon; any other identity gets one icon
            // for sex 0 and the other for every other sex value.
            if (modelUser.identity == 1) {
                iv_main_menu_icon.setBackgroundResource(R.drawable.measure_user_list_baby_icon_1);
            } else {
                if (modelUser.sex == 0) {
                    iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
                } else {
                    iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
                }
            }
        }
    }


    /**
     * 测量界面   300ms 后再执行逻辑
     */
    public void measureTipsAdmin() {
        // The guide overlay is shown only the first time; the flag is stored as true before
        // showing, so later calls skip it.
        boolean isFrist = UtilsAuxiliary.getInstant().getBoolean("is_first_ict_measure");
        if (!isFrist) {
            UtilsAuxiliary.getInstant().pullBoolean("is_first_ict_measure", true);
            tv_main_measure_yin_dao_groud.setVisibility(View.VISIBLE);
        }
        // 300ms后处理业务逻辑
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (measureCallback == null) {
                    return;
                }
                // Only the disconnected value 13 gives the disconnect call; any other value,
                // including the initial connected value 12, gives the connect call.
                if (please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_DIS_CONNECT) {
                    measureCallback.measure_user_disconnect();
                } else {
                    measureCallback.measure_user_connect();
                }
            }
        });
    }

    /**
     * 查询 测量分页数据
     */
    public void queryUserPageHistory() {

        // Page 1 with size 1 asks for only the newest record; queryType 1 is passed as is.
        ModelHistory modelHistory = new ModelHistory();
        modelHistory.startPage = 1;
        modelHistory.pageSize = 1;
        modelHistory.queryType = 1;
        Ict_ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {
            @Override
            public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean data) {
                List<HistoryDataPageResponse_Ict.ResultDataBean.DataBean> dataBeans = data.getData();
                // An empty result means the server has no records for this user, so both home and
                // trend are cleared and the trend query is not made.
                if (dataBeans.size() <= 0) {// 后台没有数据的清空
                    if (homeCallback != null) {
                        homeCallback.home_clear_view();
                    }
                    if (treadCallback != null) {
                        treadCallback.trend_clear_view();
                    }
                    return;
                }
                HistoryDataPageResponse_Ict.ResultDataBean.DataBean datum = dataBeans.get(0);
                // The newest record is stored in the application's shared measure model before
                // home() is called, since the home fragment reads from there.
                MyBase.app.getIct_modelMeasureData().setData(datum);
                // 更新首页次数据
                if (homeCallback != null) {
                    homeCallback.home();
                }
                //查询趋势页面数据
                queryUserAvgHistory(selectorTrend_date_type);
            }

            // The Tmm and scale overloads belong to other device types and are left empty here.
            @Override
            public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean data) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse.ResultDataBean data) {

            }

            @Override
            public void netError() {
                // Network failures only show a toast; the current views are left as they are.
                UToast.ShowShort(Ict_ActivityMain.this, getResources().getString(R.string.login_net_error));
            }
        });
    }

    public void queryUserAvgHistory(int queryType) {
        ModelHistory modelHistory = new ModelHistory();
        // Resets the paging counter as well as the request, so a later load-more asks for page 2
        // of this query type.
        startPage = 1;
        modelHistory.startPage = 1;
        modelHistory.pageSize = pageSize;
        modelHistory.queryType = queryType;
        // 趋势图  2 日，3 周，4 月
        Ict_ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans) {

                // An empty list clears the chart; otherwise true tells the trend fragment to
                // replace its data rather than append.
                if (dataBeans.size() <= 0) {
                    if (treadCallback != null) {
                        treadCallback.trend_clear_view();
                    }
                    return;
                }
                if (treadCallback != null) {
                    treadCallback.trend_Ict(dataBeans, true);
                }
            }

            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(Ict_ActivityMain.this, getResources().getString(R.string.login_net_error));
            }
        });
    }

    /**
     * 获取收到的Message事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String message = messageEvent.message;
        switch (message) {
            // Each label is a compile-time constant string, so KEY_QUERY_USER + "" is "33" and
            // must match the MessageEvent text exactly; unknown messages fall through and are
            // ignored.
            case KEY_QUERY_USER + "":// 查询用户数据
                queryUserPageHistory();// 查询测量数据
                break;
            case KEY_EXIT_LGOIN + ""://  退出登录
                // Stores an empty is_login value, then clears the activity stack before opening
                // the login screen.
                UtilsAuxiliary.getInstant().pullString("is_login", "");
                // 删除所有 activityCache   跳转到 登录界面
                clearTask();
                startActivity(new Intent(this, ActivityLogin.class));
                break;
            case KEY_SWITCH_USER + ""://  切换用户
                main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                measureTipsAdmin();
                // Any pending delayed message 20 is dropped and scheduled again 1000 ms later, so
                // only one is ever queued at a time.
                mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
                mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA, KEY_TIME_OUT);
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                }
                if (measureCallback != null) {
                    measureCallback.measure();
                }
                queryUserPageHistory();// 查询测量数据
                break;
            case KEY_ADD_USER + ""://  添加用户
                // The fragment is shown directly and the main radio button is also checked; if
                // main was not already checked, the listener runs and shows it again.
                Ict_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                    homeCallback.home_query_user();// 查询最近用户
                }
                // Identity 1 users get no KEY_SEND_USER_INFO message scheduled; for others any
                // pending one is replaced by a new one 500 ms later.
                if (MyBase.app.getModelUser().identity != 1) {
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO, KEY_TIME_OUT_1);
                }
                break;
            case KEY_DEL_USER + ""://  删除用户
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                    // 清空信息后查询
                    homeCallback.home_query_user();// 查询最近用户
                }
                break;
            case KEY_UPDATE_USER + ""://  修改用户
                if (homeCallback != null) {
                    homeCallback.home_query_user();// 查询最近用户
                }
                if (MyBase.app.getModelUser().identity != 1) {
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO, KEY_TIME_OUT_1);
                }
                // Re-runs the guide check and the 300 ms connect/disconnect notice so the measure
                // fragment reflects the edited user.
                measureTipsAdmin();
                break;
            // Sent when the user list becomes empty; forces the home tab so the home fragment can
            // show its no-user state.
            case KEY_NO_USER + ""://  用户清空   设置页面使用
                Ict_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if (homeCallback != null) {
                    homeCallback.home_noUser();
                }
                break;
            case KEY_ADD_VISIT + ""://  添加访客
                if (homeCallback != null) {
                    homeCallback.home_clear_view();
                }
                mHandler.removeMessages(KEY_SEND_USER_INFO);
                mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO, KEY_TIME_OUT_1);
                break;
            case KEY_VISI_YIN_Y + ""://  显示遮罩
                iv_main_groud_yin_y.setVisibility(View.VISIBLE);
                // The overlay's touch listener returns true for every event, consuming all touches
                // so the views beneath cannot be used while it is visible.
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break;
            case KEY_GONE_YIN_Y + ""://  隐藏遮罩
                // Once gone the overlay takes no touches, so the listener set here has no effect
                // until it is made visible again.
                iv_main_groud_yin_y.setVisibility(View.GONE);
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break;
            case KEY_DEL_HIS_SOUCK + ""://  删除历史数据成功
                queryUserPageHistory();
                break;
            case KEY_AUTH_TOKEN_INVALID + ""://  token 过期
                // The dialog's OK button opens login first and then clears the task, the reverse
                // of the logout order above.
                MyTokenInvalidDialog.Builder builder = new MyTokenInvalidDialog.Builder(Ict_ActivityMain.this);
                builder.setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Ict_ActivityMain.this, ActivityLogin.class));
                        clearTask();
                    }
                });
                builder.create().show();
                break;
            // The three trend messages store the type before querying, so later refreshes and
            // load-more requests keep the chosen period.
            case KEY_TREND_AVG_DAY + ""://  日
                selectorTrend_date_type = 2;
                queryUserAvgHistory(selectorTrend_date_type);
                break;
            case KEY_TREND_AVG_WEEK + ""://  周
                selectorTrend_date_type = 3;
                queryUserAvgHistory(selectorTrend_date_type);
                break;
            case KEY_TREND_AVG_MONTH + ""://  月
                selectorTrend_date_type = 4;
                queryUserAvgHistory(selectorTrend_date_type);
                break;
            case KEY_UPDATE_UNIT + ""://  修改单位
                if (isScaleConnect) {// 发送单位 给设备
                    // Preference text kpa sends 1; mmhg or any other value sends 0. The command
                    // goes to the device only while connected, but the three fragments refresh
                    // their units either way.
                    int unit = 0;
                    String unit_string = UtilsAuxiliary.getInstant().getString("app_ict_unit");
                    if (unit_string.equals("kpa")) {
                        unit = 1;
                    } else if (unit_string.equals("mmhg")) {
                        unit = 0;
                    }
                    ictBle.sendSwitUnit(unit);
                }
                if (homeCallback != null) {
                    homeCallback.home_update_unit();
                }
                if (measureCallback != null) {
                    measureCallback.measure_update_unit();
                }
                if (treadCallback != null) {
                    treadCallback.trend_update_unit();
                }
                break;
            case KEY_LEFT_MENU + ""://  左菜单
                // Toggles the left drawer: closes it when open, opens it otherwise.
                if (main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)) {
                    main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                } else {
                    main_menu_drawer_layout.openDrawer(ll_main_left_menu_layout);
                }
                break;
            case KEY_UPDATE_USER_ICON + ""://  更新头像
                if (homeCallback != null) {
                    homeCallback.home_update_icon();
                }
                if (measureCallback != null) {
                    measureCallback.measure_update_icon();
                }
                break;
            case KEY_UPDATE_USER_INFO + ""://  更新用户信息
                // Reloads the drawer's user name and icon from the shared user model.
                initPhoto();
                break;
            case KEY_CHECK_SING_DATA + "":
                // Unlike the other cases, homeCallback is used here without a null check.
                homeCallback.checkSingData();
                break;
            case KEY_CHART_REFLUSH + ""://  趋势图 刷新
                startPage = 1;
                // Refresh and load-more both go through queryUserAvgHistory2, which reads
                // startPage, so the counter must be set before the call.
                queryUserAvgHistory2();
                break;
            case KEY_CHART_LOADMORE + ""://  趋势图 加载更多
                // Example: after a refresh startPage is 1; two load-more messages request pages 2
                // and then 3 with 20 items each.
                startPage++;
                queryUserAvgHistory2();
                break;

            case KEY_DING_ICT + ""://  绑定蓝牙设备
                if (homeCallback != null) {
                    homeCallback.home_bind_device();
                }
                break;
            case KEY_UN_DING_ICT + ""://  解绑蓝牙设备
                // After unbinding, the home tab is forced on both the fragment and the radio
                // button before the home fragment is told.
                Ict_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if (homeCallback != null) {
                    homeCallback.home_un_bind_device();
                }
                break;
            case KEY_ADD_BABY_QUERY_USER + "":
                // Despite its name, this message only reloads the trend data for the current
                // period.
                queryUserAvgHistory(selectorTrend_date_type);
                break;

        }
    }

    /**
     * 分页加载趋势图数据
     */
    public void queryUserAvgHistory2() {
        ModelHistory modelHistory = new ModelHistory();
        // Uses the shared page counter and period, so the result belongs to whatever refresh or
        // load-more set startPage last.
        modelHistory.startPage = startPage;
        modelHistory.pageSize = pageSize;
        modelHistory.queryType = selectorTrend_date_type;
        Ict_ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans) {
                // An empty first page clears the chart; an empty later page is still passed on
                // with false, so the fragment appends nothing and keeps what it has.
                if (dataBeans.size() <= 0 && startPage == 1) {
                    if (treadCallback != null) {
                        treadCallback.trend_clear_view();
                    }
                    return;
                }
                if (treadCallback != null) {
                    // The flag is true only for page 1, telling the fragment to replace its data;
                    // later pages are appended.
                    treadCallback.trend_Ict(dataBeans, startPage == 1);
                }
            }

            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(Ict_ActivityMain.this, getResources().getString(R.string.login_net_error));
            }
        });
    }

    //以下为重写的父组件的方法
    @Override
    public void userLoginSouck() {
        ULog.i(TAG, "重新登录成功 11");
    }

    @Override
    public void onConnected(BluetoothDevice connectedDevice) {
        // The base class runs first; then the device prompt overlay is hidden by posting the hide
        // message through EventBus, which onMessageEvent handles on the main thread.
        super.onConnected(connectedDevice);
        UToast.ShowTask(Ict_ActivityMain.this, getResources().getString(R.string.connect_tips));
        EventBus.getDefault().post(new MessageEvent(KEY_GONE_YIN_Y + ""));
        isScaleConnect = true;
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_CONNECT;
        if (homeCallback != null) {
            homeCallback.home_connect();
        }
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
        // Schedules message 20 3000 ms after connecting, replacing any pending one.
        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA, KEY_TIME_OUT * 3);
        // 连接上直接切换的测量界面
        if (rb_setting.isChecked()) {
            isSettingConnect = true;
            return;
        }
        // If measure is already checked, only the guide and connection notice are redone;
        // otherwise measure is checked on the UI thread, which makes the tab listener show the
        // measure fragment.
        if (rb_measure.isChecked()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    measureTipsAdmin();
                }
            });
        } else if (fragment_index != SHOW_MEASURE) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rb_measure.setChecked(true);
                }
            });
        }
    }

    @Override
    public void onDisConnected() {
        super.onDisConnected();
        UToast.ShowTask(Ict_ActivityMain.this, getResources().getString(R.string.connect_no_tips));
        isScaleConnect = false;
        isSettingConnect = false;
        // For identity 1 the method stops after clearing the flags, so
        // please_scale_progress_selector keeps its old value and the measure fragment is not told
        // about the disconnect.
        if (MyBase.app.getModelUser().identity == 1) {
            return;
        }
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_DIS_CONNECT;
        measureTipsAdmin();
        // Cancels the pending message 20, which would in any case do nothing now that
        // isScaleConnect is false.
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
    }

    @Override
    public void onScaleState(int type, int state) {
        super.onScaleState(type, state);
        // Only state type 1 reschedules message 20 for 1000 ms later, and never for identity 1
        // users; other types only reach the base class.
        if (type == 1) {
            if (MyBase.app.getModelUser().identity == 1) {
                return;
            }
            mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
            mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA, KEY_TIME_OUT);
        }
    }

    @Override
    public void ict_dynamicValue(int result) {
        super.ict_dynamicValue(result);
        ULog.i(TAG, "111111111111 = " + result);
        if (measureCallback != null) {
            // Forwards each in-progress reading to the measure fragment, if it has been created,
            // so it can show the live value.
            measureCallback.home_measure_dynamic_result(result);
        }
    }

    @Override
    public void ict_measureResult(IctMeasureResult ictMeasureResult) {
        super.ict_measureResult(ictMeasureResult);
        // Visitors' results go through saveLinData instead of saveMeasureData and skip the trend
        // query and handler rescheduling done in measureResult_data; home is refreshed and the
        // home tab is shown.
        if (MyBase.app.getModelUser().isVisitor) {
            ULog.i(TAG, "当前是访客模式， 不保存数据");
            Ict_ViewModel_main.getInstance().saveLinData(ictMeasureResult);
            if (homeCallback != null) {
                homeCallback.home_measure_user_result();
            }
            if (fragment_index != SHOW_MAIN) {
                rb_main.setChecked(true);
            }
            return;
        }
        // 存储数据
        Ict_ViewModel_main.getInstance().saveMeasureData(ictMeasureResult);
        measureResult_data();
    }

    public void measureResult_data() {
        if (homeCallback != null) {
            homeCallback.home_measure_user_result();
        }
        // Identity 2 stays on the measure tab and the measure fragment is asked for its weight
        // step; any other identity is sent to the home tab, unless it is already shown.
        if (MyBase.app.getModelUser().identity != 2) {
            if (fragment_index != SHOW_MAIN) {
                rb_main.setChecked(true);
            }
        } else {
            if (measureCallback != null) {
                measureCallback.measure_woman_weight();
            }
        }
        // The trend is queried from page 1 after every saved result, and message 20 is scheduled
        // 1000 ms later only while the device is connected.
        queryUserAvgHistory(selectorTrend_date_type);
        if (isScaleConnect) {
            mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
            mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA, KEY_TIME_OUT);
        }
    }

    @Override
    public void updateUi(UiMenu uiMenu) {
        super.updateUi(uiMenu);
        ULog.i(TAG, "收到更新UI = " + uiMenu);
        //界面重新渲染
        initView();
    }

    public void checkGps() {
        UtilGps utilGps = new UtilGps();
        // When location is off, a dialog is shown whose OK button opens the system location
        // settings; nothing happens when it is already on.
        boolean openGps = utilGps.isOpenGps(this);
        if (!openGps) {
            MyGpsDialog.Builder model_builder = new MyGpsDialog.Builder(this);
            model_builder.setOkButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            model_builder.create().show();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles back on key release only, returning true so the default finish of the activity
        // does not run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
            ULog.i(TAG, "首页按了返回键");
            exit();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * 退出
     */
    public void exit() {
        // First press: arms the flag, moves to the home tab and shows a toast; a second press
        // within 2000 ms clears the task, and after that time the timer thread disarms the flag.
        if (!isExit) {
            isExit = true;
            if (!rb_main.isChecked()) {
                rb_main.setChecked(true);
            }
            UToast.ShowShort(this, getResources().getString(R.string.back_exit));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }

            }, 2000);
        } else {
            clearTask();
        }
    }

}
