/*
 * Shows the device-selection screen. It picks one of three layouts from the app's UI menu and
 * binds the same views in each. Intent extras and the stored "is_first_app" flag decide whether
 * the screen acts as a selector, shows a login link, or forwards straight to login. Each device
 * tile clears its family's bind address. It then either saves the choice and opens that family's
 * main screen, or raises the register-main-user flag and opens its search screen to bind.
 * onRestart lowers that flag again.
 */
package com.quanemex.mazona_sc;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanemex.mazona_sc.ict.activity.bind.Ict_ActivitySearchDevice;
import com.quanemex.mazona_sc.ict.activity.main.Ict_ActivityMain;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.bind.ActivitySearchDevice;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.bind.Tmm_ActivitySearchDevice;
import com.quanemex.mazona_sc.tmm.activity.main.Tmm_ActivityMain;
import com.gyf.immersionbar.ImmersionBar;

public class ActivityRegistDevice extends ActivityBaseInterface {
    private static final String TAG= "ActivityRegistDevice";

    /**
     * Intent extra key read into type. Only the value DEVICE_SELECTOR (1) makes the tiles open
     * main screens directly; any other value sends them into the bind flow.
     */
    public static final String REGIST_DEVICE="regist_device";

    //选择当前使用设备
    public static final int DEVICE_SELECTOR=1;
    //选择当前使用设备 标记
    public static final String SELECT_DEVICE = "select_device";

    private RelativeLayout rl_super_regist_device_scale_groud_1;//k90
    private RelativeLayout rl_super_regist_device_scale_groud_2;//k70
    private RelativeLayout rl_super_regist_device_scale_groud_3;
    private RelativeLayout rl_super_regist_device_scale_groud_4;
    private RelativeLayout rl_super_regist_device_ict_groud;
    private RelativeLayout rl_super_regist_device_tmm_groud;
    private TextView tv_super_regist_device_title;
    private TextView tv_super_regist_device_login;
    //action bar
    private LinearLayout ll_action_bar_groud;
    private RelativeLayout rl_title_left_bar ;
    private TextView tv_title_middle_bar;

    /**
     * Value of the REGIST_DEVICE extra, read only when "is_first_app" is true. Otherwise it stays
     * 0, which differs from DEVICE_SELECTOR, so tiles 3, 4, ICT and TMM open their search screens.
     */
    private int type;

