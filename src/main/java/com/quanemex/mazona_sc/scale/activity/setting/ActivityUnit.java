/*
 * Lets the user pick one weight unit (kg or lb) and one height unit (cm or ft) and save the pair.
 * onCreate picks one of three layouts by the app's UiMenu value, then runs the same view lookup,
 * data load and listener binding for each of them, because every variant-2 and variant-3 method
 * delegates to variant 1; all three layouts therefore need the same view ids. initData1 checks the
 * boxes that match the stored unit strings. initBind1 wires listeners that keep each pair mutually
 * exclusive, and its OK button writes the pair back and posts an event.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.utils.UToast;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.greenrobot.eventbus.EventBus;

public class ActivityUnit extends ActivityBaseInterface{

    private RelativeLayout rl_title_left_bar,rl_unit_kg,rl_unit_lb,rl_unit_ft,rl_unit_cm;
    private TextView tv_title_middle_bar,tv_unit_ok;
    private LinearLayout line_weight_unit;
    private CheckBox cb_unit_cm,cb_unit_ft,cb_unit_kg,cb_unit_lb;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiMenu uiMenu = MyBase.app.getUiMenu();
        // Any UiMenu value other than the three handled leaves the activity with no content view
        // and no listeners.
        switch (uiMenu){
            case UI_1:
                setContentView(R.layout.activity_user_unit_1_layout);

                initView1();
                initData1();
                initBind1();
                break;
            case UI_2:
                setContentView(R.layout.activity_user_unit_2_layout);

                initView2();
                initData2();
                initBind2();
                break;
            case UI_3:
                setContentView(R.layout.activity_user_unit_3_layout);

                initView3();
                initData3();
                initBind3();
                break;
            default:break;
        }
    }

    /**
     * Looks up every view the other methods use; it must run after setContentView and before
     * initData1 and initBind1, which dereference these fields.
     */
    private void initView1(){
        rl_title_left_bar = (RelativeLayout) findViewById(R.id.rl_title_left_bar);
        tv_title_middle_bar = (TextView) findViewById(R.id.tv_title_middle_bar);
        line_weight_unit = (LinearLayout) findViewById(R.id.line_weight_unit);
        tv_unit_ok =(TextView)findViewById(R.id.tv_unit_ok);
        cb_unit_cm  = (CheckBox)findViewById(R.id.cb_unit_cm);
        cb_unit_ft  = (CheckBox)findViewById(R.id.cb_unit_ft);
        cb_unit_kg  = (CheckBox)findViewById(R.id.cb_unit_kg);
        cb_unit_lb  = (CheckBox)findViewById(R.id.cb_unit_lb);
        rl_unit_kg = (RelativeLayout)findViewById(R.id.rl_unit_kg);
        rl_unit_lb = (RelativeLayout)findViewById(R.id.rl_unit_lb);
        rl_unit_ft = (RelativeLayout)findViewById(R.id.rl_unit_ft);
        rl_unit_cm = (RelativeLayout)findViewById(R.id.rl_unit_cm);
    }

    private void initView2(){
        initView1();
    }

    private void initView3(){
        initView1();
    }

    /**
     * Sets the title, then checks exactly one box of each pair from the stored unit strings.
     */
    private void initData1(){
        tv_title_middle_bar.setText(R.string.unit_title);
        final String app_weight_unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        final String app_height_unit = UtilsAuxiliary.getInstant().getString("app_height_unit");
        // Only the exact string "lb" selects pounds; any other stored value falls back to kg.
        if (app_weight_unit.equals("lb")){
            cb_unit_lb.setChecked(true);
            cb_unit_kg.setChecked(false);
        } else {
            cb_unit_kg.setChecked(true);
            cb_unit_lb.setChecked(false);
        }
        // Likewise only "ft" selects feet; everything else shows cm.
        if (app_height_unit.equals("ft")){
            cb_unit_ft.setChecked(true);
            cb_unit_cm.setChecked(false);
        } else {
            cb_unit_cm.setChecked(true);
            cb_unit_ft.setChecked(false);
        }
    }

    private void initData2(){
        initData1();
    }

    private void initData3(){
        initData1();
    }

    /**
     * Runs after initData1, so the seeding setChecked calls there fire none of the listeners bound
     * here.
     */
    private void initBind1(){
        final DeviceMenu selector_device = (DeviceMenu) UtilsAuxiliary.getInstant().getObject("selector_device");
        // For SCALE_2 and SCALE_3 the whole weight-unit section is hidden, but its boxes are still
        // bound and the OK handler still saves whatever kg/lb state they hold.
        if (selector_device == DeviceMenu.SCALE_2 || selector_device == DeviceMenu.SCALE_3){
            line_weight_unit.setVisibility(View.GONE);
        }

        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each pair's two listeners keep exactly one box checked: checking cm unchecks ft, and
        // unchecking cm checks ft. The chain stops after one hop because CompoundButton.setChecked
        // fires no listener when the state does not change; e.g. tapping a checked cm box unchecks
        // it, this checks ft, and ft's listener then sets cm to false, which it already is.
        cb_unit_cm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    cb_unit_ft.setChecked(false);
                } else {
                    cb_unit_ft.setChecked(true);
                }
            }
        });

        cb_unit_ft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    cb_unit_cm.setChecked(false);
                } else {
                    cb_unit_cm.setChecked(true);
                }
            }
        });

        // Tapping the ft row always ends with ft selected: if cm is checked it is unchecked and
        // the cm listener then checks ft; otherwise ft is already checked and setChecked(true)
        // changes nothing.
        rl_unit_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_unit_cm.isChecked()){
                    cb_unit_cm.setChecked(false);
                } else {
                    cb_unit_ft.setChecked(true);
                }
            }
        });

        // Mirror of the ft row, ending with cm selected.
        rl_unit_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_unit_ft.isChecked()){
                    cb_unit_ft.setChecked(false);
                } else {
                    cb_unit_cm.setChecked(true);
                }
            }
        });

        // Same mutual exclusion as the cm/ft pair, applied to kg and lb.
        cb_unit_kg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    cb_unit_lb.setChecked(false);
                } else {
                    cb_unit_lb.setChecked(true);
                }
            }
        });

        cb_unit_lb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    cb_unit_kg.setChecked(false);
                } else {
                    cb_unit_kg.setChecked(true);
                }
            }
        });

        // Tapping the kg row ends with kg selected through the lb listener, as with the ft row;
        // the lb row below mirrors it.
        rl_unit_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_unit_lb.isChecked()){
                    cb_unit_lb.setChecked(false);
                } else {
                    cb_unit_kg.setChecked(true);
                }
            }
        });

        rl_unit_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_unit_kg.isChecked()){
                    cb_unit_kg.setChecked(false);
                } else {
                    cb_unit_lb.setChecked(true);
                }
            }
        });

        // Saves the current selection and leaves the activity open. Because each pair always has
        // one box checked, testing only cm and kg is enough: an unchecked cm means ft, and an
        // unchecked kg means lb.
        tv_unit_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_unit_cm.isChecked()){
                    UtilsAuxiliary.getInstant().pullString("app_height_unit","cm");
                } else {
                    UtilsAuxiliary.getInstant().pullString("app_height_unit","ft");
                }
                if (cb_unit_kg.isChecked()){
                    UtilsAuxiliary.getInstant().pullString("app_weight_unit","kg");
                } else {
                    UtilsAuxiliary.getInstant().pullString("app_weight_unit","lb");
                }
                // Posts a MessageEvent carrying "27" on the default EventBus once both units have
                // been handed to UtilsAuxiliary.
                EventBus.getDefault().post(new MessageEvent("27"));
                UToast.ShowShort(ActivityUnit.this,getString(R.string.unit_title_saved));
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
