/*
 * Shows an about page with two rows that open further pages, its layout chosen from three UI menu
 * variants. onCreate calls initView, which inflates the chosen layout, looks up the title bar and
 * both rows, then attaches click handlers. The variant 2 and 3 steps forward to the variant 1
 * steps, so each layout needs all four ids. The title's left button finishes this activity, while
 * the rows start new activities on top of it, so returning from them lands back here.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivityAboutWe extends ActivityBaseInterface {
    private static final String TAG = "ActivityVersion";
    private RelativeLayout rl_title_left_bar;
    private RelativeLayout rl_app_version;
    private RelativeLayout rl_app_open;
    private TextView tv_title_middle_bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // With no matching case nothing is inflated or bound, and the screen stays empty.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_setting_about_we_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_setting_about_we_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_setting_about_we_3_layout);
                initView3();
                initData3();
                break;
            default:
                break;
        }
    }

    private void initView1() {
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_app_version = findViewById(R.id.rl_app_version);
        rl_app_open = findViewById(R.id.rl_app_open);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    /**
     * Requires initView1 to have run first; otherwise each setText or setOnClickListener call hits
     * a null field.
     */
    private void initData1() {
        tv_title_middle_bar.setText(R.string.about_we);
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_app_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened on top of this activity rather than replacing it, because finish is not
                // called here.
                Intent intent = new Intent(ActivityAboutWe.this, ActivityVersion.class);
                ActivityAboutWe.this.startActivity(intent);
            }
        });

        rl_app_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches ActivityAbout, whose own back button finishes it and returns to this
                // list.
                Intent intent = new Intent(ActivityAboutWe.this, ActivityAbout.class);
                ActivityAboutWe.this.startActivity(intent);
            }
        });
    }

    private void initData2() {
        initData1();
    }

    private void initData3() {
        initData1();
    }
}
