/*
 * Maps a temperature value to one of four levels, each carrying a level number, a background
 * drawable and a localized label read through MyBase.app.context, so that context must be set
 * before any call.
 */
package com.quanemex.mazona_sc.tmm.utils;

import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

public class Tmm_UtilsMeasureLeve {

    public static final int TMM_LEVE_1 = 1;
    public static final int TMM_LEVE_2 = 2;
    public static final int TMM_LEVE_3 = 3;
    public static final int TMM_LEVE_4 = 4;

    /**
     * Bands are tested from the top: value >= 30 gives level 4, 25 up to 30 gives level 3, 18.5 up
     * to 25 gives level 2, and everything else gives level 1. Example: 24.9 fails the first two
     * tests and lands in level 2, while 25.0 lands in level 3. NaN fails every comparison and so
     * also falls to level 1. A new ModelLeveValue is returned on each call.
     */
    public ModelLeveValue getTmmLeve(float tmmValue) {

        ModelLeveValue value = new ModelLeveValue();

        if (tmmValue >= 30) {
            value.leve = TMM_LEVE_4;
            value.leveBack = R.drawable.measure_leve_1_4_back;
            value.leveText = MyBase.app.context.getString(R.string.measure_leve_exceed_heavy);
            return value;

        } else if (tmmValue >= 25 && tmmValue < 30) {
            value.leve = TMM_LEVE_3;
            value.leveBack = R.drawable.measure_leve_1_3_back;
            value.leveText = MyBase.app.context.getString(R.string.measure_leve_partial_heavy);
            return value;

        } else if (tmmValue >= 18.5 && tmmValue < 25) {
            value.leve = TMM_LEVE_2;
            value.leveBack = R.drawable.measure_leve_1_1_back;
            value.leveText = MyBase.app.context.getString(R.string.measure_leve_standard);
            return value;

        } else {
            value.leve = TMM_LEVE_1;
            value.leveBack = R.drawable.measure_leve_1_2_back;
            value.leveText = MyBase.app.context.getString(R.string.measure_leve_light);
            return value;
        }
    }


}
