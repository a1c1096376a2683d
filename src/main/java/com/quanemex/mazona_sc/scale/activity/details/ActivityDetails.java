/*
 * Shows one body-measurement value and its reference range boundaries on a screen whose layout
 * depends on the app's UI style and on the metric type passed in the launching intent. onCreate
 * calls initView once, which reads the shared menu style, user profile and unit preferences, then
 * picks a layout in a nested switch. Each matched case runs the same sequence: bind the layout,
 * look up every view id, wire the back bar, then fill in the chosen metric. Each metric method
 * reads its value from the shared measurement model, hides the unit label when that value is not
 * positive, and gets boundary values from UtilsMeasureLeve or UtilUnit using the user's sex, age,
 * height or weight. Mass values are first written in kilograms and then overwritten with pound
 * values when the stored weight unit is exactly "lb".
 */
package com.quanemex.mazona_sc.scale.activity.details;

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
import com.quanemex.mazona_sc.scale.activity.base.ActivityBaseInterface;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.user.ModelUser;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

/**
 * All instance state is filled during onCreate and read by the metric methods of that same pass;
 * nothing in this class refreshes the views afterwards, so the screen shows the shared measurement
 * as it was when the activity was created.
 */
public class ActivityDetails extends ActivityBaseInterface {
    private static final String TAG = "ActivityDetails";
    private ViewDataBinding viewDataBinding;
    private UiMenu uiMenu;
    /**
     * User profile that supplies sex, age, height and stored weight to the range lookups; it is
     * taken from the app object while the screen is built, so initView must run before any metric
     * method dereferences it.
     */
    private ModelUser modelUser;
    private UtilsMeasureLeve utilsMeasureLeve;
    /**
     * Weight unit preference read in initView. Only the exact, case-sensitive string "lb" switches
     * mass values to pounds; any other value leaves kilograms. It is also copied into the unit
     * label, and it must not be null because equals is called on it.
     */
    private String weight_unit;
    /**
     * Height unit preference used only to choose icon variants on the muscle and skeletal muscle
     * screens; exactly "ft" picks the ft drawables and any other value picks the cm drawables.
     * Like weight_unit, it must not be null where it is compared.
     */
    private String height_unit;
    /**
     * Shared helper for kilogram-to-pound conversion and for the rounding and combining used by
     * the fat-free weight boundaries.
     */
    private UtilUnit utilUnit = new UtilUnit();

