/*
 * Lets the user pick a blood pressure unit, mmHg or kPa, and saves it under the key "app_ict_unit"
 * through UtilsAuxiliary. onCreate inflates the layout, finds the views, presets the checkboxes
 * from the stored unit and the Intent type, and then attaches listeners, in that order because
 * each step uses the fields the one before filled in. Check listeners keep the two boxes mutually
 * exclusive, and clicks on the rows work through those same listeners. The bottom button stores
 * the choice. In unit-setting mode it then posts an event and shows a toast; otherwise it moves on
 * to the registration screen.
 */
package com.quanemex.mazona_sc.ict.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.login.Ict_ActivityRegist;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.greenrobot.eventbus.EventBus;

public class Ict_ActivityUnit extends ActivityBaseInterface {

    //Intent传值的key
    public static final String ICT_ACTIVITY_UNIT = "Ict_ActivityUnit";

    //单位单独设置
    public static final int UNIT_SETTING = 2;

    /**
     * Type value for the user-creation flow. It is never compared here: any type other than
     * UNIT_SETTING, including the default 0, takes the registration path.
     */
    public static final int CREAD_USER = 1;

    //类型
    private int ict_activityUnit_type;

    //标题左边按钮
    private RelativeLayout rl_title_left_bar;
    //标题文字
    private TextView tv_title_middle_bar;

    //这里共用
    private TextView tv_user_cread_next;

    /**
     * Exactly one of these is checked once initData1 has run, and the listeners in initBind1 keep
     * it that way.
     */
    private CheckBox cb_unit_mmhg,cb_unit_kpa;
    private RelativeLayout rl_unit_mmhg, rl_unit_kpa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ict_activity_user_unit_1_layout);
        initView1();
        initData1();
        initBind1();

    }

    private void initView1(){
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        tv_user_cread_next = findViewById(R.id.tv_user_cread_next);
        cb_unit_mmhg = findViewById(R.id.cb_unit_mmhg);
        cb_unit_kpa = findViewById(R.id.cb_unit_kpa);
        rl_unit_mmhg = findViewById(R.id.rl_unit_mmhg);
        rl_unit_kpa = findViewById(R.id.rl_unit_kpa);

    }
    private void initView2(){
        initView1();
    }
    private void initView3(){
        initView1();
    }

    private void initData1(){

        tv_title_middle_bar.setText(R.string.unit_title);

        //用来标识是单位设置还是创建用户
        ict_activityUnit_type = getIntent().getIntExtra(ICT_ACTIVITY_UNIT, 0);
            // The literal 2 equals UNIT_SETTING. Only then does the shared button read "done";
            // otherwise it keeps the layout's text.
            if(ict_activityUnit_type == 2){
                tv_user_cread_next.setText(getResources().getString(R.string.done));
            }

        //判断本地血压单位是mmhg还是kpa
        if(UtilsAuxiliary.getInstant().getString("app_ict_unit").equals("mmhg")){
            // Both boxes are set explicitly because the listeners are not attached yet, so these
            // calls trigger no cross-updates. Any stored value other than "mmhg" selects kPa.
            cb_unit_mmhg.setChecked(true);
            cb_unit_kpa.setChecked(false);
        }else{
            cb_unit_kpa.setChecked(true);
            cb_unit_mmhg.setChecked(false);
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
                Ict_ActivityUnit.this.finish();
            }
        });

        cb_unit_mmhg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking one box checks the other. For example, checking mmHg unchecks kPa,
                // and the kPa listener then calls setChecked(true) on mmHg. That box is already
                // checked, so CompoundButton fires no further callback and the chain stops.
                if(isChecked){
                    cb_unit_kpa.setChecked(false);
                }else{
                    cb_unit_kpa.setChecked(true);
                }
            }
        });

        cb_unit_kpa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cb_unit_mmhg.setChecked(false);
                }else{
                    cb_unit_mmhg.setChecked(true);
                }
            }
        });

        rl_unit_mmhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If kPa is checked, unchecking it lets the kPa listener check mmHg. Otherwise
                // mmHg is set directly, which changes nothing when it is already selected.
                if(cb_unit_kpa.isChecked()){
                    cb_unit_kpa.setChecked(false);
                }else{
                    cb_unit_mmhg.setChecked(true);
                }
            }
        });

        rl_unit_kpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb_unit_mmhg.isChecked()){
                    cb_unit_mmhg.setChecked(false);
                }else{
                    cb_unit_kpa.setChecked(true);
                }
            }
        });


        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved unit depends only on the mmHg box; since the boxes are exclusive, an
                // unchecked mmHg box means kPa.
                if(cb_unit_mmhg.isChecked()){
                    UtilsAuxiliary.getInstant().pullString("app_ict_unit", "mmhg");
                }else{
                    UtilsAuxiliary.getInstant().pullString("app_ict_unit", "kpa");
                }
                if (ict_activityUnit_type == UNIT_SETTING) {
                    // In unit-setting mode the screen stays open, and subscribers receive the
                    // event with code "27" after the new unit is stored.
                    EventBus.getDefault().post(new MessageEvent("27"));
                    UToast.ShowShort(Ict_ActivityUnit.this,getString(R.string.unit_title_saved));
                } else {
                   // Any other type opens the registration screen without finishing this one, so
                   // pressing back returns here.
                   startActivity(new Intent(Ict_ActivityUnit.this, Ict_ActivityRegist.class));
                }
            }
        });


    }
    private void initBind2(){
        initBind1();

    }
    private void initBind3(){
        initBind1();

    }

}
