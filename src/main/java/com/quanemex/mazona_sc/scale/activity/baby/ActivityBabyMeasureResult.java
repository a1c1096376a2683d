/*
 * Shows the baby measurement held in the app's shared measure data and lets the user save it or
 * leave. The layout for the current UI style is bound through data binding, and the unit labels
 * switch to pounds when the stored weight unit is lb. Save queries the baby users through
 * ViewModel_User, and mHandler then opens the family list when any exist or the create screen when
 * none do. Back and the title-bar button go through returnTips, which asks before dropping the
 * flow's screens.
 */
package com.quanemex.mazona_sc.scale.activity.baby;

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

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.activity.user.mvvn.ViewModel_User;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.ClickUtils;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.dialog.MyDelHisTipsDialog;

import java.util.List;

/**
 * 抱婴测量结果界面
 */
public class ActivityBabyMeasureResult extends ActivityBaseInterface {
    private TextView tv_title_middle_bar;
    private RelativeLayout rl_title_left_bar;
    private TextView tv_baby_model_rese_measure,tv_baby_model_save;
    private TextView tv_baby_model_unit_1,tv_baby_model_unit_2,tv_baby_model_unit_3 ;
    /**
     * Kept from onCreate so that initData1 can push the measure data into the layout.
     */
    private ViewDataBinding viewDataBinding;
    /**
     * Read only by returnTips; while it is false, leaving shows the unsaved-result dialog.
     */
    public boolean isMeasureDataSave;//个人数据是否保存

    /**
     * Cases what 0 and 2 are handled alike, and each carries the list of baby users in obj. An
     * empty list leads to ActivityBabyCreadNike so the first baby can be created. One or more
     * users lead to ActivityBabyFamily to pick one. This screen stays open underneath either way.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                case 2:
                    List<ModelUser> nutritionList = (List<ModelUser>) msg.obj;
                    if(nutritionList.size() > 0){
                        startActivity(new Intent(ActivityBabyMeasureResult.this,ActivityBabyFamily.class));
                    }else{
                        startActivity(new Intent(ActivityBabyMeasureResult.this,ActivityBabyCreadNike.class));
                    }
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
                // All three styles share initView1, initData1 and initBind1, so each layout must
                // hold the same view ids.
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureResult.this, R.layout.activity_baby_model_measure_result_1_layout);
                initView1();initData1();initBind1();
                break;
            case UI_2:
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureResult.this, R.layout.activity_baby_model_measure_result_2_layout);
                initView2();initData2();initBind2();
                break;
            case UI_3:
                viewDataBinding = DataBindingUtil.setContentView(ActivityBabyMeasureResult.this, R.layout.activity_baby_model_measure_result_3_layout);
                initView3();initData3();initBind3();
                break;
        }
    }

    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_baby_model_rese_measure = (TextView) findViewById(R.id.tv_baby_model_rese_measure);
        tv_baby_model_save = (TextView) findViewById(R.id.tv_baby_model_save);
        tv_baby_model_unit_1 = (TextView) findViewById(R.id.tv_baby_model_unit_1);
        tv_baby_model_unit_2 = (TextView) findViewById(R.id.tv_baby_model_unit_2);
        tv_baby_model_unit_3 = (TextView) findViewById(R.id.tv_baby_model_unit_3);
    }

    private void initView2(){
        initView1();
    }
    private void initView3(){
        initView1();
    }
    private void initData1(){
        tv_title_middle_bar.setText(R.string.user_baby_model);
        // Binding variable 3 receives the shared baby measure data for the layout to display.
        viewDataBinding.setVariable(3, MyBase.app.getModelBabyMeasureData());

        //体重单位
        if(UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")){
            tv_baby_model_unit_1.setText(getResources().getString(R.string.weight_unit_lb));
            tv_baby_model_unit_2.setText(getResources().getString(R.string.weight_unit_lb));
            tv_baby_model_unit_3.setText(getResources().getString(R.string.weight_unit_lb));
        }

    }

    private void initData2() {
        initData1();
    }

    private void initData3(){
        initData1();
    }
    private void initBind1(){
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnTips();
            }
        });
        tv_baby_model_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps repeated inside the ClickUtils window are dropped, so one tap opens only
                // one next screen.
                if(ClickUtils.isFastClick())return;
                // No data is stored on this screen; the query only decides which screen opens
                // next.
                ViewModel_User.getInstance().queryAllUser_baby(mHandler);
            }
        });
        tv_baby_model_rese_measure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and returns true, so leaving goes only through returnTips.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            returnTips();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    //返回提示
    public void returnTips() {
        // Unlike ActivityBabyFamily, confirm passes this screen and the three tip screens to
        // removeTopActivity but not the family list. Cancel does nothing.
        if (isMeasureDataSave == false) {
            MyDelHisTipsDialog.Builder builder = new MyDelHisTipsDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.scale_baby_result_no_save_tips));
            builder.setCancelButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setUpdateButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removeTopActivity(ActivityBabyMeasureResult.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_1.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_2.class.getName());
                    removeTopActivity(ActivityBabyMeasureTips_3.class.getName());
                }
            });
            builder.create().show();
        }
    }
}
