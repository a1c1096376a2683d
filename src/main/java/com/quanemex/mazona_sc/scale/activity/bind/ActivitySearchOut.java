/*
 * Shows the screen reached when a scale search finds nothing. It inflates one of three layouts
 * chosen by the app's UI style, then fills in the title and a device-specific error picture. The
 * three styles run the same setup code, so their layouts must share the view ids looked up here.
 * The device comes from the "selector_device" extra of the launching Intent, and tapping either
 * the title bar or the result text closes the screen.
 */
package com.quanemex.mazona_sc.scale.activity.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivitySearchOut extends ActivityBaseInterface {

    private static final String TAG = "ActivitySearchOut";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Each case sets its layout before looking up views, because findViewById searches only
        // the content that has just been set.
        switch (uiMenu) {
            case UI_1:
                setContentView(R.layout.activity_bind_search_out_1_layout);
                initView1();
                initData1();
                break;
            case UI_2:
                setContentView(R.layout.activity_bind_search_out_2_layout);
                initView2();
                initData2();
                break;
            case UI_3:
                setContentView(R.layout.activity_bind_search_out_3_layout);
                initView3();
                initData3();
                break;
        }
    }


    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;
    private ImageView iv_search_out_scale_icon;
    private TextView tv_search_out_res;

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        iv_search_out_scale_icon = findViewById(R.id.iv_search_out_scale_icon);
        tv_search_out_res = findViewById(R.id.tv_search_out_res);
    }

    /**
     * The second and third styles reuse the first style's lookups and setup unchanged.
     */
    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }


    private void initData1() {
        tv_title_middle_bar.setText(R.string.bind_title);
        // Only SCALE_2 and SCALE_3 get a picture here; any other device keeps whatever background
        // the layout gives the icon.
        DeviceMenu deviceMenu = (DeviceMenu) getIntent().getSerializableExtra("selector_device");
        switch (deviceMenu) {
            case SCALE_2:
                iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_error_k70_1);
                break;
            case SCALE_3:
                iv_search_out_scale_icon.setBackgroundResource(R.drawable.search_out_scale_icon_error_k80_1);
                break;
        }
        // Both listeners just finish the activity, which returns to the screen that started it.
        rl_title_groud_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search_out_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
