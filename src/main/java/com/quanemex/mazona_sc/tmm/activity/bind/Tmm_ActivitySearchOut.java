/*
 * Shown when a scan times out. It sets the bind title, and both the title bar and the result text
 * simply finish the activity, returning to whichever screen launched it. When that screen is
 * Tmm_ActivitySearchDevice, its onResume queues a new scan, so closing this screen amounts to
 * retrying the search.
 */
package com.quanemex.mazona_sc.tmm.activity.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;

/**
 * 扫描超时的界面
 */
public class Tmm_ActivitySearchOut extends ActivityBaseInterface {

    private static final String TAG = "Tmm_ActivitySearchOut";
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_groud_bar;
    private TextView tv_search_out_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.tmm_activity_bind_search_out_1_layout);
        initView1();
        initData1();
    }

    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_groud_bar = findViewById(R.id.rl_title_groud_bar);
        tv_search_out_res = findViewById(R.id.tv_search_out_res);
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
            public void onClick(View view) {
                Tmm_ActivitySearchOut.this.finish();
            }
        });
        // The result text does not start a scan itself; it only closes the screen, and any new
        // search comes from the screen underneath resuming.
        tv_search_out_res.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tmm_ActivitySearchOut.this.finish();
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
