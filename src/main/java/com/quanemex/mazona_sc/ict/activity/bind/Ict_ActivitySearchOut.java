/*
 * Result screen opened by the search screen when no device is found within its timeout. It holds
 * no state beyond its views. Both the title bar and the result text close it, and the search
 * screen's onResume then schedules a new scan and timeout.
 */
package com.quanemex.mazona_sc.ict.activity.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;

public class Ict_ActivitySearchOut extends ActivityBaseInterface {
    private final static String TAG = "Tmm_ActivitySearchOut";
    private RelativeLayout rl_title_groud_bar;
    private TextView       tv_title_middle_bar;
    private       TextView tv_search_out_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * The layout must be set before initView1 looks up the views that initData1 then wires up.
     */
    private void initView() {
        setContentView(R.layout.ict_activity_bind_search_out_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = (RelativeLayout) findViewById(R.id.rl_title_groud_bar);
        tv_search_out_res = (TextView) findViewById(R.id.tv_search_out_res);
    }

    private void initView2() {
        initView1();
    }

    private void initView3() {
        initView1();
    }

    private void initData1() {
        tv_title_middle_bar.setText(R.string.bind_title);
        rl_title_groud_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The result text works as a second close control alongside the title bar.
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
