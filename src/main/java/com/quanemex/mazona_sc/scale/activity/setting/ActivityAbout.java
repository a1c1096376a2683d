/*
 * Shows a titled page whose layout is picked by the app-wide UI menu value, with a left title
 * button that closes it. onCreate runs initView, which sets one of three layouts and then calls
 * the matching view and data steps. The variant 2 and 3 steps just delegate to variant 1, so all
 * three layouts must share the same view ids.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivityAbout extends ActivityBaseInterface {
    private static final String TAG = "ActivityVersion";
    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Any UiMenu value other than the three listed sets no content view, leaving both fields
        // null.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_setting_about_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_setting_about_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_setting_about_3_layout);
                initView3();
                initData3();
                break;
            default:
                break;
        }
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    /**
     * Must run after setContentView, since findViewById searches the layout just inflated.
     */
    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }

    /**
     * Depends on initView1 having filled both fields; called first, it would dereference null.
     */
    private void initData1() {
        tv_title_middle_bar.setText(R.string.about);
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }
}
