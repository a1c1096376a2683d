/*
 * Hosts the four bottom tabs (home, measure, trend, setting) of the thermometer screen, with the
 * fragments kept in the Tmm_ViewModel_main singleton and switched by index, plus a side drawer for
 * picking a user or a device. Control comes in three ways: the radio-group listener, EventBus
 * MessageEvent codes handled in onMessageEvent, and Bluetooth callbacks overridden from
 * ActivityBaseInterface. A measurement result is saved through the view model, then the home
 * fragment is refreshed and the trend averages are queried again, which feeds the trend fragment
 * through treadCallback. Shared fields hold the current tab, the connection state, the trend range
 * and the trend page. onCreate must register with EventBus and build the views before any of this
 * runs, and onDestroy undoes both.
 */
package com.quanemex.mazona_sc.tmm.activity.main;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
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

import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsThreadPoll;
import com.quanemex.mazona_sc.ActivityRegistDevice;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataAvgResponse_Ict;
import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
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
import com.quanemex.mazona_sc.tmm.activity.main.mvvn.Tmm_ViewModel_main;
import com.quanemex.mazona_sc.tmm.activity.user.Tmm_ActivityUserSelector;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataAvgResponse_Tmm;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;
import com.quanemex.mazona_sc.tmm.utils.http.Tmm_UtilsUpload;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tmm_ActivityMain extends ActivityBaseInterface {

    private static final String TAG = "Tmm_ActivityMain";
    /**
     * Tab indices; each value matches the index passed to showFragmentByIndex and
     * getFragmentCallback for that tab.
     */
    private static final int SHOW_MAIN = 0;
    private static final int SHOW_MEASURE = 1;
    private static final int SHOW_TREND = 2;
    private static final int SHOW_SETTING = 3;

    /**
     * Event codes. onMessageEvent matches the decimal text of these values (for example "10" or
     * "27"), so a changed value also needs its case label changed.
     */
    public static final int KEY_VISI_YIN_Y = 10 ;
    public static final int KEY_GONE_YIN_Y = 11 ;
    public static final int KEY_SCALE_MEASURE_PRO_CONNECT = 12 ;
    public static final int KEY_SCALE_MEASURE_PRO_DIS_CONNECT = 13 ;
    public static final int KEY_MEASURE_QUERY_HIS_SCALE_DATA = 20 ;
    public static final int KEY_DEL_HIS_SOUCK = 18 ;
    public static final int KEY_UPDATE_UNIT = 27 ;
    public static final int KEY_TREND_AVG_DAY = 28 ;
    public static final int KEY_TREND_AVG_WEEK = 29 ;
    public static final int KEY_TREND_AVG_MONTH = 30 ;
    public static final int KEY_EXIT_LGOIN = 31 ;
    public static final int KEY_QUERY_USER = 33 ;
    public static final int KEY_SWITCH_USER = 34 ;
    public static final int KEY_ADD_USER = 35 ;
    public static final int KEY_DEL_USER = 36 ;
    public static final int KEY_UPDATE_USER = 37 ;
    public static final int KEY_NO_USER = 38 ; //用户查询后为空
    public static final int KEY_ADD_VISIT = 39 ; //添加访客
    public static final int KEY_BABY_MEASURE_RESULT = 40 ; //宝宝测量结果
    public static final int KEY_NO_WOMAN = 41 ; //用户身份有误
    public static final int KEY_WOMAN_TITLE_RETURN = 42 ; // 点击女人提示框的时候
    public static final int KEY_SEND_USER_INFO = 43 ; //发送用户信息
    public static final int KEY_UPDATE_USER_ICON = 44 ; //更新头像跟昵称
    public static final int KEY_AUTH_TOKEN_INVALID = 45 ; //token 失效
    public static final int KEY_ADD_BABY_QUERY_USER = 46 ; //添加用户后查询用户
    public static final int KEY_DING_DEVICE = 49 ; //绑定设备
    public static final int KEY_UN_DING_DEVICE = 50 ; //解绑设备
    public static final int KEY_LEFT_MENU= 53 ; //控制左边菜单的显示跟隐藏
    public static final int KEY_UPDATE_USER_INFO= 54 ; //换头像的刷新
    public static final int KEY_CHECK_SING_DATA= 55 ;

    /**
     * Delays in milliseconds for handler messages: 1000 before the scale-data query and 500 before
     * the user-info message.
     */
    public static final int KEY_TIME_OUT = 1000 ;
    public static final int KEY_TIME_OUT_1 = 500 ;
    /**
     * Chart event codes: 200 reloads the trend from page 1 and 201 asks for the next page.
     */
    public static final int KEY_CHART_REFLUSH = 200 ;
    public static final int KEY_CHART_LOADMORE = 201 ;

    private RadioGroup rg_main_groud; //底部的控件
    private RadioButton rb_main , rb_measure , rb_trend ,rb_setting ;


    /**
     * Overlay shown by event "10" and hidden by "11". Its touch listener returns true, which
     * consumes every touch so the views underneath get no taps while it is visible.
     */
    private ImageView iv_main_groud_yin_y ;

    private DrawerLayout main_menu_drawer_layout ; //侧滑布局
    private LinearLayout ll_main_left_menu_layout ;//左边侧滑布局
    private ImageView iv_main_menu_icon ;
    private TextView tv_main_menu_name ;
    private RelativeLayout rl_main_menu_device_selector ;
    private RelativeLayout rl_main_menu_user_selector ;

    /**
     * Guide overlay for the measure tab. measureTipsAdmin shows it the first time the measure tab
     * is opened, and the skip and next buttons page through it.
     */
    private RelativeLayout tv_main_measure_yin_dao_groud ;
    private TextView tv_main_measure_tips_skip ;

    private ImageView iv_main_measure_tips_icon ;
    private TextView iv_main_measure_tips_text ;
    private TextView iv_main_measure_tips_next ;



    /**
     * Callbacks are fetched from the view model when their tab is first shown. Only homeCallback
     * is set in initData1, so the others stay null until their tab is opened, and each use is
     * null-checked.
     */
    private FragmentCallback measureCallback ;
    private FragmentCallback homeCallback ;
    private FragmentCallback settingCallback ;
    private FragmentCallback treadCallback ;

    /**
     * Holds KEY_SCALE_MEASURE_PRO_CONNECT (12) or KEY_SCALE_MEASURE_PRO_DIS_CONNECT (13). It
     * starts at 13, so measureTipsAdmin reports "disconnected" until onConnected sets 12.
     */
    public int please_scale_progress_selector = 13 ;

    /**
     * Set in onConnected and cleared in onDisConnected. It decides whether a unit change is sent
     * to the device and whether the scale-data handler message goes on.
     */
    private boolean isScaleConnect = false ; //是否连接体脂秤

    /**
     * Last tab shown. The visitor guard uses it to re-check the previous tab, and result handling
     * uses it to avoid reselecting home.
     */
    private int fragment_index = SHOW_MAIN ;

    /**
     * queryType for the trend averages: 2 by default, and events 28, 29 and 30 set 2, 3 or 4 so
     * that later refreshes reuse the chosen range.
     */
    private int selectorTrend_date_type = 2 ;

    private Tmm_UtilsUpload utilsUpload ;


    /**
     * Set when a connection arrives while the setting tab is checked. The next selection of the
     * main or trend tab clears it and, if still connected, sends the user to the measure tab
     * instead.
     */
    private boolean isSettingConnect ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy so the subscriber stops receiving events once the
        // activity is gone.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Also called again from updateUi, which re-inflates the layout, runs addFragment and the
     * upload start again, re-attaches every listener and repeats the GPS check.
     */
    private void initView() {

        // The content view must be set before initView1 looks up views. initBind1 runs last
        // because it attaches listeners to those views.
        DataBindingUtil.setContentView(this, R.layout.tmm_activity_main_1_layout);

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

        //侧滑布局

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

    private int tips_indx = 1 ;

    private void initData1() {

        // Fragments are added and attached to fl_main_frameLayout before index 0 (home) is shown.
        // Only after that can getFragmentCallback(0) return the home callback.
        Tmm_ViewModel_main.getInstance().addFragment();
        Tmm_ViewModel_main.getInstance().addFragmentToView(this, R.id.fl_main_frameLayout);
        Tmm_ViewModel_main.getInstance().showFragmentByIndex(0);

        homeCallback = Tmm_ViewModel_main.getInstance().getFragmentCallback(0);

       // Starts the upload helper. When it reports a save through hisSaveSouck, the home screen is
       // refreshed with the newest stored record via queryUserPageHistory.
       utilsUpload =  Tmm_UtilsUpload.getInstance(this) ;
        utilsUpload.star();
        utilsUpload.setCallBack(new Tmm_UtilsUpload.CallBack() {
            @Override
            public void hisSaveSouck() {
                queryUserPageHistory();
            }
        });

        UtilsAuxiliary.getInstant().pullBoolean("is_first_app",true);

    }

    private void initBind1() {

        rl_main_menu_user_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Tmm_ActivityMain.this , Tmm_ActivityUserSelector.class);
                startActivity(intent);
            }
        });

        rl_main_menu_device_selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Tmm_ActivityMain.this , ActivityRegistDevice.class);
                intent.putExtra("regist_device" , 1);
                startActivity(intent);

            }
        });

        // Posting SELECT_THEME puts switchTheme on the message queue, so it runs after this
        // listener returns rather than in the middle of the tab change.
        rg_main_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId){

                    case R.id.rb_main :

                        mHandler.sendEmptyMessage(SELECT_THEME) ;
                        // If the connection arrived on the setting tab and the device is still
                        // connected, checking rb_measure re-enters this listener with the measure
                        // case. The return skips measure_leave below.
                        if(isSettingConnect){
                            isSettingConnect = false ;
                            if(please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_CONNECT) {
                                rb_measure.setChecked(true);
                                return;
                            }
                        }else {

                            fragment_index = SHOW_MAIN ;

                            homeCallback = Tmm_ViewModel_main.getInstance().getFragmentCallback(SHOW_MAIN);

                            Tmm_ViewModel_main.getInstance().showFragmentByIndex(0);
                        }

                        break ;
                    // Opening the measure tab shows fragment 1, calls measure() on it, and then
                    // lets measureTipsAdmin report the connection state after its delay.
                    case R.id.rb_measure :
                        mHandler.sendEmptyMessage(SELECT_THEME) ;
                        fragment_index = SHOW_MEASURE ;
                        Tmm_ViewModel_main.getInstance().showFragmentByIndex(1);
                        measureCallback = Tmm_ViewModel_main.getInstance().getFragmentCallback(1);
                        measureCallback.measure();

                        measureTipsAdmin();

                        break ;
                    case R.id.rb_trend :
                        // Visitors may not open trend or setting. The previous tab (main or
                        // measure) is checked again, which re-enters this listener, and a toast
                        // explains why.
                        ModelUser modelUser = MyBase.app.getModelUser() ;
                        if(modelUser.isVisitor){
                            if (fragment_index == SHOW_MAIN){
                                rb_main.setChecked(true);
                            }else if (fragment_index == SHOW_MEASURE){
                                rb_measure.setChecked(true);
                            }
                            UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.user_visit_model));
                            return;
                        }
                        mHandler.sendEmptyMessage(SELECT_THEME) ;

                        if(isSettingConnect){
                            isSettingConnect = false ;
                            if(please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_CONNECT) {
                                rb_measure.setChecked(true);
                                return;
                            }
                        }else {
                            fragment_index = SHOW_TREND ;
                            Tmm_ViewModel_main.getInstance().showFragmentByIndex(2);
                            treadCallback = Tmm_ViewModel_main.getInstance().getFragmentCallback(SHOW_TREND);
                            // Loads page 1 of the averages for the range last chosen in
                            // selectorTrend_date_type.
                            queryUserAvgHistory(selectorTrend_date_type);
                        }
                        break ;
                    case R.id.rb_setting :

                        ModelUser user = MyBase.app.getModelUser() ;
                        if(user.isVisitor){
                            if (fragment_index == SHOW_MAIN){
                                rb_main.setChecked(true);
                            }else if (fragment_index == SHOW_MEASURE){
                                rb_measure.setChecked(true);
                            }
                            UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.user_visit_model));
                            return ;
                        }
                        fragment_index = SHOW_SETTING ;
                        Tmm_ViewModel_main.getInstance().showFragmentByIndex(3);
                        settingCallback = Tmm_ViewModel_main.getInstance().getFragmentCallback(3);
                        if(settingCallback != null) settingCallback.setting();
                        break ;
                }

                // Every tab change other than to measure tells the measure fragment it was left.
                // Cases that return early skip this, but the nested setChecked call they make
                // reaches it.
                if(checkedId != R.id.rb_measure){
                    if(measureCallback != null) measureCallback.measure_leave();
                }

            }
        });


        // Steps through the three guide pages using tips_indx. For example, 1 shows page 2 and
        // becomes 2, 2 shows page 3 and becomes 3, and 3 hides the overlay and becomes 4, after
        // which no case matches.
        tv_main_measure_tips_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declared as final locals with constant values so they count as compile-time
                // constants, which Java requires for case labels.
                final int key_stamp = 1 ;
                final int key_stamp_2 = 2 ;
                final int key_stamp_3 = 3 ;

                switch (tips_indx){

                    case key_stamp :
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_2_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_2));
                        break;

                    case key_stamp_2 :
                        iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_3_icon);
                        iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_3));
                        break;

                    case key_stamp_3 :
                        tv_main_measure_yin_dao_groud.setVisibility(View.GONE);
                        break;
                }
                tips_indx ++ ;

            }
        });

       // Uses the same stepping as the skip button and shares tips_indx with it, so mixing the two
       // buttons advances a single sequence.
       iv_main_measure_tips_next.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               final int key_stamp = 1 ;
               final int key_stamp_2 = 2 ;
               final int key_stamp_3 = 3 ;

               switch (tips_indx){

                   case key_stamp :
                       iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_2_icon);
                       iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_2));
                       break;

                   case key_stamp_2 :
                       iv_main_measure_tips_icon.setBackgroundResource(R.drawable.ict_measure_tips_3_icon);
                       iv_main_measure_tips_text.setText(getResources().getString(R.string.ict_measure_tips_3));
                       break;

                   case key_stamp_3 :
                       tv_main_measure_yin_dao_groud.setVisibility(View.GONE);
                       break;
               }
               tips_indx ++ ;
           }
       });


    }

    /**
     * Each of these helpers only forwards to the matching initView1, initData1 or initBind1
     * method.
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
         if(rb_main.isChecked() || rb_measure.isChecked() || rb_trend.isChecked()){
             LiveDataBus.get().with("UPDATE_THEME").setValue(false);
         }else if(rb_setting.isChecked()){
             LiveDataBus.get().with("UPDATE_THEME").setValue(true);
         }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        btBleManager.stopScanDevice();
        btBleManager.disConnectDevice();
        btBleManager.releaseOnActivityDestroy();
        EventBus.getDefault().unregister(this);

        if(utilsUpload != null){
            utilsUpload.stop();
        }
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
        MyBase.app.getModelUser().clear();
        ULog.i(TAG,"退出了APP");

    }

    /**
     * The image is cleared first because an image drawable paints over the background, so a
     * default icon set as background below would otherwise stay hidden. Identity 1 picks the baby
     * drawable, sex 0 picks one default drawable and any other sex the other. A non-empty photo is
     * decoded from base64 into a bitmap.
     */
    public void initPhoto(){
        iv_main_menu_icon.setImageBitmap(null);
        ModelUser modelUser = MyBase.app.getModelUser() ;
        tv_main_menu_name.setText(modelUser.nike);
        if(modelUser.photo == null || modelUser.photo.equals("")){
            ULog.i(TAG,"4444444444444  4444 = "+modelUser.toString());
            if (modelUser.identity == 1){
                iv_main_menu_icon.setBackgroundResource(R.drawable.measure_user_list_baby_icon_1);
            }else if (modelUser.sex == 0){
                iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nan_icon_1);
            }else{
                iv_main_menu_icon.setBackgroundResource(R.drawable.user_normal_smoll_nv_icon_1);
            }
        }else {
            Bitmap bitmap = UtilCamera.getInstance().base64ToBitmap(modelUser.photo) ;
            iv_main_menu_icon.setImageBitmap(bitmap);
        }
    }

    /**
     * The first call after install finds is_first_ict_measure false, stores true and shows the
     * guide. Every call then waits 300 ms on a pool thread and tells the measure fragment connect
     * or disconnect according to please_scale_progress_selector. These fragment calls run on that
     * pool thread, not the main thread.
     */
    public void measureTipsAdmin(){
        boolean is_first_app = UtilsAuxiliary.getInstant().getBoolean("is_first_ict_measure");
        if(!is_first_app){
            UtilsAuxiliary.getInstant().pullBoolean("is_first_ict_measure",true);
            tv_main_measure_yin_dao_groud.setVisibility(View.VISIBLE);
        }
        UtilsThreadPoll poll = new UtilsThreadPoll();
        poll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The measure tab may never have been opened, in which case there is no fragment
                // to notify.
                if(measureCallback == null) return;
                if(please_scale_progress_selector == KEY_SCALE_MEASURE_PRO_DIS_CONNECT) {
                    measureCallback.measure_user_disconnect();
                }else {
                    measureCallback.measure_user_connect();
                }
            }
        });
    }

    /**
     * Page size for trend averages. The latest-record query in queryUserPageHistory uses 1
     * instead.
     */
    private static final int pageSize = 20 ;

    /**
     * Asks for a single record (page 1, size 1, queryType 1) and handles it only in the Tmm
     * overload. A returned record becomes the current Tmm measure data, refreshes home and
     * re-queries the trend. An empty list clears both home and trend.
     */
    public void queryUserPageHistory(){
        ModelHistory modelHistory  = new ModelHistory() ;
        modelHistory.startPage = 1 ;
        modelHistory.pageSize = 1 ;
        modelHistory.queryType = 1 ;
        Tmm_ViewModel_main.getInstance().getHostoryPageListDatas(modelHistory, new CallbackHistoryPageData() {
            @Override
            public void getHistorySouck(HistoryDataPageResponse.ResultDataBean historyAvg) {

            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse_Tmm.ResultDataBean historyAvg) {
                List<HistoryDataPageResponse_Tmm.ResultDataBean.DataBean> list = historyAvg.getData() ;
                if(list.size()>0){
                    HistoryDataPageResponse_Tmm.ResultDataBean.DataBean bean = list.get(0) ;
                    MyBase.app.getTmm_modelMeasureData().setData(bean);
                    if(homeCallback != null) homeCallback.home();
                    queryUserAvgHistory(selectorTrend_date_type);

                }else {
                    if(homeCallback != null) homeCallback.home_clear_view();
                    if(treadCallback != null) treadCallback.trend_clear_view();
                }
            }

            @Override
            public void getHistorySouck(HistoryDataPageResponse_Ict.ResultDataBean historyAvg) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.login_net_error));
            }
        });
    }

    /**
     * Trend page used by queryUserAvgHistory2. It is reset to 1 by queryUserAvgHistory and by
     * event 200, and increased by event 201.
     */
    private int startPage = 1 ;

    /**
     * Always loads the first page. It resets startPage so that a following load-more continues
     * from page 2, passes true to trend_Tmm, and clears the trend view when the list is empty.
     */
    public void queryUserAvgHistory(int startDateType){
        ModelHistory modelHistory  = new ModelHistory() ;
        startPage = 1 ;
        modelHistory.startPage = startPage ;
        modelHistory.pageSize = pageSize ;
        modelHistory.queryType = startDateType ;
        Tmm_ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans) {
                int size = dataBeans.size() ;
                if(size > 0 ){
                    if(treadCallback != null) treadCallback.trend_Tmm(dataBeans,true);
                }else {
                    if(treadCallback != null) treadCallback.trend_clear_view();
                }
            }

            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> historyAvg) {

            }

            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.login_net_error));
            }
        });
    }

    /**
     * Created in a field initializer, which runs on the main thread, so the no-argument Handler
     * binds to the main Looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                case KEY_MEASURE_QUERY_HIS_SCALE_DATA :
                    // The scale-data query is skipped while disconnected or for a visitor.
                    if(!isScaleConnect) return;

                    ModelUser modelUser =  MyBase.app.getModelUser() ;
                    if(modelUser.isVisitor){
                        return;
                    }
                    modelUser.getbUserId();


                    break;

                case SELECT_THEME :
                    switchTheme(null,false);
                    break;

            }
        }
    };

    /**
     * Uses the current startPage without resetting it, so the caller sets the page first. For
     * example, event 200 gives page 1 and trend_Tmm(list, true), and event 201 then gives page 2
     * and trend_Tmm(list, false).
     */
    public void queryUserAvgHistory2(){
        ModelHistory modelHistory  = new ModelHistory() ;
        modelHistory.startPage = startPage ;
        modelHistory.pageSize = pageSize ;
        modelHistory.queryType = selectorTrend_date_type ;
        Tmm_ViewModel_main.getInstance().getHostoryAvgDatas(modelHistory, new CallbackHistoryAvgData() {
            @Override
            public void getHistorySouck(List<HistoryDataAvgResponse.ResultDataBean.DataBean> historyAvg) {

            }

            @Override
            public void getHistorySouck_Tmm(List<HistoryDataAvgResponse_Tmm.ResultDataBean.DataBean> dataBeans) {
                int size = dataBeans.size() ;
                // An empty list clears the chart only on page 1. On later pages an empty result is
                // still passed on with false instead of wiping data already shown.
                if(size > 0 || startPage != 1 ){
                    if(treadCallback != null) treadCallback.trend_Tmm(dataBeans,startPage==1);
                }else {
                    if(treadCallback != null) treadCallback.trend_clear_view();
                }
            }

            @Override
            public void getHistorySouck_Ict(List<HistoryDataAvgResponse_Ict.ResultDataBean.DataBean> dataBeans) {

            }

            @Override
            public void netError() {
                UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.login_net_error));
            }
        });
    }
    /**
     * Posted by the tab listener and handled in mHandler.
     */
    private static final int SELECT_THEME = 401 ;


    /**
     * True during the two-second window after the first back press; exit uses it to decide whether
     * to quit.
     */
    private boolean isExit = false ;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        switch (event.message){
            case "10" : // KEY_VISI_YIN_Y
                iv_main_groud_yin_y.setVisibility(View.VISIBLE);
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break ;
            case "11" : // KEY_GONE_YIN_Y
                iv_main_groud_yin_y.setVisibility(View.GONE);
                iv_main_groud_yin_y.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                break ;
            case "27" : // KEY_UPDATE_UNIT

                if(isScaleConnect){
                    int unitType = 0;
                    String s = UtilsAuxiliary.getInstant().getString("app_tmm_unit") ;
                    // "℉" maps to unit 1; any other stored value sends 0. The thermometer is only
                    // told when connected, but all fragments refresh either way.
                    if(s.equals("℉")){
                        unitType = 1 ;
                    }
                    if(unitType == 1) tmmBle.sendUnitF(); else tmmBle.sentUnitC();
                }
                if(homeCallback != null) homeCallback.home_update_unit();
                if(measureCallback != null) measureCallback.measure_update_unit();
                if(treadCallback != null) treadCallback.trend_update_unit();

                break ;
            case "18" : // KEY_DEL_HIS_SOUCK
                queryUserPageHistory();
                break ;
            case "28" : // KEY_TREND_AVG_DAY
                // Day, week and month map to queryType 2, 3 and 4, and the value is stored so
                // later refreshes keep the same range.
                selectorTrend_date_type = 2 ;
                queryUserAvgHistory(2);
                break ;
            case "29" : // KEY_TREND_AVG_WEEK
                selectorTrend_date_type = 3 ;
                queryUserAvgHistory(3);
                break ;
            case "30" : // KEY_TREND_AVG_MONTH
                selectorTrend_date_type = 4 ;
                queryUserAvgHistory(4);
                break ;

            case "31" : // KEY_EXIT_LGOIN
                // Blanks the stored is_login value before clearing the task and opening the login
                // screen.
                UtilsAuxiliary.getInstant().pullString("is_login","");
                clearTask();
                startActivity(new Intent(Tmm_ActivityMain.this , ActivityLogin.class));
                break ;
            case "33" : // KEY_QUERY_USER
                queryUserPageHistory();
                break ;

            case "34" : // KEY_SWITCH_USER
                // On a user switch the drawer closes, the measure fragment gets the connection
                // state again, and any pending scale-data message is replaced by one due in 1000
                // ms. The old user's home view is then cleared and the new user's latest record is
                // loaded.
                main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);

                measureTipsAdmin();
                mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
                mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA , KEY_TIME_OUT);
                if(homeCallback != null) homeCallback.home_clear_view();
                if(measureCallback != null) measureCallback.measure();
                queryUserPageHistory();
                break;
            case "35" : // KEY_ADD_USER
                // Returns to the home tab and reloads users. For identity other than 1,
                // KEY_SEND_USER_INFO is queued after 500 ms, and removing it first means repeated
                // events leave only one pending.
                ModelUser modelUser = MyBase.app.getModelUser() ;
                Tmm_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if(homeCallback != null) homeCallback.home_clear_view();
                if(homeCallback != null) homeCallback.home_query_user();
                if(modelUser.identity != 1){
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO , KEY_TIME_OUT_1);
                }
                break;
            case "39" : // KEY_ADD_VISIT

                if(homeCallback != null) homeCallback.home_clear_view();

                mHandler.removeMessages(KEY_SEND_USER_INFO);
                mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO , KEY_TIME_OUT_1);
                break ;
            case "36" : // KEY_DEL_USER
                if(homeCallback != null) homeCallback.home_clear_view();
                if(homeCallback != null) homeCallback.home_query_user();
                break ;

            case "38" : // KEY_NO_USER
                // With no user left, the home tab is forced and told to show its empty state.
                Tmm_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if(homeCallback != null)homeCallback.home_noUser();
                break ;
            case "37" : // KEY_UPDATE_USER
                ModelUser user = MyBase.app.getModelUser() ;
                if(homeCallback != null) homeCallback.home_query_user();
               if(user.identity != 1){
                    mHandler.removeMessages(KEY_SEND_USER_INFO);
                    mHandler.sendEmptyMessageDelayed(KEY_SEND_USER_INFO , KEY_TIME_OUT_1);
               }
                measureTipsAdmin();
                break ;
            case "44" : // KEY_UPDATE_USER_ICON
                if(homeCallback != null) homeCallback.home_update_icon();
                if(measureCallback != null) measureCallback.measure_update_icon();
                break ;
            case "45" : // KEY_AUTH_TOKEN_INVALID
                // Shows the token-invalid dialog. Its OK button opens login and clears the task.
                MyTokenInvalidDialog.Builder builder = new MyTokenInvalidDialog.Builder(Tmm_ActivityMain.this);
                builder.setOkButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Tmm_ActivityMain.this , ActivityLogin.class));
                        clearTask();
                    }
                });
                MyTokenInvalidDialog dialog = builder.create();
                dialog.show();
                break ;
            case "46" : // KEY_ADD_BABY_QUERY_USER
                queryUserAvgHistory(selectorTrend_date_type);
                break ;
            case "200" : // KEY_CHART_REFLUSH
                // Refresh restarts at page 1, and load-more moves one page ahead. Both go through
                // queryUserAvgHistory2 so the current range is kept.
                startPage = 1 ;
                queryUserAvgHistory2();
                break ;
            case "201" : // KEY_CHART_LOADMORE
                startPage ++ ;
                queryUserAvgHistory2();
                break ;
            case "49" : // KEY_DING_DEVICE
                if(homeCallback != null) homeCallback.home_bind_device();
                break ;
            case "50" : // KEY_UN_DING_DEVICE
                // After unbinding, the home tab is forced so the home fragment can show its
                // unbound state.
                Tmm_ViewModel_main.getInstance().showFragmentByIndex(0);
                rb_main.setChecked(true);
                if(homeCallback != null)homeCallback.home_un_bind_device();
                break ;
            case "53" : // KEY_LEFT_MENU
                // Toggles the left drawer, closing it if open and opening it otherwise.
                if(main_menu_drawer_layout.isDrawerOpen(ll_main_left_menu_layout)){
                    main_menu_drawer_layout.closeDrawer(ll_main_left_menu_layout);
                }else {
                    main_menu_drawer_layout.openDrawer(ll_main_left_menu_layout);
                }
                break ;
            case "54" : // KEY_UPDATE_USER_INFO
                initPhoto();
                break ;
            case "55" : // KEY_CHECK_SING_DATA
                homeCallback.checkSingData();
                break ;

        }
    }

    @Override
    public void userLoginSouck() {
        ULog.i(TAG,"重新登录成功 11");
    }

    @Override
    public void onConnected(BluetoothDevice bleDevice) {
        super.onConnected(bleDevice);

        UToast.ShowTask(Tmm_ActivityMain.this ,getResources().getString(R.string.connect_tips));
        EventBus.getDefault().post(new MessageEvent("11"));
        isScaleConnect = true ;
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_CONNECT ;
        if(homeCallback != null) homeCallback.home_connect();
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
        mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA , 3000);
        if(rb_setting.isChecked()){
            isSettingConnect = true ;
        }else  if(rb_measure.isChecked()){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    measureTipsAdmin();
                }
            });

        }else{
            if(fragment_index!=1)runOnUiThread(new Runnable() {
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

        UToast.ShowTask(Tmm_ActivityMain.this ,getResources().getString(R.string.connect_no_tips));
        isScaleConnect = false ;
        isSettingConnect = false ;
        ModelUser mode = MyBase.app.getModelUser() ;
        if(mode.identity == 1) return;
        please_scale_progress_selector = KEY_SCALE_MEASURE_PRO_DIS_CONNECT ;
        measureTipsAdmin();
        mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);

    }

    @Override
    public void onScaleState(int type, int index) {
        super.onScaleState(type, index);
        if(type == 1){
            ModelUser mode = MyBase.app.getModelUser() ;
            if(mode.identity == 1) return;

            mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
            mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA , KEY_TIME_OUT);
        }
    }

    @Override
    public void ict_dynamicValue(int value) {
        super.ict_dynamicValue(value);
        ULog.i(TAG,"111111111111 = "+value);
        if(measureCallback != null) measureCallback.home_measure_dynamic_result(value);
    }

    @Override
    public void tmm_measureResult(TemMesureResult resultData) {
        super.tmm_measureResult(resultData);

        ModelUser modelUser = MyBase.app.getModelUser() ;

        if (modelUser.isVisitor) {
            ULog.i(TAG,"当前是访客模式， 不保存数据");

            Tmm_ViewModel_main.getInstance().saveLinData(resultData);
            if(homeCallback != null) homeCallback.home_measure_user_result();
            if(fragment_index != 0)rb_main.setChecked(true);

            return;
        }
        Tmm_ViewModel_main.getInstance().saveMeasureData(resultData);
        measureResult_data();
    }

    /**
     * Identity 2 stays on the current tab and calls measure_woman_weight. Everyone else is moved
     * to home unless fragment_index is already 0. The trend is then re-queried, and while
     * connected the scale-data message is restarted 1000 ms out.
     */
    public void measureResult_data(){
        if(homeCallback != null) homeCallback.home_measure_user_result();
        ModelUser modelUser = MyBase.app.getModelUser();
        if(modelUser.identity != 2){
            if(fragment_index != 0)rb_main.setChecked(true);
        }else {
         if(measureCallback != null) measureCallback.measure_woman_weight();
        }

        queryUserAvgHistory(selectorTrend_date_type);

        if(isScaleConnect){
            mHandler.removeMessages(KEY_MEASURE_QUERY_HIS_SCALE_DATA);
            mHandler.sendEmptyMessageDelayed(KEY_MEASURE_QUERY_HIS_SCALE_DATA , KEY_TIME_OUT);
        }
    }

    @Override
    public void updateUi(UiMenu uiMenu) {
        super.updateUi(uiMenu);
        ULog.i(TAG,"收到更新UI = "+uiMenu);

        initView();
    }

    /**
     * When location is off, a dialog opens the system location settings on OK. Nothing happens
     * when it is already on.
     */
    public void checkGps() {
        UtilGps utilGps = new UtilGps() ;
        boolean isOpen = utilGps.isOpenGps(Tmm_ActivityMain.this) ;
        if(!isOpen) {
            MyGpsDialog.Builder builder = new MyGpsDialog.Builder(Tmm_ActivityMain.this);
            builder.setOkButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            MyGpsDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ULog.i(TAG,"首页按了返回键");
            exit();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The first press selects home, shows a toast, and starts a Timer that clears isExit after
     * 2000 ms on the timer's own thread. A press at 1.5 s calls clearTask, while a press at 2.5 s
     * only repeats the toast.
     */
    public void exit() {

        if (!isExit) {
            isExit = true;
            if(!rb_main.isChecked())rb_main.setChecked(true);
            UToast.ShowShort(Tmm_ActivityMain.this ,getResources().getString(R.string.back_exit));
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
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
