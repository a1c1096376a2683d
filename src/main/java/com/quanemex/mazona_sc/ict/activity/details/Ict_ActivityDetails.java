/*
 * Shows a detail screen for one stored measurement, picked by the integer intent extra
 * DETAILS_TYPE. onCreate calls initView, which reads the shared menu, the user and the saved unit
 * string, then inflates one of three layouts. For every type the steps run in a fixed order:
 * initView1 finds the views, initData1 wires the back bar, and init_ssy, init_szy or init_hear
 * fills the texts from the app-wide measure data in MyBase.app. Pressure values and level bounds
 * are held in mmHg and are converted through Ict_UtilsUnit when the saved unit is exactly "kpa".
 */
package com.quanemex.mazona_sc.ict.activity.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsMeasureLeve;
import com.quanemex.mazona_sc.ict.utils.Ict_UtilsUnit;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

public class Ict_ActivityDetails extends ActivityBaseInterface {

    private static final String TAG = "Ict_ActivityMain";

    /**
     * Set by DataBindingUtil.setContentView in initView; it stays null when the extra matches no
     * case.
     */
    private ViewDataBinding viewDataBinding;

    private UiMenu uiMenu;
    private UtilUnit utilUnit = new UtilUnit();
    private ModelUser modelUser;
    private UtilsMeasureLeve utilsMeasureLeve;




