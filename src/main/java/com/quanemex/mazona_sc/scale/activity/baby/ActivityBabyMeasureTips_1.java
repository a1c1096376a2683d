/*
 * Runs the first step of baby weighing: it switches the scale toward baby mode and waits for the
 * adult's own weight. Entering the screen sends babyModel(0), and 800 ms later mHandler sends
 * babyModel(1). Reconnects and babyModelIs reports schedule babyModel(1) again, while pause and
 * disconnect cancel it. Each measureResult stores the weight as the adult weight in the shared
 * measure data, and 2000 ms after the latest one ActivityBabyMeasureTips_2 opens. Destroying the
 * screen cancels both timers, sends babyModel(2) and clears the shared measure data.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

/**
 * 抱婴测量提示页
 */
public class ActivityBabyMeasureTips_1 extends ActivityBaseInterface {

    private static final String TAG =ActivityBabyMeasureTips_1.class.getSimpleName();
    private TextView tv_title_middle_bar;
    private TextView  tv_baby_model_unit;
    private RelativeLayout rl_title_left_bar;
    private ViewDataBinding viewDataBinding;
    private final static int REQUEST_CODE = 201;
    private static final int BAYB_MODEL  = 1;
    private static final int BAYB_START_ACTIVITY  = 2;
    /**
     * Delay in milliseconds between babyModel(0), or a babyModelIs report, and the babyModel(1)
     * that follows.
     */
    private static final int BAYB_MODEL_TIME_OUT  = 800;
    /**
     * Delay in milliseconds after the latest adult weight before Tips_2 opens; each new reading
     * restarts it.
     */
    private static final int BAYB_START_ACTIVITY_TIME_OUT  = 2000;
    /**
     * BAYB_MODEL sends babyModel(1), and BAYB_START_ACTIVITY opens Tips_2 for a result. Every
     * sender removes a pending message of the same kind first, so at most one of each is queued.
     */
    public  Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case BAYB_MODEL:
                    scaleBle.babyModel(1);
                    break;
                case BAYB_START_ACTIVITY:
                    startActivityForResult(new Intent(ActivityBabyMeasureTips_1.this,
                            ActivityBabyMeasureTips_2.class),REQUEST_CODE);
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu){
            case UI_1:
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureTips_1.this, R.layout.activity_baby_measure_tips_1_1_layout);
                initView1();initData1();initBind1();
                break;
            case UI_2:
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureTips_1.this, R.layout.activity_baby_measure_tips_2_1_layout);
                initView2();initData2();initBind2();
                break;
            case UI_3:
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureTips_1.this, R.layout.activity_baby_measure_tips_3_1_layout);
                initView3();initData3();initBind3();
                break;
        }
    }
    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_baby_model_unit = (TextView) findViewById(R.id.tv_baby_model_unit);
    }
    private void initView2(){
        initView1();
    }
    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(R.string.user_baby_model);
        //体重单位
        if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            tv_baby_model_unit.setText(getResources().getString(R.string.weight_unit_lb));
        }
        viewDataBinding.setVariable(3, MyBase.app.getModelBabyMeasureData());
        // A stored adult weight above zero schedules Tips_2 without waiting for a new reading;
        // zero waits for measureResult.
        if(MyBase.app.getModelBabyMeasureData().aduliWeight > 0){
            mHandler.removeMessages(BAYB_START_ACTIVITY);
            mHandler.sendEmptyMessageDelayed(BAYB_START_ACTIVITY,BAYB_START_ACTIVITY_TIME_OUT);
        }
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
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initBind2(){
        initBind1();
    }
    private void initBind3(){
        initBind1();
    }

    protected void onResume() {
        super.onResume();
        // Every resume restarts the sequence: babyModel(0) now and babyModel(1) after 800 ms,
        // replacing any pending one.
        scaleBle.babyModel(0);
        mHandler.removeMessages(BAYB_MODEL);
        mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the mode timer is cancelled; a pending Tips_2 start still fires while paused.
        mHandler.removeMessages(BAYB_MODEL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are removed before babyModel(2), so no queued babyModel(1) follows it.
        // Clearing the shared data also empties what the result and family screens read.
        mHandler.removeMessages(BAYB_START_ACTIVITY);
        mHandler.removeMessages(BAYB_MODEL);
        scaleBle.babyModel(2);
        MyBase.app.getModelBabyMeasureData().clearData();
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        super.onConnected(device);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Repeats the resume sequence on the UI thread after each connect.
                scaleBle.babyModel(0);
                mHandler.removeMessages(BAYB_MODEL);
                mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
            }
        });
    }

    @Override
    public void onDisConnected() {
        super.onDisConnected();
        // Disconnect cancels the pending babyModel(1); onConnected schedules it again.
        mHandler.removeMessages(BAYB_MODEL);
    }

    @Override
    public void babyModelIs() {
        super.babyModelIs();
        // Each babyModelIs report queues another babyModel(1) 800 ms later, replacing any pending
        // one.
        mHandler.removeMessages(BAYB_MODEL);
        mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
    }

    //记录大人体重，稍后进入下一步
    @Override
    public void measureResult(final ModelScaleResult modelScaleResult) {
        super.measureResult(modelScaleResult);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each reading overwrites the adult weight and restarts the 2000 ms wait, so
                // Tips_2 opens only after readings stop. Readings at 0 ms and 1500 ms open it at
                // 3500 ms.
                MyBase.app.getModelBabyMeasureData().aduliWeight = modelScaleResult.weight;
                viewDataBinding.setVariable(3, MyBase.app.getModelBabyMeasureData());
                mHandler.removeMessages(BAYB_START_ACTIVITY);
                mHandler.sendEmptyMessageDelayed(BAYB_START_ACTIVITY,BAYB_START_ACTIVITY_TIME_OUT);
            }
        });
    }
}
