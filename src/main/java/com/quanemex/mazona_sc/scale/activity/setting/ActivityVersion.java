/*
 * Shows the app's version name under a title, on a layout chosen from three variants by UiMenu.
 * All variants share the variant-1 view lookup and data setup, and tapping the back bar closes the
 * page.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch20.btblesdk.util.UtilsPackage;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivityVersion extends ActivityBaseInterface {
    private static final String TAG = "ActivityVersion";

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar,tv_version;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Any UiMenu value other than UI_1 to UI_3 sets no layout and binds nothing.
     */
    private void initView(){
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_setting_version_1_layout);

                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_setting_version_2_layout);

                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_setting_version_3_layout);

                initView3();
                initData3();
                break;
            default:break;
        }
    }

    /**
     * Must run after setContentView, since initData1 dereferences all three fields.
     */
    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_version = (TextView) findViewById(R.id.tv_version);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(R.string.app_version);
        String verName = new UtilsPackage().getVerName(this);
        // Drops the first 10 characters of the version name and shows the rest after "Version ";
        // e.g. a 15-character name keeps its last 5. A name shorter than 10 characters makes
        // substring throw StringIndexOutOfBoundsException.
        tv_version.setText("Version "+verName.substring(10,verName.length()));

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData2(){
        initData1();
    }

    private void initData3(){
        initData1();
    }
}
