/*
 * Runs the third baby-weighing tip screen: it sends scale commands through scaleBle.babyModel,
 * waits for a measurement, and decides from the result whether to open the result screen or
 * abandon the flow. mHandler carries two message codes, one that sends babyModel(1) 800 ms after
 * babyModel(0), and one that opens ActivityBabyMeasureResult; lifecycle, connection and
 * babyModelIs callbacks schedule, restart or cancel them. A result is written into the app-wide
 * baby measure data; if aduliWeight is not below babyWeight, a toast is shown and the three tip
 * screens are closed after 3 s. The back key and title bar ask for confirmation before closing the
 * tip screens.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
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
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;

public class ActivityBabyMeasureTips_3 extends ActivityBaseInterface {


    private final static int BAYB_MODEL = 1;
    private final static int BAYB_START_ACTIVITY = 2;
    /**
     * Delay in milliseconds before the handler sends babyModel(1).
     */
    private final static int BAYB_MODEL_TIME_OUT = 800;
    /**
     * Delay in milliseconds between an accepted result and opening the result screen.
     */
    private final static int BAYB_START_ACTIVITY_TIME_OUT = 2000;

    private ViewDataBinding viewDataBinding ;

    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_baby_model_unit;
    /**
     * Assigned only in the failed-result branch of measureResult; kept in a field so a later
     * result or onDestroy can remove it from the handler.
     */
    private Runnable mResultErrorRunnable;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
            switch (flag) {
                case BAYB_START_ACTIVITY:
                    Intent intent = new Intent(ActivityBabyMeasureTips_3.this, ActivityBabyMeasureResult.class);
                    startActivity(intent);
                    break;
                // Reached 800 ms after babyModel(0) in onResume or onConnected, and again after
                // every babyModelIs callback.
                case BAYB_MODEL:
                    scaleBle.babyModel(1);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiMenu uiMenu = MyBase.app.getUiMenu();
        switch (uiMenu)
        {
            case UI_1:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_1_3_layout);
                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_2_3_layout);
                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_baby_measure_tips_3_3_layout);
                initView3();
                initData3();
                initBind3();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        tv_baby_model_unit = findViewById(R.id.tv_baby_model_unit);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(R.string.user_baby_model);
        // Only the stored value "lb" changes the unit label; any other value keeps the layout's
        // own text.
        String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        if(unit.equals("lb"))
            tv_baby_model_unit.setText(getResources().getString(R.string.weight_unit_lb));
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
                returnTips();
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

        // babyModel(0) is sent at once and babyModel(1) follows 800 ms later; removing first keeps
        // just one pending BAYB_MODEL message.
        scaleBle.babyModel(0);

        mHandler.removeMessages(BAYB_MODEL);
        mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the scale command is cancelled here; a pending result-screen start or error close
        // still fires while the screen is paused.
        mHandler.removeMessages(BAYB_MODEL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // All pending messages and the error runnable are cleared before babyModel(2) is sent, so
        // nothing scheduled by this screen runs after it is destroyed.
        mHandler.removeMessages(BAYB_START_ACTIVITY);
        mHandler.removeCallbacks(mResultErrorRunnable);
        mHandler.removeMessages(BAYB_MODEL);
        scaleBle.babyModel(2);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key release opens the confirmation dialog instead of finishing, and returning
        // true consumes the key.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
        {
            returnTips();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        super.onConnected(device);
        // Runs on the UI thread like onResume, and repeats its babyModel(0) then delayed
        // babyModel(1) sequence after a reconnect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scaleBle.babyModel(0);
                mHandler.removeMessages(BAYB_MODEL);
                mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
            }
        });
    }

    @Override
    public void onDisConnected() {
        super.onDisConnected();
        // A disconnect drops the pending babyModel(1).
        mHandler.removeMessages(BAYB_MODEL);
    }

    @Override
    public void babyModelIs() {
        super.babyModelIs();
        // Each babyModelIs callback restarts the 800 ms countdown to another babyModel(1).
        mHandler.removeMessages(BAYB_MODEL);
        mHandler.sendEmptyMessageDelayed(BAYB_MODEL,BAYB_MODEL_TIME_OUT);
    }

    @Override
    public void measureResult(ModelScaleResult modelScaleResult) {
        super.measureResult(modelScaleResult);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyBase.app.getModelBabyMeasureData().babyWeight = modelScaleResult.weight;
                MyBase.app.getModelBabyMeasureData().time = modelScaleResult.meeasureTime;
                // The shared data object is filled before it is bound to the layout, so the bound
                // views get the new weight and time.
                viewDataBinding.setVariable(3,MyBase.app.getModelBabyMeasureData());
                // Clears anything scheduled by an earlier result, so only the latest measurement
                // decides the outcome.
                mHandler.removeMessages(BAYB_START_ACTIVITY);
                mHandler.removeCallbacks(mResultErrorRunnable);
                // Success needs babyWeight strictly above aduliWeight: aduliWeight 60.0 with
                // babyWeight 64.5 opens the result screen after 2 s, while equal values go to the
                // error branch.
                if(MyBase.app.getModelBabyMeasureData().aduliWeight < MyBase.app.getModelBabyMeasureData().babyWeight)
                {
                    mHandler.sendEmptyMessageDelayed(BAYB_START_ACTIVITY,BAYB_START_ACTIVITY_TIME_OUT);
                }
                else
                {
                    UToast.ShowLong(ActivityBabyMeasureTips_3.this, getResources().getString(R.string.result_error_try_again));
                    mResultErrorRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Returns the launching intent with RESULT_CANCELED, then removes the
                            // three tip screens by class name.
                            Intent intent = getIntent();
                            setResult(RESULT_CANCELED,intent);
                            removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
                            removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
                            removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
                        }
                    };
                    // The 3000 ms delay keeps this screen up while the error toast is showing.
                    mHandler.postDelayed(mResultErrorRunnable, 3000);
                }
            }
        });
    }

    /**
     * Builds the confirmation dialog used by both the title bar button and the back key.
     */
    public void returnTips() {
        MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.scale_baby_result_no_save_tips));
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling leaves every screen and any pending message as they are.
                return;
            }
        });

        builder.setUpdateButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming removes the three tip screens by class name without setting a result,
                // unlike the error path in measureResult.
                removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
                removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
                removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
            }
        });
        builder.create().show();
    }
}
