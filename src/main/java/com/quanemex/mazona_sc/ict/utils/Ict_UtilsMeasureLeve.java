/*
 * Turns a systolic, diastolic or pulse value into a new ModelLeveValue. Each result holds a level
 * from 1 to 4, a background drawable and a label read from string resources through
 * MyBase.app.context. The two pressure raters compare against the SSY_TAG and SZY_TAG arrays. The
 * pulse rater uses numbers written into its own tests. No instance state is kept, so one object
 * can rate any number of values; the WEIGHT_ and BMI_ constants are not read by these methods.
 */
package com.quanemex.mazona_sc.ict.utils;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

public class Ict_UtilsMeasureLeve {
    /**
     * Named level codes 1 to 4; the raters below write plain numbers into leve rather than these
     * constants.
     */
    public final static int WEIGHT_LEVE_1 = 1;
    public final static int WEIGHT_LEVE_2 = 2;
    public final static int WEIGHT_LEVE_3 = 3;
    public final static int WEIGHT_LEVE_4 = 4;

    public final static int BMI_LEVE_1 = 1;
    public final static int BMI_LEVE_2 = 2;
    public final static int BMI_LEVE_3 = 3;
    public final static int BMI_LEVE_4 = 4;


    /**
     * Blood-pressure bounds in mmHg, as the details screens list them: optimal below the first,
     * normal below the second, high-normal below the third, high from the third on.
     */
    public static final int[] SSY_TAG = {120, 130, 140};
    /**
     * Read by index 0 to 2; the bands stay gap-free only while each array keeps three entries in
     * ascending order.
     */
    public static final int[] SZY_TAG = {80, 85, 90};

    //获取收缩压 评级
    public ModelLeveValue getSsyLeve(float ssy) {
        // Bands: 140 and up gives 4, 130 to below 140 gives 3, 120 to below 130 gives 2, anything
        // else, including negatives and NaN, gives 1. So 129 rates 2 and 130 rates 3.
        ModelLeveValue modelLeveValue = new ModelLeveValue();
        // Conditions are tested from the top band down, so the upper-bound half of each later
        // condition is already implied by the failed test above it.
        if (ssy >= SSY_TAG[2]) {
            modelLeveValue.leve = 4;
            // Drawable suffixes do not follow the level number: level 4 uses 1_4, level 3 uses
            // 1_3, level 2 uses 1_1 and level 1 uses 1_2, in all three raters.
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_4_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_partial_hight));
        } else if (ssy >= SSY_TAG[1] && ssy < SSY_TAG[2]) {
            modelLeveValue.leve = 3;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_3_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_alert));
        } else if (ssy >= SSY_TAG[0] && ssy < SSY_TAG[1]) {
            modelLeveValue.leve = 2;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_1_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_standard));
        } else {
            modelLeveValue.leve = 1;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_2_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_good));
        }
        return modelLeveValue;
    }

    //获取舒张压 评级
    public ModelLeveValue getSzyLeve(float szy) {
        // Same levels as getSsyLeve on the diastolic bounds: 90 and up gives 4, 85 gives 3, 80
        // gives 2, below 80 gives 1.
        ModelLeveValue modelLeveValue = new ModelLeveValue();
        // Each level gets the same drawable and label as in getSsyLeve, so the systolic and
        // diastolic ratings of one reading display alike.
        if (szy >= SZY_TAG[2]) {
            modelLeveValue.leve = 4;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_4_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_partial_hight));
        } else if (szy >= SZY_TAG[1] && szy < SZY_TAG[2]) {
            modelLeveValue.leve = 3;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_3_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_alert));
        } else if (szy >= SZY_TAG[0] && szy < SZY_TAG[1]) {
            modelLeveValue.leve = 2;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_1_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_standard));
        } else {
            modelLeveValue.leve = 1;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_2_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_good));
        }
        return modelLeveValue;
    }

    //获取脉率 评级
    public ModelLeveValue getHearLeve(float hear) {
        // Resting pulse: above 120 gives 4, above 100 gives 3, 60 to 100 gives 2, below 60 gives 1.
        ModelLeveValue modelLeveValue = new ModelLeveValue();
        // The top two bands use strict > where the pressure raters use >=: 120 exactly rates 3,
        // 100 exactly rates 2, and 120.5 rates 4.
        if (hear > 120) {
            modelLeveValue.leve = 4;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_4_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_partial_hight));
        } else if (hear > 100 && hear <= 120) {
            modelLeveValue.leve = 3;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_3_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_alert));
        } else if (hear >= 60 && hear <= 100) {
            modelLeveValue.leve = 2;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_1_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_standard));
        } else {
            // Level 1 here reads measure_leve_low instead of measure_leve_good; negative values
            // and NaN also land here, because every comparison with them fails.
            modelLeveValue.leve = 1;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_2_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_low));
        }
        return modelLeveValue;
    }

}
