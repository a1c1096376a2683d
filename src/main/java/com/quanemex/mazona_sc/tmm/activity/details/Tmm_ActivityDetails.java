/*
 * Shows one temperature reading in detail. onCreate calls initView, which reads the current user
 * and the saved unit from shared app state, inflates the layout through data binding, looks up the
 * views, makes the back bar call finish, and then fills the screen in init_ssy. The views must be
 * looked up after setContentView and before init_ssy runs, or the setText calls would hit null
 * fields.
 */
package com.quanemex.mazona_sc.tmm.activity.details;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;
import com.quanemex.mazona_sc.tmm.utils.Tmm_UtilsUnit;

public class Tmm_ActivityDetails extends ActivityBaseInterface {

    private RelativeLayout rl_title_left_bar;
    private TextView tv_title_middle_bar;


    private TextView tv_detail_tmm;
    private TextView tv_details_unit;


    private TextView tv_detail_tmm_leve_1;
    private TextView tv_detail_tmm_leve_2;
    private TextView tv_detail_tmm_leve_3;


    private static final String TAG = "Tmm_ActivityMain";


    /**
     * Callers put an int under this key. initView reads it with a default of 0 but only logs it,
     * so every caller gets the same screen.
     */
    public static final String DETAILS_TYPE = "details_type";


    private ModelUser modelUser;
    private ViewDataBinding viewDataBinding;


    private String tmm_unit;
    private UiMenu uiMenu;


    private UtilsMeasureLeve utilsMeasureLeve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        uiMenu = MyBase.app.getUiMenu();
        modelUser = MyBase.app.getModelUser();

        utilsMeasureLeve = new UtilsMeasureLeve();

        int type = getIntent().getIntExtra(DETAILS_TYPE, 0);

        // The same stored string is used twice: it picks the Fahrenheit branch in init_ssy and it
        // becomes the unit label's text.
        tmm_unit = UtilsAuxiliary.getInstant().getString("app_tmm_unit");

        ULog.i(TAG, "类型 = " + type + "    单位 = " + tmm_unit);


        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.tmm_activity_details_tmm_1_layout);
        initView1();
        initData1();

        init_ssy();

    }


    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_detail_tmm = findViewById(R.id.tv_detail_tmm);
        tv_details_unit = findViewById(R.id.tv_details_unit);
        tv_detail_tmm_leve_1 = findViewById(R.id.tv_detail_tmm_leve_1);
        tv_detail_tmm_leve_2 = findViewById(R.id.tv_detail_tmm_leve_2);
        tv_detail_tmm_leve_3 = findViewById(R.id.tv_detail_tmm_leve_3);


        tv_details_unit = findViewById(R.id.tv_details_unit);


    }

    private void initData1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows the measured temperature in the chosen unit and the reference levels.
     */
    private void init_ssy() {
        tv_title_middle_bar.setText(R.string.ict_ssy);


        float temperature = MyBase.app.getTmm_modelMeasureData().temperature;

        // A reading of zero or below counts as no reading. The number text is left as the layout's
        // default and the unit label is hidden.
        if (temperature > 0) {

            if (tmm_unit.equals("\u2109")) {//华氏温度

                tv_detail_tmm.setText("" + new Tmm_UtilsUnit().getDisTemF(temperature));
            } else {
                tv_detail_tmm.setText("" + MyBase.app.getTmm_modelMeasureData().temperature);
            }

        } else {
            tv_details_unit.setVisibility(View.GONE);
        }


        // The three level values come from the user's height alone, and indexes 0 to 2 are read
        // directly. They are printed with the default float formatting, so 36.5 shows as "36.5".
        float[] weightTag = utilsMeasureLeve.getWeightTag(modelUser.height);

        float leve1 = weightTag[0];
        float leve2 = weightTag[1];
        float leve3 = weightTag[2];

        tv_detail_tmm_leve_1.setText("" + (leve1));
        tv_detail_tmm_leve_2.setText("" + (leve2));
        tv_detail_tmm_leve_3.setText("" + (leve3));


        // The unit text is set even when the label was hidden above, so it is ready if the label
        // is shown again.
        tv_details_unit.setText(tmm_unit);
    }


}
