/*
 * Asks whether the user is pregnant and records the answer as 0 for no or 2 for yes in the helper
 * model's identity field, then opens ActivityUserCreadBirthday. The weight screen later copies
 * identity from the helper model into the current user or the child-user request. Every UiMenu
 * layout variant reuses the same binding and setup code.
 */
package com.quanemex.mazona_sc.scale.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;

public class ActivityUserCreadWoman extends ActivityBaseInterface {

    private static final String TAG = "ActivityUserCreadWoman";
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;
    private TextView tv_user_cread_next;
    private RadioGroup rl_pregnantWoman_groud;
    /**
     * Defaults to 0, so pressing next without touching the radio group records "no".
     */
    private int pregnantWoman = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Selects the layout for the current UiMenu. Each layout must provide the four ids bound in
     * initView1, because initData1 uses all of them.
     */
    private void initView() {
        final UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_user_cread_woman_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_cread_woman_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_cread_woman_3_layout);
                initView3();
                initData3();
                break;
        }
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_pregnantWoman_groud = findViewById(R.id.rl_pregnantWoman_groud);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {

        tv_title_middle_bar.setText(getResources().getString(R.string.user_cread_wan_s_persion_info_title));

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the two known buttons change the value; any other checked id leaves it as it was.
        rl_pregnantWoman_groud.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rl_pregnantWoman_no:
                        pregnantWoman = 0;
                        break;
                    case R.id.rl_pregnantWoman_yes:
                        pregnantWoman = 2;
                        break;
                }
            }
        });
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores rapid repeat taps so the birthday screen is not opened twice.
                if (ClickUtils.isFastClick())
                    return;

                // Overwrites identity on every press, so going back and changing the answer takes
                // effect on the next press.
                MyBase.app.getModelUser_help().identity = pregnantWoman;
                startActivity(new Intent(ActivityUserCreadWoman.this,
                        ActivityUserCreadBirthday.class));
            }
        });

    }

    /**
     * Same setup as UI_1.
     */
    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }
}