    /**
     * The plain value views hold the measured number; the _leve_1 to _leve_3 views hold range
     * boundaries for that metric. All are looked up in initView1, but each layout contains only
     * its own metric's views, so most of these stay null for any given screen.
     */
    private TextView tv_title_middle_bar, tv_detail_weight, tv_detail_weight_leve_1, tv_detail_weight_leve_2, tv_detail_weight_leve_3, tv_detail_bmi, tv_detail_bmi_leve_1, tv_detail_bmi_leve_2, tv_detail_bmi_leve_3
            , tv_detail_bmr, tv_detail_bmr_leve_1, tv_detail_bmr_leve_2, tv_detail_water, tv_detail_water_leve_1, tv_detail_water_leve_2, tv_detail_vfal, tv_detail_bone, tv_detail_bone_leve_1, tv_detail_bone_leve_2, tv_details_unit
            , tv_detail_fat, tv_detail_fat_leve_1, tv_detail_fat_leve_2, tv_detail_fat_leve_3, tv_detail_mv, tv_detail_mv_leve_1, tv_detail_mv_leve_2, tv_detail_protein, tv_detail_protein_kg, tv_detail_protein_kg_leve_1, tv_detail_protein_kg_leve_2
            , tv_detail_mousic, tv_detail_mousic_leve_1, tv_detail_mousic_leve_2, tv_detail_age, tv_detail_to_fat_leve_1, tv_detail_to_fat_leve_2, tv_detail_to_fat_leve_3, tv_detail_to_fat, tv_detail_fat_kg, tv_detail_fat_kg_leve_1, tv_detail_fat_kg_leve_2, tv_detail_fat_kg_leve_3;
    /**
     * Range illustration icons whose background drawable is swapped according to UI style and unit
     * preferences; only the muscle, skeletal muscle and bone screens touch them.
     */
    private ImageView iv_details_mousic_icon, iv_details_mv_icon, iv_details_bone_icon;
    private RelativeLayout rl_title_left_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is set up before initView calls
        // setContentView and findViewById on it.
        super.onCreate(savedInstanceState);
        // This is the only call into the view setup, so metric values and preferences are read
        // once per activity creation.
        initView();
    }

    private void initView() {
        uiMenu = MyBase.app.getUiMenu();
        modelUser = MyBase.app.getModelUser();
        utilsMeasureLeve = new UtilsMeasureLeve();

        // A missing extra yields 0. Neither 0 nor DETAILS_TYPE_SHAPE (3) matches any case in the
        // three style branches, so for those values no layout is set and no metric method runs.
        int intExtra = getIntent().getIntExtra(DETAILS_TYPE, 0);
        // Both unit preferences are read before the switch because the metric methods compare them
        // and copy weight_unit into the unit label.
        weight_unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        height_unit = UtilsAuxiliary.getInstant().getString("app_height_unit");
        ULog.i(TAG, "类型 = " + intExtra);
        // Only UI_1, UI_2 and UI_3 have branches; any other constant does nothing. A null uiMenu
        // would throw NullPointerException here, since Java switch on an enum dereferences it.
        switch (uiMenu) {
            case UI_3:
                switch (intExtra) {
                    case DETAILS_TYPE_WEIGHT:
                        // The order inside each case matters: setContentView must come first
                        // because findViewById in initView1 searches the content view just set,
                        // and initView1 must precede initData1 and the metric method, which
                        // dereference the fields it fills. Example: UI_3 with type 8 binds
                        // activity_details_bmr_3_layout and then runs initBmr.
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_weight_3_layout);
                        initView1();
                        initData1();
                        initWeight();
                        break;
                    case DETAILS_TYPE_BMI:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmi_3_layout);
                        initView1();
                        initData1();
                        initBmi();
                        break;
                    case DETAILS_TYPE_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_3_layout);
                        initView1();
                        initData1();
                        initFat();
                        break;
                    case DETAILS_TYPE_WATER:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_water_3_layout);
                        initView1();
                        initData1();
                        initWater();
                        break;
                    case DETAILS_TYPE_MOUSIC:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mousic_3_layout);
                        initView1();
                        initData1();
                        initMousic();
                        break;
                    case DETAILS_TYPE_BONE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bone_3_layout);
                        initView1();
                        initData1();
                        initBone();
                        break;
                    case DETAILS_TYPE_BMR:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmr_3_layout);
                        initView1();
                        initData1();
                        initBmr();
                        break;
                    case DETAILS_TYPE_PROTEIN:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_3_layout);
                        initView1();
                        initData1();
                        initProtein();
                        break;
                    case DETAILS_TYPE_VISCERAL_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_visceral_fat_3_layout);
                        initView1();
                        initData1();
                        initVisFat();
                        break;
                    case DETAILS_TYPE_MV:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mv_3_layout);
                        initView1();
                        initData1();
                        initSkeletal();
                        break;
                    case DETAILS_TYPE_FAT_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_kg_3_layout);
                        initView1();
                        initData1();
                        initFat_kg();
                        break;
                    case DETAILS_TYPE_AGE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_age_3_layout);
                        initView1();
                        initData1();
                        initBodyAge();
                        break;
                    case DETAILS_TYPE_TO_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_to_fat_3_layout);
                        initView1();
                        initData1();
                        initToFatWeight();
                        break;
                    case DETAILS_TYPE_PROTEIN_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_kg_3_layout);
                        initView1();
                        initData1();
                        initProtein_kg();
                        break;
                }
                break;
            case UI_1:
                switch (intExtra) {
                    // The UI_1 branch lists its cases in another order than UI_3 but covers the
                    // same fourteen metric types; case order has no effect on which case runs,
                    // only the layout file suffix differs.
                    case DETAILS_TYPE_WEIGHT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_weight_1_layout);
                        initView1();
                        initData1();
                        initWeight();
                        break;
                    case DETAILS_TYPE_PROTEIN_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_kg_1_layout);
                        initView1();
                        initData1();
                        initProtein_kg();
                        break;
                    case DETAILS_TYPE_TO_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_to_fat_1_layout);
                        initView1();
                        initData1();
                        initToFatWeight();
                        break;
                    case DETAILS_TYPE_AGE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_age_1_layout);
                        initView1();
                        initData1();
                        initBodyAge();
                        break;
                    case DETAILS_TYPE_FAT_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_kg_1_layout);
                        initView1();
                        initData1();
                        initFat_kg();
                        break;
                    case DETAILS_TYPE_MV:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mv_1_layout);
                        initView1();
                        initData1();
                        initSkeletal();
                        break;
                    case DETAILS_TYPE_VISCERAL_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_visceral_fat_1_layout);
                        initView1();
                        initData1();
                        initVisFat();
                        break;
                    case DETAILS_TYPE_PROTEIN:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_1_layout);
                        initView1();
                        initData1();
                        initProtein();
                        break;
                    case DETAILS_TYPE_BMR:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmr_1_layout);
                        initView1();
                        initData1();
                        initBmr();
                        break;
                    case DETAILS_TYPE_BMI:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmi_1_layout);
                        initView1();
                        initData1();
                        initBmi();
                        break;
                    case DETAILS_TYPE_MOUSIC:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mousic_1_layout);
                        initView1();
                        initData1();
                        initMousic();
                        break;
                    case DETAILS_TYPE_BONE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bone_1_layout);
                        initView1();
                        initData1();
                        initBone();
                        break;
                    case DETAILS_TYPE_WATER:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_water_1_layout);
                        initView1();
                        initData1();
                        initWater();
                        break;
                    case DETAILS_TYPE_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_1_layout);
                        initView1();
                        initData1();
                        initFat();
                        break;
                }
                break;
            case UI_2: {
                switch (intExtra) {
                    // UI_2 layouts; this style also matters later, because initMousic,
                    // initSkeletal and initBone pick the _2 drawables only when uiMenu is UI_2.
                    case DETAILS_TYPE_WEIGHT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_weight_2_layout);
                        initView1();
                        initData1();
                        initWeight();
                        break;
                    case DETAILS_TYPE_PROTEIN_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_kg_2_layout);
                        initView1();
                        initData1();
                        initProtein_kg();
                        break;
                    case DETAILS_TYPE_TO_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_to_fat_2_layout);
                        initView1();
                        initData1();
                        initToFatWeight();
                        break;
                    case DETAILS_TYPE_AGE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_age_2_layout);
                        initView1();
                        initData1();
                        initBodyAge();
                        break;
                    case DETAILS_TYPE_FAT_KG:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_kg_2_layout);
                        initView1();
                        initData1();
                        initFat_kg();
                        break;
                    case DETAILS_TYPE_MV:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mv_2_layout);
                        initView1();
                        initData1();
                        initSkeletal();
                        break;
                    case DETAILS_TYPE_VISCERAL_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_visceral_fat_2_layout);
                        initView1();
                        initData1();
                        initVisFat();
                        break;
                    case DETAILS_TYPE_PROTEIN:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_protein_2_layout);
                        initView1();
                        initData1();
                        initProtein();
                        break;
                    case DETAILS_TYPE_BMR:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmr_2_layout);
                        initView1();
                        initData1();
                        initBmr();
                        break;
                    case DETAILS_TYPE_BMI:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bmi_2_layout);
                        initView1();
                        initData1();
                        initBmi();
                        break;
                    case DETAILS_TYPE_MOUSIC:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_mousic_2_layout);
                        initView1();
                        initData1();
                        initMousic();
                        break;
                    case DETAILS_TYPE_BONE:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_bone_2_layout);
                        initView1();
                        initData1();
                        initBone();
                        break;
                    case DETAILS_TYPE_WATER:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_water_2_layout);
                        initView1();
                        initData1();
                        initWater();
                        break;
                    case DETAILS_TYPE_FAT:
                        viewDataBinding = DataBindingUtil.setContentView(ActivityDetails.this, R.layout.activity_details_fat_2_layout);
                        initView1();
                        initData1();
                        initFat();
                        break;
                }
                break;
            }
        }
    }

    /**
     * Looks up every id used by any metric layout. findViewById returns null for ids absent from
     * the current layout, so after this call only the chosen metric's fields, plus the shared
     * title, back bar and unit views, are expected to be non-null.
     */
    private void initView1() {
        tv_title_middle_bar = findViewById(R.id.tv_title_middle_bar);
        rl_title_left_bar = findViewById(R.id.rl_title_left_bar);
        tv_detail_weight = findViewById(R.id.tv_detail_weight);
        tv_detail_bmi = findViewById(R.id.tv_detail_bmi);
        tv_detail_bmr = findViewById(R.id.tv_detail_bmr);
        tv_detail_bone = findViewById(R.id.tv_detail_bone);
        tv_detail_fat = findViewById(R.id.tv_detail_fat);
        tv_detail_fat_kg = findViewById(R.id.tv_detail_fat_kg);
        tv_detail_mousic = findViewById(R.id.tv_detail_mousic);
        tv_detail_protein = findViewById(R.id.tv_detail_protein);
        tv_detail_protein_kg = findViewById(R.id.tv_detail_protein_kg);
        tv_detail_vfal = findViewById(R.id.tv_detail_vfal);
        tv_detail_mv = findViewById(R.id.tv_detail_mv);
        tv_detail_water = findViewById(R.id.tv_detail_water);
        tv_detail_age = findViewById(R.id.tv_detail_age);
        tv_detail_to_fat = findViewById(R.id.tv_detail_to_fat);

        tv_detail_weight_leve_1 = findViewById(R.id.tv_detail_weight_leve_1);
        tv_detail_weight_leve_2 = findViewById(R.id.tv_detail_weight_leve_2);
        tv_detail_weight_leve_3 = findViewById(R.id.tv_detail_weight_leve_3);
        tv_detail_bmi_leve_1 = findViewById(R.id.tv_detail_bmi_leve_1);
        tv_detail_bmi_leve_2 = findViewById(R.id.tv_detail_bmi_leve_2);
        tv_detail_bmi_leve_3 = findViewById(R.id.tv_detail_bmi_leve_3);
        tv_detail_bmr_leve_1 = findViewById(R.id.tv_detail_bmr_leve_1);
        tv_detail_bmr_leve_2 = findViewById(R.id.tv_detail_bmr_leve_2);
        tv_detail_water_leve_1 = findViewById(R.id.tv_detail_water_leve_1);
        tv_detail_water_leve_2 = findViewById(R.id.tv_detail_water_leve_2);
        tv_detail_bone_leve_1 = findViewById(R.id.tv_detail_bone_leve_1);
        tv_detail_bone_leve_2 = findViewById(R.id.tv_detail_bone_leve_2);
        tv_detail_fat_leve_1 = findViewById(R.id.tv_detail_fat_leve_1);
        tv_detail_fat_leve_2 = findViewById(R.id.tv_detail_fat_leve_2);
        tv_detail_fat_leve_3 = findViewById(R.id.tv_detail_fat_leve_3);
        tv_detail_fat_kg_leve_1 = findViewById(R.id.tv_detail_fat_kg_leve_1);
        tv_detail_fat_kg_leve_2 = findViewById(R.id.tv_detail_fat_kg_leve_2);
        tv_detail_fat_kg_leve_3 = findViewById(R.id.tv_detail_fat_kg_leve_3);
        tv_detail_mousic_leve_1 = findViewById(R.id.tv_detail_mousic_leve_1);
        tv_detail_mousic_leve_2 = findViewById(R.id.tv_detail_mousic_leve_2);
        tv_detail_mv_leve_1 = findViewById(R.id.tv_detail_mv_leve_1);
        tv_detail_mv_leve_2 = findViewById(R.id.tv_detail_mv_leve_2);
        tv_detail_protein_kg_leve_1 = findViewById(R.id.tv_detail_protein_kg_leve_1);
        tv_detail_protein_kg_leve_2 = findViewById(R.id.tv_detail_protein_kg_leve_2);
        tv_detail_to_fat_leve_1 = findViewById(R.id.tv_detail_to_fat_leve_1);
        tv_detail_to_fat_leve_2 = findViewById(R.id.tv_detail_to_fat_leve_2);
        tv_detail_to_fat_leve_3 = findViewById(R.id.tv_detail_to_fat_leve_3);

        iv_details_mousic_icon = findViewById(R.id.iv_details_mousic_icon);
        iv_details_mv_icon = findViewById(R.id.iv_details_mv_icon);
        iv_details_bone_icon = findViewById(R.id.iv_details_bone_icon);

        // Unit label shared by all metric layouts; most metric methods hide it when there is no
        // measured value and some also set its text.
        tv_details_unit = findViewById(R.id.tv_details_unit);
    }


    /**
     * Every layout must contain rl_title_left_bar, because the field is dereferenced here without
     * a null check.
     */
    private void initData1() {
        rl_title_left_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, returning to whatever activity started it.
                ActivityDetails.this.finish();
            }
        });
    }


    /**
     * Fills the weight screen: measured weight, three boundaries derived from the user's height,
     * and the unit label, converting all four numbers to pounds when the preference is "lb".
     */
    private void initWeight() {
        tv_title_middle_bar.setText(R.string.scale_weight);

        // A value of 0 or less is treated as no measurement: the value view keeps whatever text
        // the layout defines and the unit label is hidden.
        if (MyBase.app.getModelMeasureData().weight > 0) {
            tv_detail_weight.setText(MyBase.app.getModelMeasureData().weight + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        // The three boundaries depend only on the profile height, so two users of equal height see
        // the same range.
        float[] weight = utilsMeasureLeve.getWeightTag(modelUser.height);
        float v = weight[0];
        float v1 = weight[1];
        float v2 = weight[2];

        // Float concatenation prints the default float text, for example 57.3f shows as "57.3",
        // with no rounding applied here.
        tv_detail_weight_leve_1.setText(v + "");
        tv_detail_weight_leve_2.setText(v1 + "");
        tv_detail_weight_leve_3.setText(v2 + "");

        // The pound branch overwrites all four texts written above in kilograms, so the kilogram
        // writes must stay before it.
        if (weight_unit.equals("lb")) {
            if (MyBase.app.getModelMeasureData().weight > 0) {
                tv_detail_weight.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().weight) + "");
            } else {
                tv_details_unit.setVisibility(View.GONE);
            }
            tv_detail_weight_leve_1.setText(utilUnit.kgToLb(v) + "");
            tv_detail_weight_leve_2.setText(utilUnit.kgToLb(v1) + "");
            tv_detail_weight_leve_3.setText(utilUnit.kgToLb(v2) + "");
        }
        // The label text is set even when it was hidden above, so visibility, not text, decides
        // whether a unit appears.
        tv_details_unit.setText(weight_unit);
    }


    /**
     * Fills the BMI screen. The unit label is not touched here, so its layout-defined visibility
     * and text remain, and a value of 0 or less simply leaves the value view's layout text.
     */
    private void initBmi() {
        tv_title_middle_bar.setText(R.string.scale_bmi);

        if (MyBase.app.getModelMeasureData().bmi > 0) {
            tv_detail_bmi.setText(MyBase.app.getModelMeasureData().bmi + "");
        }

        // getBmiTag takes no user data, so the three boundaries are the same for every user.
        float[] bmi = utilsMeasureLeve.getBmiTag();
        float v = bmi[0];
        float v1 = bmi[1];
        float v2 = bmi[2];

        tv_detail_bmi_leve_1.setText(v + "");
        tv_detail_bmi_leve_2.setText(v1 + "");
        tv_detail_bmi_leve_3.setText(v2 + "");
    }

    /**
     * Fills the fat screen with the measured value and three boundaries chosen by sex and age;
     * these numbers are not converted between kilograms and pounds and the unit label text is not
     * changed.
     */
    private void initFat() {
        tv_title_middle_bar.setText(R.string.scale_fat_b);

        if (MyBase.app.getModelMeasureData().fat > 0) {
            tv_detail_fat.setText(MyBase.app.getModelMeasureData().fat + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        float[] fat = utilsMeasureLeve.getFatTag(modelUser.sex, modelUser.getAge());
        float v = fat[0];
        float v1 = fat[1];
        float v2 = fat[2];

        tv_detail_fat_leve_1.setText(v + "");
        tv_detail_fat_leve_2.setText(v1 + "");
        tv_detail_fat_leve_3.setText(v2 + "");
    }

    /**
     * Fills the fat mass screen. Boundaries come from the same sex-and-age tags as initFat, each
     * turned into a mass using the measured weight.
     */
    private void initFat_kg() {
        tv_title_middle_bar.setText(R.string.scale_fat_l);

        if (MyBase.app.getModelMeasureData().fat_kg > 0) {
            tv_detail_fat_kg.setText(MyBase.app.getModelMeasureData().fat_kg + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        float[] fat = utilsMeasureLeve.getFatTag(modelUser.sex, modelUser.getAge());
        float v = fat[0];
        float v1 = fat[1];
        float v2 = fat[2];

        // getFat_L receives one boundary tag and the measured weight from the shared model, not
        // the profile weight; the three calls differ only in the tag.
        float fat_l = MyBase.app.getModelMeasureData().getFat_L(v, MyBase.app.getModelMeasureData().weight);
        float fat_l1 = MyBase.app.getModelMeasureData().getFat_L(v1, MyBase.app.getModelMeasureData().weight);
        float fat_l2 = MyBase.app.getModelMeasureData().getFat_L(v2, MyBase.app.getModelMeasureData().weight);

        // Only the first converted boundary is checked. When it is not positive, the boundary
        // texts, the pound conversion and the unit label text are all skipped, so the measured
        // value stays in kilograms from the earlier write even when the preference is "lb".
        if (fat_l > 0) {
            tv_detail_fat_kg_leve_1.setText(fat_l + "");
            tv_detail_fat_kg_leve_2.setText(fat_l1 + "");
            tv_detail_fat_kg_leve_3.setText(fat_l2 + "");

            // Pound display overwrites the measured value and all three boundaries; the boundaries
            // are converted from the unrounded getFat_L results.
            if (weight_unit.equals("lb")) {
                if (MyBase.app.getModelMeasureData().fat_kg > 0) {
                    tv_detail_fat_kg.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().fat_kg) + "");
                } else {
                    tv_details_unit.setVisibility(View.GONE);
                }
                tv_detail_fat_kg_leve_1.setText(utilUnit.kgToLb(fat_l) + "");
                tv_detail_fat_kg_leve_2.setText(utilUnit.kgToLb(fat_l1) + "");
                tv_detail_fat_kg_leve_3.setText(utilUnit.kgToLb(fat_l2) + "");
            }
            tv_details_unit.setText(weight_unit);
        }
    }

    /**
     * Fills the muscle screen: measured muscle, two boundaries from sex and height, optional pound
     * conversion, then an icon matching the UI style and both unit preferences.
     */
    private void initMousic() {
        tv_title_middle_bar.setText(R.string.scale_mousic);

        if (MyBase.app.getModelMeasureData().muscle > 0) {
            tv_detail_mousic.setText(MyBase.app.getModelMeasureData().muscle + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        // Two boundaries only, so only the _leve_1 and _leve_2 views of this metric exist in the
        // layouts used.
        float[] mousic = utilsMeasureLeve.getMousicTag(modelUser.sex, modelUser.height);
        float v = mousic[0];
        float v1 = mousic[1];
        tv_detail_mousic_leve_1.setText(v + "");
        tv_detail_mousic_leve_2.setText(v1 + "");

        // Here the boundaries are converted before the measured value, the reverse of initWeight;
        // the outcome is the same because each text is written independently.
        if (weight_unit.equals("lb")) {
            tv_detail_mousic_leve_1.setText(utilUnit.kgToLb(v) + "");
            tv_detail_mousic_leve_2.setText(utilUnit.kgToLb(v1) + "");

            if (MyBase.app.getModelMeasureData().muscle > 0) {
                tv_detail_mousic.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().muscle) + "");
            } else {
                tv_details_unit.setVisibility(View.GONE);
            }
        }
        tv_details_unit.setText(weight_unit);

        // Eight drawables cover style by height unit by weight unit. UI_2 uses the _2 set and both
        // UI_1 and UI_3 fall into the else branch and use the _1 set. Example: UI_3, height "ft",
        // weight "kg" gives details_mousic_ft_kg_icon_1.
        if (uiMenu == UiMenu.UI_2) {
            if (height_unit.equals("ft")) {
                if (weight_unit.equals("lb")) {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_ft_lb_icon_2);
                } else {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_ft_kg_icon_2);
                }
            } else {
                if (weight_unit.equals("lb")) {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_cm_lb_icon_2);
                } else {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_cm_kg_icon_2);
                }
            }
        } else {
            if (height_unit.equals("ft")) {
                if (weight_unit.equals("lb")) {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_ft_lb_icon_1);
                } else {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_ft_kg_icon_1);
                }
            } else {
                if (weight_unit.equals("lb")) {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_cm_lb_icon_1);
                } else {
                    iv_details_mousic_icon.setBackgroundResource(R.drawable.details_mousic_cm_kg_icon_1);
                }
            }
        }

    }

    /**
     * Fills the skeletal muscle screen with the same structure as initMousic: measured value, two
     * boundaries from sex and height, optional pound conversion, then a unit-dependent icon.
     */
    private void initSkeletal() {
        tv_title_middle_bar.setText(R.string.scale_mv);

        if (MyBase.app.getModelMeasureData().mv > 0) {
            tv_detail_mv.setText(MyBase.app.getModelMeasureData().mv + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        float[] skeletal = utilsMeasureLeve.getSkeletalTag(modelUser.sex, modelUser.height);
        float v = skeletal[0];
        float v1 = skeletal[1];
        tv_detail_mv_leve_1.setText(v + "");
        tv_detail_mv_leve_2.setText(v1 + "");

        // In the pound branch the measured value is converted first, then both boundaries,
        // replacing the kilogram texts written above.
        if (weight_unit.equals("lb")) {
            if (MyBase.app.getModelMeasureData().mv > 0) {
                tv_detail_mv.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().mv) + "");
            } else {
                tv_details_unit.setVisibility(View.GONE);
            }
            tv_detail_mv_leve_1.setText(utilUnit.kgToLb(v) + "");
            tv_detail_mv_leve_2.setText(utilUnit.kgToLb(v1) + "");
        }
        tv_details_unit.setText(weight_unit);

        // Same three-way choice as the muscle icon. Example: UI_2, height "cm" (anything but
        // "ft"), weight "lb" gives details_mv_cm_lb_icon_2.
        if (uiMenu == UiMenu.UI_2) {
            if (height_unit.equals("ft")) {
                if (weight_unit.equals("lb")) {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_ft_lb_icon_2);
                } else {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_ft_kg_icon_2);
                }
            } else {
                if (weight_unit.equals("lb")) {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_cm_lb_icon_2);
                } else {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_cm_kg_icon_2);
                }
            }
        } else {
            if (height_unit.equals("ft")) {
                if (weight_unit.equals("lb")) {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_ft_lb_icon_1);
                } else {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_ft_kg_icon_1);
                }
            } else {
                if (weight_unit.equals("lb")) {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_cm_lb_icon_1);
                } else {
                    iv_details_mv_icon.setBackgroundResource(R.drawable.details_mv_cm_kg_icon_1);
                }
            }
        }
    }

    /**
     * Fills the water screen: measured value and two boundaries chosen by sex alone; nothing is
     * converted and the unit label text is not set, only hidden when there is no value.
     */
    private void initWater() {
        tv_title_middle_bar.setText(R.string.scale_water);

        if (MyBase.app.getModelMeasureData().waterRate > 0) {
            tv_detail_water.setText(MyBase.app.getModelMeasureData().waterRate + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        float[] water = utilsMeasureLeve.getWaterTag(modelUser.sex);
        float v = water[0];
        float v1 = water[1];
        tv_detail_water_leve_1.setText(v + "");
        tv_detail_water_leve_2.setText(v1 + "");
    }

    /**
     * Fills the visceral fat screen with the measured value only; no boundaries are computed, so
     * the layout's own range texts are shown unchanged.
     */
    private void initVisFat() {
        tv_title_middle_bar.setText(R.string.scale_nzzf);

        if (MyBase.app.getModelMeasureData().vfal > 0) {
            tv_detail_vfal.setText(MyBase.app.getModelMeasureData().vfal + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the bone screen: measured value, two boundaries from sex and weight, optional pound
     * conversion, then an icon swap for pounds.
     */
    private void initBone() {
        tv_title_middle_bar.setText(R.string.scale_bone);

        if (MyBase.app.getModelMeasureData().bone > 0) {
            tv_detail_bone.setText(MyBase.app.getModelMeasureData().bone + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        // Uses the profile weight from modelUser, unlike the fat mass and protein mass screens,
        // which use the measured weight from the shared measurement model.
        float[] bone = utilsMeasureLeve.getBoneTag(modelUser.sex, modelUser.weight);
        float v = bone[0];
        float v1 = bone[1];
        tv_detail_bone_leve_1.setText(v + "");
        tv_detail_bone_leve_2.setText(v1 + "");

        if (weight_unit.equals("lb")) {
            if (MyBase.app.getModelMeasureData().bone > 0) {
                tv_detail_bone.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().bone) + "");
            } else {
                tv_details_unit.setVisibility(View.GONE);
            }
            tv_detail_bone_leve_1.setText(utilUnit.kgToLb(v) + "");
            tv_detail_bone_leve_2.setText(utilUnit.kgToLb(v1) + "");
        }
        tv_details_unit.setText(weight_unit);

        // Only the pound case replaces the icon; with any other weight unit the layout's own
        // drawable stays. UI_1 and UI_3 both use the _1 drawable.
        if (uiMenu == UiMenu.UI_2) {

            if (weight_unit.equals("lb")) {
                iv_details_bone_icon.setBackgroundResource(R.drawable.details_bone_lb_icon_2);
            }
        } else {
            if (weight_unit.equals("lb")) {
                iv_details_bone_icon.setBackgroundResource(R.drawable.details_bone_lb_icon_1);
            }
        }
    }

    /**
     * Fills the basal metabolic rate screen. The boundaries are integers from sex and age, so they
     * print without a decimal point, and nothing is converted to pounds.
     */
    private void initBmr() {
        tv_title_middle_bar.setText(R.string.scale_bmr);

        if (MyBase.app.getModelMeasureData().bmr > 0) {
            tv_detail_bmr.setText(MyBase.app.getModelMeasureData().bmr + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }

        int[] bmr = utilsMeasureLeve.getBmrTag(modelUser.sex, modelUser.getAge());
        int v = bmr[0];
        int v1 = bmr[1];
        tv_detail_bmr_leve_1.setText(v + "");
        tv_detail_bmr_leve_2.setText(v1 + "");
    }

    /**
     * Fills the protein screen with the measured value only; no boundaries are computed and no
     * unit conversion applies.
     */
    private void initProtein() {
        tv_title_middle_bar.setText(R.string.scale_protein_b);
        if (MyBase.app.getModelMeasureData().protein > 0) {
            tv_detail_protein.setText(MyBase.app.getModelMeasureData().protein + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the protein mass screen: measured value, two boundaries from getprotein_kg with the
     * fixed arguments 16 and 20 and the measured weight, and optional pound conversion.
     */
    private void initProtein_kg() {
        tv_title_middle_bar.setText(R.string.scale_protein_l);

        if (MyBase.app.getModelMeasureData().protein_kg > 0) {
            tv_detail_protein_kg.setText(MyBase.app.getModelMeasureData().protein_kg + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }


        // The boundaries depend only on those fixed arguments and the measured weight, so sex and
        // age do not affect this range.
        float protein_kg = MyBase.app.getModelMeasureData().getprotein_kg(16.0F, MyBase.app.getModelMeasureData().weight);
        float protein_kg1 = MyBase.app.getModelMeasureData().getprotein_kg(20.0F, MyBase.app.getModelMeasureData().weight);

        // Only the lower boundary is checked. When it is not positive, the boundary texts, the
        // pound conversion and the unit label text are skipped, leaving the measured value in
        // kilograms.
        if (protein_kg > 0) {
            tv_detail_protein_kg_leve_1.setText(protein_kg + "");
            tv_detail_protein_kg_leve_2.setText(protein_kg1 + "");
            // In this method the boundaries are converted before the measured value; each
            // conversion replaces a kilogram text written just above.
            if (weight_unit.equals("lb")) {
                tv_detail_protein_kg_leve_1.setText(utilUnit.kgToLb(protein_kg) + "");
                tv_detail_protein_kg_leve_2.setText(utilUnit.kgToLb(protein_kg1) + "");
                if (MyBase.app.getModelMeasureData().protein_kg > 0) {
                    tv_detail_protein_kg.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().protein_kg) + "");
                } else {
                    tv_details_unit.setVisibility(View.GONE);
                }
            }
            tv_details_unit.setText(weight_unit);
        }

    }

    /**
     * Fills the body age screen with the measured value only; there are no boundaries and no unit
     * conversion.
     */
    private void initBodyAge() {
        tv_title_middle_bar.setText(R.string.scale_body_age);
        if (MyBase.app.getModelMeasureData().bodyAge > 0) {
            tv_detail_age.setText(MyBase.app.getModelMeasureData().bodyAge + "");
        } else {
            tv_details_unit.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the fat-free weight screen: measured value plus three boundaries built from the
     * height-based weight tags combined with the measured fat mass.
     */
    private void initToFatWeight() {
        tv_title_middle_bar.setText(R.string.scale_degreasing_weight);

        if (MyBase.app.getModelMeasureData().degreasingWeight > 0) {
            tv_detail_to_fat.setText(MyBase.app.getModelMeasureData().degreasingWeight + "");
        } else {
            // With no measured value, the three boundary views are hidden as well, yet their texts
            // are still computed and set below, so hiding is the only thing that keeps them off
            // screen.
            tv_details_unit.setVisibility(View.GONE);
            tv_detail_to_fat_leve_1.setVisibility(View.GONE);
            tv_detail_to_fat_leve_2.setVisibility(View.GONE);
            tv_detail_to_fat_leve_3.setVisibility(View.GONE);
        }

        // The same height-based tags as the weight screen serve as the starting point for these
        // boundaries.
        float[] weight = utilsMeasureLeve.getWeightTag(modelUser.height);
        float v = weight[0];
        float v1 = weight[1];
        float v2 = weight[2];


        // Each weight tag is combined with the measured fat mass by getFloaNormalValue, and the
        // result is rounded by saveTopNumTwo before display in kilograms.
        tv_detail_to_fat_leve_1.setText(utilUnit.saveTopNumTwo(utilUnit.getFloaNormalValue(v, MyBase.app.getModelMeasureData().fat_kg)) + "");
        tv_detail_to_fat_leve_2.setText(utilUnit.saveTopNumTwo(utilUnit.getFloaNormalValue(v1, MyBase.app.getModelMeasureData().fat_kg)) + "");
        tv_detail_to_fat_leve_3.setText(utilUnit.saveTopNumTwo(utilUnit.getFloaNormalValue(v2, MyBase.app.getModelMeasureData().fat_kg)) + "");

        if (weight_unit.equals("lb")) {
            if (MyBase.app.getModelMeasureData().degreasingWeight > 0) {
                tv_detail_to_fat.setText(utilUnit.kgToLb(MyBase.app.getModelMeasureData().degreasingWeight) + "");
            } else {
                tv_details_unit.setVisibility(View.GONE);
            }
            // The pound path converts the unrounded getFloaNormalValue result directly, without
            // saveTopNumTwo, and replaces the rounded kilogram texts.
            tv_detail_to_fat_leve_1.setText(utilUnit.kgToLb(utilUnit.getFloaNormalValue(v, MyBase.app.getModelMeasureData().fat_kg)) + "");
            tv_detail_to_fat_leve_2.setText(utilUnit.kgToLb(utilUnit.getFloaNormalValue(v1, MyBase.app.getModelMeasureData().fat_kg)) + "");
            tv_detail_to_fat_leve_3.setText(utilUnit.kgToLb(utilUnit.getFloaNormalValue(v2, MyBase.app.getModelMeasureData().fat_kg)) + "");
        }
        // Set on every path, including when the label was hidden above for lack of a measured
        // value.
        tv_details_unit.setText(weight_unit);
    }


    /**
     * Intent extra key read with getIntExtra; callers must store one of the int constants below
     * under it, since a missing key defaults to 0 and shows nothing.
     */
    public static final String DETAILS_TYPE = "details_type";

    public final static int DETAILS_TYPE_WEIGHT = 1;    //体重
    public final static int DETAILS_TYPE_BMI = 2;       //身体质量指数
    /**
     * No branch in initView handles this value, so requesting it leaves the activity without a
     * content layout.
     */
    public final static int DETAILS_TYPE_SHAPE = 3;     //身体形态评估
    public final static int DETAILS_TYPE_FAT = 4;       //体脂率
    public final static int DETAILS_TYPE_WATER = 5;     //水分率
    public final static int DETAILS_TYPE_MOUSIC = 6;    //肌肉量
    public final static int DETAILS_TYPE_BONE = 7;      //骨量
    public final static int DETAILS_TYPE_BMR = 8;       //基础代谢
    public final static int DETAILS_TYPE_PROTEIN = 9;   //蛋白质
    public final static int DETAILS_TYPE_VISCERAL_FAT = 10; //内脏脂肪等级
    public final static int DETAILS_TYPE_MV = 11;           //骨骼肌
    public final static int DETAILS_TYPE_FAT_KG = 12;       //脂肪量
    public final static int DETAILS_TYPE_AGE = 13;          //体年龄
    public final static int DETAILS_TYPE_TO_FAT = 14;       //去脂体重
    public final static int DETAILS_TYPE_PROTEIN_KG = 15;   //蛋白质量
}
