/*
 * Lets the user choose between ℃ and ℉ with two checkboxes that are kept mutually exclusive, and
 * saves the choice only when the bottom button is tapped. onCreate runs initView1, then initData1,
 * then initBind1, and that order is needed because the later two use the view fields the first one
 * fills. initData1 reads the launch mode and the stored unit to set the starting state, and
 * initBind1 wires the listeners. The launch mode is kept in a field so the button handler can
 * branch on it later.
 */
package com.quanemex.mazona_sc.tmm.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.login.Tmm_ActivityRegist;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks the temperature unit, °C or °F, and stores it under "app_tmm_unit". It opens either
 * from settings (UNIT_SETTING) or during sign-up, and the launch mode decides the button text and
 * what the button does.
 */
public class Tmm_ActivityUnit extends ActivityBaseInterface {

    /**
     * Intent extra key that initData1 reads to get the launch mode.
     */
    public static final String ICT_ACTIVITY_UNIT = "Tmm_ActivityUnit";
    public static final int UNIT_SETTING = 0X02;
    public static final int CREAD_USER = 0X01;

    /**
     * Launch mode taken from the intent, 0 when the extra is absent. Any value other than
     * UNIT_SETTING, including 0 and CREAD_USER, takes the sign-up path when the button is tapped.
     */
    private int ict_activityUnit_type;

    private RelativeLayout rl_title_left_bar;

    private TextView tv_title_middle_bar;

    private TextView tv_user_cread_next;

    /**
     * Checkbox for ℃ despite its name; cb_unit_kpa is the ℉ box, as the save handler shows.
     */
    private CheckBox cb_unit_mmhg;

    private CheckBox cb_unit_kpa;

    private RelativeLayout rl_unit_mmhg;

    private RelativeLayout rl_unit_kpa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tmm_activity_user_unit_1_layout);
        initView1();
        initData1();
        initBind1();
    }

    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        tv_user_cread_next = (TextView) findViewById(R.id.tv_user_cread_next);

        cb_unit_mmhg = (CheckBox) findViewById(R.id.cb_unit_mmhg);
        cb_unit_kpa = (CheckBox) findViewById(R.id.cb_unit_kpa);
        rl_unit_mmhg = (RelativeLayout) findViewById(R.id.rl_unit_mmhg);
        rl_unit_kpa = (RelativeLayout) findViewById(R.id.rl_unit_kpa);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    private void initData1(){
        tv_title_middle_bar.setText(R.string.unit_title);
        // A missing extra gives 0, so the button keeps the text from the layout instead of the
        // done label.
        ict_activityUnit_type = getIntent().getIntExtra(ICT_ACTIVITY_UNIT,0);
        if(ict_activityUnit_type == UNIT_SETTING){
            tv_user_cread_next.setText(getResources().getString(R.string.done));
        }
        // Any stored value other than "℃" shows °F as selected.
        if(UtilsAuxiliary.getInstant().getString("app_tmm_unit").equals("℃")){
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
                // The back bar closes the screen without saving, so a changed selection is
                // discarded.
                Tmm_ActivityUnit.this.finish();
            }
        });
        // Keeps exactly one box checked. setChecked only notifies a listener when the state really
        // changes, so the chain stops. Checking mmhg unchecks kpa; kpa's listener then sets mmhg
        // to true, which it already is, so nothing more fires.
        cb_unit_mmhg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cb_unit_kpa.setChecked(false);
                }else{
                    cb_unit_kpa.setChecked(true);
                }
            }
        });
        // Mirror of the mmhg listener. Unchecking kpa directly checks mmhg, so the user can never
        // clear both boxes.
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
        // Tapping a row unchecks the opposite box, and that box's listener checks this row's box. A
        // tap on the row already selected keeps it.
        rl_unit_mmhg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Reads the box states at tap time and saves with pullString under the same key that
        // initData1 reads.
        tv_user_cread_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb_unit_mmhg.isChecked()){
                    UtilsAuxiliary.getInstant().pullString("app_tmm_unit","℃");
                }else{
                    UtilsAuxiliary.getInstant().pullString("app_tmm_unit","℉");
                }
                // In settings mode the screen stays open, posts a MessageEvent with code "27" on
                // the default EventBus and shows a saved toast. In every other mode it opens the
                // registration screen instead.
                if(ict_activityUnit_type == UNIT_SETTING){
                    EventBus.getDefault().post(new MessageEvent("27"));
                    UToast.ShowShort(Tmm_ActivityUnit.this, getString(R.string.unit_title_saved));
                }
                else{
                    startActivity(new Intent(Tmm_ActivityUnit.this, Tmm_ActivityRegist.class));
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