    /**
     * These are the values accepted by the DETAILS_TYPE extra. Any other value, including the
     * default 0, falls through the switch, so no layout is set and nothing is filled in.
     */
    public  static final int  DETAILS_TYPE_SSY =  1 ;
    public  static final int  DETAILS_TYPE_SZY = 2 ;
    public  static final int  DETAILS_TYPE_HEAR = 3 ;
    public  static final String  DETAILS_TYPE = "details_type" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        uiMenu= MyBase.app.getUiMenu();
        modelUser = MyBase.app.getModelUser();
        utilsMeasureLeve = new UtilsMeasureLeve();
        // A missing extra gives 0, which the switch does not handle.
        int i = getIntent().getIntExtra(DETAILS_TYPE, 0);
        // This has to be set before any init_* method runs, because init_ssy, init_szy and toUnit
        // call equals on it.
        ict_unit =  UtilsAuxiliary.getInstant().getString("app_ict_unit");
        ULog.i(TAG,"类型 = " + i + "    单位 = " + ict_unit);
        switch (i) {
            case DETAILS_TYPE_SSY:
                // setContentView must come before initView1, because findViewById only searches
                // the layout that is currently set.
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.ict_activity_details_ssy_1_layout);
                initView1();
                initData1();
                init_ssy();
                break;
            case DETAILS_TYPE_SZY:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.ict_activity_details_szy_1_layout);
                initView1();
                initData1();
                init_szy();
                break;
            case DETAILS_TYPE_HEAR:
                viewDataBinding = DataBindingUtil.setContentView(this, R.layout.ict_activity_details_hear_1_layout);
                initView1();
                initData1();
                init_hear();
                break;

        }

    }


    private TextView tv_title_middle_bar;
    private TextView tv_detail_ssy;
    private TextView tv_detail_szy;
    private TextView tv_detail_hear;
    private ImageView iv_details_ssy_icon;
    private ImageView iv_details_szy_icon;
    private TextView tv_detail_ssy_leve_1;
    private TextView tv_detail_ssy_leve_2;
    private TextView tv_detail_ssy_leve_3;
    private TextView tv_detail_szy_leve_1;
    private TextView tv_detail_szy_leve_2;
    private TextView tv_detail_szy_leve_3;
    private TextView tv_detail_hear_leve_1;
    private TextView tv_detail_hear_leve_2;
    private TextView tv_details_unit;
    private RelativeLayout rl_title_left_bar;


    /**
     * Looks up the ids of all three layouts at once. Ids that the current layout lacks give null,
     * so each init_* method may only touch the fields of its own layout.
     */
    private void initView1() {
        tv_title_middle_bar = (TextView)findViewById(R.id.tv_title_middle_bar);
        rl_title_left_bar = (RelativeLayout)findViewById(R.id.rl_title_left_bar);

        tv_detail_ssy = (TextView)findViewById(R.id.tv_detail_ssy);
        tv_detail_szy = (TextView)findViewById(R.id.tv_detail_szy);
        tv_detail_hear = (TextView)findViewById(R.id.tv_detail_hear);

        iv_details_ssy_icon = (ImageView) findViewById(R.id.iv_details_ssy_icon);
        iv_details_szy_icon = (ImageView)findViewById(R.id.iv_details_szy_icon);

        tv_detail_ssy_leve_1 = (TextView)findViewById(R.id.tv_detail_ssy_leve_1);
        tv_detail_ssy_leve_2 = (TextView)findViewById(R.id.tv_detail_ssy_leve_2);
        tv_detail_ssy_leve_3 = (TextView)findViewById(R.id.tv_detail_ssy_leve_3);
        tv_detail_szy_leve_1 = (TextView)findViewById(R.id.tv_detail_szy_leve_1);
        tv_detail_szy_leve_2 = (TextView)findViewById(R.id.tv_detail_szy_leve_2);
        tv_detail_szy_leve_3 = (TextView)findViewById(R.id.tv_detail_szy_leve_3);
        tv_detail_hear_leve_1 = (TextView)findViewById(R.id.tv_detail_hear_leve_1);
        tv_detail_hear_leve_2 = (TextView)findViewById(R.id.tv_detail_hear_leve_2);

        tv_details_unit = (TextView)findViewById(R.id.tv_details_unit);
    }

    private void initData1() {
        // The left title bar only closes this screen. It does not return a result.
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private String ict_unit;
    private void init_ssy(){
        tv_title_middle_bar.setText(R.string.ict_ssy);

        // A value of 0 or less counts as no reading. The value text keeps its layout default and
        // the unit label is hidden.
        if (MyBase.app.getIct_modelMeasureData().ssy > 0) {
            // The test is exact and case-sensitive. Any other unit string shows the raw mmHg
            // value.
            if(ict_unit.equals("kpa")){
                tv_detail_ssy.setText(""+new Ict_UtilsUnit().mmhgToKpa(MyBase.app.getIct_modelMeasureData().ssy));
            }else{
                tv_detail_ssy.setText("" + MyBase.app.getIct_modelMeasureData().ssy);
            }
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

       // The three systolic bounds fill the three level rows in order, in the unit shown.
       int[] ssy = Ict_UtilsMeasureLeve.SSY_TAG;
        // Each bound is converted one at a time, so with "kpa" every row shows the whole-number
        // result of mmhgToKpa.
        int ssy_1 = toUnit(ssy[0]);
        int ssy_2 = toUnit(ssy[1]);
        int ssy_3 = toUnit(ssy[2]);
        tv_detail_ssy_leve_1.setText("" + ssy_1);//最佳
        tv_detail_ssy_leve_2.setText("" + ssy_2);//正常
        tv_detail_ssy_leve_3.setText("" + ssy_3);//预警高
        // 应用单位

        tv_details_unit.setText(ict_unit);
        // Any string other than "mmhg" selects the kPa icon, even one that left the numbers above
        // in mmHg.
        if(ict_unit.equals("mmhg")) {
            iv_details_ssy_icon.setBackgroundResource(R.drawable.ict_details_ssy_mmhg_icon);

        }else{
            iv_details_ssy_icon.setBackgroundResource(R.drawable.ict_details_ssy_kpa_icon);

        }

    }

    private void init_szy(){
        tv_title_middle_bar.setText(R.string.ict_szy);

        // This uses the same rule as init_ssy: zero or less hides the unit label and keeps the
        // layout's default value text.
        if (MyBase.app.getIct_modelMeasureData().szy > 0) {
            if(ict_unit.equals("kpa")){
                tv_detail_szy.setText(""+new Ict_UtilsUnit().mmhgToKpa(MyBase.app.getIct_modelMeasureData().szy));
            }else{
                tv_detail_szy.setText("" + MyBase.app.getIct_modelMeasureData().szy);
            }
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        // The rows are filled as in init_ssy but from SZY_TAG, so the array must hold at least
        // three entries.
        int[] szy = Ict_UtilsMeasureLeve.SZY_TAG;
        int szy_1 = toUnit(szy[0]);
        int szy_2 = toUnit(szy[1]);
        int szy_3 = toUnit(szy[2]);
        tv_detail_szy_leve_1.setText("" + szy_1);//最佳
        tv_detail_szy_leve_2.setText("" + szy_2);//正常
        tv_detail_szy_leve_3.setText("" + szy_3);//预警高
        // 应用单位

            tv_details_unit.setText(ict_unit);

        // The same two drawables as in init_ssy are chosen by the same "mmhg" test, shown here in
        // the szy icon view.
        if(ict_unit.equals("mmhg")) {
            iv_details_szy_icon.setBackgroundResource(R.drawable.ict_details_ssy_mmhg_icon);

        }else{
            iv_details_szy_icon.setBackgroundResource(R.drawable.ict_details_ssy_kpa_icon);

        }
    }

    /** A bound in mmHg, in kPa when that is the unit shown. */
    private int toUnit(int mmhg) {
        // A new converter is made for each call. Only the exact string "kpa" converts, so "KPA"
        // returns the mmHg value unchanged.
        return ict_unit.equals("kpa") ? new Ict_UtilsUnit().mmhgToKpa(mmhg) : mmhg;
    }

    private void init_hear(){
        tv_title_middle_bar.setText(R.string.ict_hear);

        // Unlike the pressure screens, a missing value leaves the unit label visible and replaces
        // its text with the ict_hear_unit string. No unit conversion is applied here and no level
        // rows are filled.
        if (MyBase.app.getIct_modelMeasureData().hear > 0) {
            tv_detail_hear.setText(""+MyBase.app.getIct_modelMeasureData().hear);
        } else {
            tv_details_unit.setText(getResources().getString(R.string.ict_hear_unit));
        }

    }


}