    /**
     * Value of the SELECT_DEVICE extra, or -1 when absent. -1 hides the back button and blanks the
     * action bar.
     */
    private int selectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!(boolean) UtilsAuxiliary.getInstant().getBoolean("is_first_app")) {
            // The transparent status bar is applied only when "is_first_app" is false, the same
            // case in which initData_1 shows the login link. onStart already runs on the UI
            // thread, so runOnUiThread executes the lambda at once.
            runOnUiThread(() -> ImmersionBar.with(ActivityRegistDevice.this).statusBarColor(R.color.transparent).init());
        }
        // scaleBle belongs to the base class. If it exists, it is told to disconnect every time
        // this screen starts.
        if (scaleBle!=null){
            scaleBle.disConnectDevice();
        }
    }

    private void initView() {
        // The three UI variants differ only in layout. Each layout must contain every id that
        // initView_1 looks up, or findViewById returns null and the later setText and
        // setOnClickListener calls throw.
        UiMenu uiMenu=MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_super_regist_device_1_layout);
                // View lookup must run before initData_1 and initBind_1, because both use the
                // fields it fills.
                initView_1();
                initData_1();
                initBind_1();
                break;
            case UI_2:
                setContentView(R.layout.activity_super_regist_device_2_layout);
                initView_1();
                initData_1();
                initBind_1();
                break;
            case UI_3:
                setContentView(R.layout.activity_super_regist_device_3_layout);
                initView_1();
                initData_1();
                initBind_1();
                break;
        }
    }

    private void initView_1() {
        rl_super_regist_device_scale_groud_1= (RelativeLayout) findViewById(R.id.rl_super_regist_device_scale_groud_1);
        rl_super_regist_device_scale_groud_2= (RelativeLayout) findViewById(R.id.rl_super_regist_device_scale_groud_2);
        rl_super_regist_device_scale_groud_3= (RelativeLayout) findViewById(R.id.rl_super_regist_device_scale_groud_3);
        rl_super_regist_device_scale_groud_4= (RelativeLayout) findViewById(R.id.rl_super_regist_device_scale_groud_4);
        rl_super_regist_device_ict_groud= (RelativeLayout) findViewById(R.id.rl_super_regist_device_ict_groud);
        rl_super_regist_device_tmm_groud= (RelativeLayout) findViewById(R.id.rl_super_regist_device_tmm_groud);
        ll_action_bar_groud = (LinearLayout) findViewById(R.id.ll_action_bar_groud);
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_super_regist_device_title = (TextView) findViewById(R.id.tv_super_regist_device_title);
        tv_super_regist_device_login = (TextView) findViewById(R.id.tv_super_regist_device_login);
    }

    private void initData_1() {
        selectType = getIntent().getIntExtra(SELECT_DEVICE, -1);
        // Without SELECT_DEVICE the screen has no back button and a clear, untitled bar. With it,
        // the bar and the heading ask the user to choose the device in use.
        if (selectType==-1){
            rl_title_left_bar.setVisibility(View.GONE);
            tv_title_middle_bar.setText("");
            ll_action_bar_groud.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));
        }else {
            tv_title_middle_bar.setText(getString(R.string.select_device));
            tv_super_regist_device_title.setText(getString(R.string.please_selector_use_device));
        }

        // When the flag is false, only the login link is styled and type stays 0. When it is true,
        // the REGIST_DEVICE extra chooses between selector mode and going to login.
        if (!(boolean) UtilsAuxiliary.getInstant().getBoolean("is_first_app")){
            SpannableStr();
        }else {
            type = getIntent().getIntExtra(REGIST_DEVICE, -1);
            // In selector mode the login link is hidden, and the heading is also hidden when no
            // SELECT_DEVICE was passed.
            if (type==DEVICE_SELECTOR){
                if (selectType==-1){
                    tv_super_regist_device_title.setVisibility(View.GONE);
                }
                tv_super_regist_device_login.setVisibility(View.GONE);
            }else {
                ll_action_bar_groud.setVisibility(View.GONE);
                //挑转登录界面
                startActivity(new Intent(this,ActivityLogin.class));
                // finish() does not end this method. initView still goes on to initBind_1, so the
                // listeners are attached to an activity that is closing.
                finish();
            }
        }
    }

    private void initBind_1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_super_regist_device_scale_groud_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scale bind address is set to empty before either branch runs.
                MyBase.app.setBindAddress("");
                // Tiles 1 and 2 choose their branch by whether a device of that model is already
                // bound, not by type. A bound model goes straight to the main screen.
                if (MyBase.app.isBindScaleDevice_k90()) {
                    MyBase.app.setDeviceMenu(DeviceMenu.SCALE_1);
                    // The choice is stored under "selector_device" as well as set on the app
                    // object.
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.SCALE_1);
                    //跳转主界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivityMain.class);
                    // new Intent(intent) starts a copy of the intent built above.
                    startActivity(new Intent(intent));
                    //销毁当前界面
                    removeTopActivity(ActivityRegistDevice.class.getName());
                    removeTopActivity(ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivitySearchDevice.class);
                    // The search screen learns the chosen model from the "selector_device" extra.
                    intent.putExtra("selector_device", DeviceMenu.SCALE_1);
                    // The flag raised here is cleared in onRestart when the user comes back to
                    // this screen.
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        rl_super_regist_device_scale_groud_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBase.app.setBindAddress("");
                // Same flow as tile 1, but it checks the second model's bind state and uses
                // SCALE_2.
                if (MyBase.app.isBindScaleDevice_k70()) {
                    MyBase.app.setDeviceMenu(DeviceMenu.SCALE_2);
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.SCALE_2);
                    //跳转主界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivityMain.class);
                    startActivity(new Intent(intent));
                    //销毁当前界面
                    removeTopActivity(ActivityRegistDevice.class.getName());
                    removeTopActivity(ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivitySearchDevice.class);
                    intent.putExtra("selector_device", DeviceMenu.SCALE_2);
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        rl_super_regist_device_scale_groud_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBase.app.setBindAddress("");
                // Tiles 3 and 4 open the main screen only in selector mode (type == 1). With type
                // 0 or any other value they open the bind search screen.
                if (type==DEVICE_SELECTOR){
                        MyBase.app.setDeviceMenu(DeviceMenu.SCALE_3);
                        UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.SCALE_3);
                        //跳转主界面
                        Intent intent = new Intent(ActivityRegistDevice.this, ActivityMain.class);
                        startActivity(new Intent(intent));
                        //销毁当前界面
                        removeTopActivity(ActivityRegistDevice.class.getName());
                        removeTopActivity(ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivitySearchDevice.class);
                    intent.putExtra("selector_device", DeviceMenu.SCALE_3);
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        rl_super_regist_device_scale_groud_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBase.app.setBindAddress("");
                if (type==DEVICE_SELECTOR){
                        // Same flow as tile 3, using SCALE_WEIGHE.
                        MyBase.app.setDeviceMenu(DeviceMenu.SCALE_WEIGHE);
                        UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.SCALE_WEIGHE);
                        //跳转主界面
                        Intent intent = new Intent(ActivityRegistDevice.this, ActivityMain.class);
                        startActivity(new Intent(intent));
                        //销毁当前界面
                        removeTopActivity(ActivityRegistDevice.class.getName());
                        removeTopActivity(ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    Intent intent = new Intent(ActivityRegistDevice.this, ActivitySearchDevice.class);
                    intent.putExtra("selector_device", DeviceMenu.SCALE_WEIGHE);
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        rl_super_regist_device_ict_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ICT tile clears its own bind address, which is kept apart from the scale
                // address.
                MyBase.app.setBindIctAddress("");
                if (type==DEVICE_SELECTOR){
                    MyBase.app.setDeviceMenu(DeviceMenu.ICT);
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.ICT);
                    //跳转主界面
                    Intent intent = new Intent(ActivityRegistDevice.this, Ict_ActivityMain.class);
                    startActivity(new Intent(intent));
                    //销毁当前界面
                    removeTopActivity(ActivityRegistDevice.class.getName());
                    removeTopActivity(Ict_ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.ICT);
                    // Unlike the scale tiles, this bind branch also stores the ICT choice under
                    // "selector_device" before the search screen opens.
                    Intent intent = new Intent(ActivityRegistDevice.this, Ict_ActivitySearchDevice.class);
                    intent.putExtra("selector_device", DeviceMenu.ICT);
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        rl_super_regist_device_tmm_groud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the ICT tile, using the TMM address, menu value and screens.
                MyBase.app.setBindTmmAddress("");
                if (type==DEVICE_SELECTOR){
                    MyBase.app.setDeviceMenu(DeviceMenu.TMM);
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.TMM);
                    //跳转主界面
                    Intent intent = new Intent(ActivityRegistDevice.this, Tmm_ActivityMain.class);
                    startActivity(new Intent(intent));
                    //销毁当前界面
                    removeTopActivity(ActivityRegistDevice.class.getName());
                    removeTopActivity(Tmm_ActivityMain.class.getName());
                }else {
                    //去绑定界面
                    UtilsAuxiliary.getInstant().putObject("selector_device",DeviceMenu.TMM);
                    Intent intent = new Intent(ActivityRegistDevice.this, Tmm_ActivitySearchDevice.class);
                    intent.putExtra("selector_device", DeviceMenu.TMM);
                    MyBase.app.setRegistMainUser(true);
                    startActivity(new Intent(intent));
                }
            }
        });
        tv_super_regist_device_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login starts without this screen being finished, so going back returns here.
                startActivity(new Intent(ActivityRegistDevice.this,ActivityLogin.class));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Coming back to this screen clears the flag that each tile sets before opening a search
        // screen, so a later tile press starts with it false.
        MyBase.app.setRegistMainUser(false);
    }

    private void SpannableStr(){
        // Called only when "is_first_app" is false.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.go_to_login));
        // Colors the go_to_login text in blue_1 from character index 28 to the end; a 40-character
        // string gets indices 28 to 39 colored. The string must be at least 28 characters long, or
        // setSpan throws. EXCLUSIVE_INCLUSIVE also colors text later inserted at the end.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityRegistDevice.this,R.color.blue_1)), 28, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_super_regist_device_login.setText(spannableString);
    }
}
