package com.quanemex.mazona_sc.ict.utils;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

/**
 * Turns a reading into level 1 to 4 plus a background drawable and localized text.
 */
public class Ict_UtilsMeasureLeve {
    public final static int WEIGHT_LEVE_1 = 1;
    public final static int WEIGHT_LEVE_2 = 2;
    public final static int WEIGHT_LEVE_3 = 3;
    public final static int WEIGHT_LEVE_4 = 4;

    public final static int BMI_LEVE_1 = 1;
    public final static int BMI_LEVE_2 = 2;
    public final static int BMI_LEVE_3 = 3;
    public final static int BMI_LEVE_4 = 4;


    //获取收缩压 评级
    public ModelLeveValue getSsyLeve(float ssy) {
        // Bands: 30 and up gives 4, 25 to below 30 gives 3, 18.5 to below 25 gives 2, anything
        // else, including negatives and NaN, gives 1. So 24.9 rates 2 and 25 rates 3.
        ModelLeveValue modelLeveValue = new ModelLeveValue();
        if (ssy >= 30) {
            modelLeveValue.leve = 4;
            // Drawable suffixes do not follow level numbers: level 2 uses _1_1 and level 1 uses
            // _1_2.
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_4_back);
            // Texts come from MyBase.app.context, so it must be set before any rating.
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_exceed_heavy));
        } else if (ssy >= 25 && ssy < 30) {
            modelLeveValue.leve = 3;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_3_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_partial_heavy));
        } else if (ssy >= 18.5 && ssy < 25) {
            modelLeveValue.leve = 2;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_1_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_standard));
        } else {
            modelLeveValue.leve = 1;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_2_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_light));
        }
        return modelLeveValue;
    }

    //获取脉率 评级
    public ModelLeveValue getHearLeve(float hear) {
        // Same bands as getSsyLeve but written separately; changing one leaves the other as is.
        ModelLeveValue modelLeveValue = new ModelLeveValue();
        if (hear >= 30) {
            modelLeveValue.leve = 4;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_4_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_exceed_heavy));
        } else if (hear >= 25 && hear < 30) {
            modelLeveValue.leve = 3;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_3_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_partial_heavy));
        } else if (hear >= 18.5 && hear < 25) {
            modelLeveValue.leve = 2;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_1_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_standard));
        } else {
            modelLeveValue.leve = 1;
            modelLeveValue.leveBack = (R.drawable.measure_leve_1_2_back);
            modelLeveValue.leveText = (MyBase.app.context.getString(R.string.measure_leve_light));
        }
        return modelLeveValue;
    }

}
