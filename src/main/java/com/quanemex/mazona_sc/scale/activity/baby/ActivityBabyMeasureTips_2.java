/*
 * Shows the second baby-weighing tip screen and, once it has stayed visible for five seconds,
 * opens the third tip screen. The layout is one of three, chosen by the app-wide UiMenu setting;
 * all three use the same view ids, so the second and third init methods reuse the first ones.
 * onResume posts a delayed message to mHandler and onPause removes it, so the advance only happens
 * if the screen stays in front for the whole delay. The title bar's left button simply finishes
 * this activity.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;

public class ActivityBabyMeasureTips_2 extends ActivityBaseInterface {

    /**
     * Message code that mHandler turns into a start of the third tip screen; no other code is
     * handled.
     */
    private final static int BAYB_START_ACTIVITY = 1;
    /**
     * Delay in milliseconds (5000 = 5 s) between the screen being resumed and the automatic
     * advance.
     */
    private final static int BAYB_START_ACTIVITY_TIME_OUT = 5000;

    private ViewDataBinding viewDataBinding ;

    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, which
     * is the main thread, so handleMessage can start an activity directly.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == BAYB_START_ACTIVITY) {
                Intent intent = new Intent(ActivityBabyMeasureTips_2.this, ActivityBabyMeasureTips_3.class);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        // initView must run before initData and initBind in each case, because those two use the
        // views it looks up.
        switch (uiMenu)
        {
            case UI_1:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_1_2_layout);
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_2_2_layout);
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_3_2_layout);
                initView3();
                initData3();
                initBind3();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(R.string.user_baby_model);
    }

    private void initData2(){
        initData1();
    }

    private void initData3(){
        initData1();
    }

    private void initBind1(){
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityBabyMeasureTips_2.this.finish();
            }
        });
    }

    private void initBind2(){
        initBind1();
    }

    private void initBind3(){
        initBind1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the full 5 s wait; returning to this screen later waits the whole
        // delay again.
        mHandler.sendEmptyMessageDelayed(BAYB_START_ACTIVITY,BAYB_START_ACTIVITY_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling here stops the third screen from opening while this one is covered or
        // closing, for example after the title bar button finishes it.
        mHandler.removeMessages(BAYB_START_ACTIVITY);
    }
}
