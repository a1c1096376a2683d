/*
 * Lets the user pick one of three UI themes, either through a radio group or by tapping a preview
 * image. Each choice is stored under "UI_MENU" through UtilsAuxiliary and set on MyBase.app. The
 * handler then removes ActivityMain through removeTopActivity, and init rebuilds the screen with
 * the new theme's layout. After any switch, leaving through the title bar or the back key starts
 * ActivityMain again before closing.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.LiveDataBus;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

/**
 *
 * UI主题切换界面设置
 */
public class ActivitySkin extends ActivityBaseInterface {

    private static final String TAG = "ActivitySkin";
    private RadioButton rb_switch_ui_1,rb_switch_ui_2,rb_switch_ui_3;
    private RadioGroup rg_switch_ui;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    /**
     * Set by the first theme choice and never cleared, so every later exit starts ActivityMain.
     */
    private boolean isSwitchUi ;
    /**
     * Theme shown by the current layout. init reads it each time it rebuilds.
     */
    private UiMenu uiMenu;
    private View view_1,view_2,view_3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    /**
     * init runs again after every theme change. It inflates all three layouts, shows the one for
     * uiMenu, rebinds the fields to its views and checks that theme's button. The check happens
     * before the listener is attached to the new group, so it does not fire onCheckedChanged and
     * re-enter init.
     */
    private void init() {
        uiMenu = MyBase.app.getUiMenu();
        view_1 = getLayoutInflater().inflate(R.layout.activity_setting_style_1_layout, null);
        view_2 = getLayoutInflater().inflate(R.layout.activity_setting_style_2_layout, null);
        view_3 = getLayoutInflater().inflate(R.layout.activity_setting_style_3_layout, null);
        switch (uiMenu) {
            case UI_1:
                setContentView(view_1);
                initView1();
                initData1();
                rb_switch_ui_1.setChecked(true);
                break;
            case UI_2:
                setContentView(view_2);
                initView2();
                initData2();
                rb_switch_ui_2.setChecked(true);
                break;
            case UI_3:
                setContentView(view_3);
                initView3();
                initData3();
                rb_switch_ui_3.setChecked(true);
                break;
        }

        // Each case saves the choice, sets it on MyBase.app, removes ActivityMain and posts false
        // on "UPDATE_THEME". init then rebuilds with the chosen layout.
        rg_switch_ui.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_switch_ui_1:
                        UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_1);
                        MyBase.app.setUiMenu(UiMenu.UI_1);
                        isSwitchUi = true;
                        uiMenu = UiMenu.UI_1;
                        removeTopActivity(ActivityMain.class.getName());
                        LiveDataBus.get().with("UPDATE_THEME").setValue(false);
                        break;
                    case R.id.rb_switch_ui_2:
                        UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_2);
                        MyBase.app.setUiMenu(UiMenu.UI_2);
                        isSwitchUi = true;
                        uiMenu = UiMenu.UI_2;
                        removeTopActivity(ActivityMain.class.getName());
                        LiveDataBus.get().with("UPDATE_THEME").setValue(false);
                        break;
                    case R.id.rb_switch_ui_3:
                        UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_3);
                        MyBase.app.setUiMenu(UiMenu.UI_3);
                        isSwitchUi = true;
                        uiMenu = UiMenu.UI_3;
                        removeTopActivity(ActivityMain.class.getName());
                        LiveDataBus.get().with("UPDATE_THEME").setValue(false);
                        break;
                }

                //做一次更新
                init();
            }
        });

    }

    /**
     * Image taps do the same as the radio buttons but post nothing on "UPDATE_THEME" themselves.
     * If the button was not yet checked, setChecked fires the group listener, which saves, posts
     * and runs init. This handler then continues and runs init a second time.
     */
    private void initData1() {
        //界面1的主题设置
        findViewById(R.id.iv_switch_ui_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_switch_ui_1.setChecked(true);
                uiMenu = UiMenu.UI_1;
                UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_1);
                MyBase.app.setUiMenu(UiMenu.UI_1);
                isSwitchUi = true;
                removeTopActivity(ActivityMain.class.getName());
                //做一次更新
                init();
            }
        });

        //界面2的主题设置
        findViewById(R.id.iv_switch_ui_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_switch_ui_2.setChecked(true);
                uiMenu = UiMenu.UI_2;
                UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_2);
                MyBase.app.setUiMenu(UiMenu.UI_2);
                isSwitchUi = true;
                removeTopActivity(ActivityMain.class.getName());
                //做一次更新
                init();
            }
        });

        //界面3的主题设置
        findViewById(R.id.iv_switch_ui_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_switch_ui_3.setChecked(true);
                uiMenu = UiMenu.UI_3;
                UtilsAuxiliary.getInstant().putObject("UI_MENU", UiMenu.UI_3);
                MyBase.app.setUiMenu(UiMenu.UI_3);
                isSwitchUi = true;
                removeTopActivity(ActivityMain.class.getName());
                //做一次更新
                init();
            }
        });
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rg_switch_ui = findViewById(R.id.rg_switch_ui);
        rb_switch_ui_1 = findViewById(R.id.rb_switch_ui_1);
        rb_switch_ui_2 = findViewById(R.id.rb_switch_ui_2);
        rb_switch_ui_3 = findViewById(R.id.rb_switch_ui_3);

        tv_title_middle_bar.setText(R.string.skin_style);

        // Starts ActivityMain first if a theme was switched, then closes.
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSwitchUi){
                    startActivity(new Intent(ActivitySkin.this, ActivityMain.class));
                }
                finish();
            }
        });
    }
    /**
     * Themes 2 and 3 use the same view ids as theme 1, so they reuse its setup.
     */
    private void initData2() {
        initData1();
    }

    private void initView2() {
        initView1();
    }
    private void initData3() {
        initData1();
    }

    private void initView3() {
       initView1();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back after a switch takes the same path as the title bar and consumes the key. Without a
        // switch, the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            if (isSwitchUi){
                startActivity(new Intent(ActivitySkin.this, ActivityMain.class));
                finish();
                return true;
            }else {
                return super.onKeyUp(keyCode,event);
            }
        }
        return super.onKeyUp(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
