/*
 * Holds one baby-weighing record: the time, the baby and adult weights, and their difference.
 * getDifferenceWeight subtracts aduliWeight from babyWeight in the app's weight unit, converting
 * both values to lb first when the stored unit setting is "lb". getFloaNormalValue does the
 * subtraction through BigDecimal. clearData resets the record so it can be reused.
 */
package com.quanemex.mazona_sc.scale.model.measure;

import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

import java.math.BigDecimal;

public class ModelBabyMeasureData {

    public String time;
    public float babyWeight;
    public float aduliWeight;
    public float differenceWeight;

    public ModelBabyMeasureData() {
        // Runs while both weights are still 0, so differenceWeight starts from that value and is
        // not refreshed when the weights are assigned later. Call getDifferenceWeight to get a
        // current result.
        differenceWeight = getDifferenceWeight();
    }

    @Override
    public String toString() {
        return "ModelBabyMeasureData{" +
                "aduliWeight=" + aduliWeight +
                ", babyWeight=" + babyWeight +
                ", differenceWeight=" + differenceWeight +
                ", time=" + time +
                '}';
    }

    /**
     * 获取差重
     * @return
     */
    public float getDifferenceWeight() {
        String unit = UtilsAuxiliary.getInstant().getString("app_weight_unit");
        // Any unit value other than "lb" uses the stored weights unchanged.
        if (unit.equals("lb")) {
            return getFloaNormalValue(new UtilUnit().kgToLb(babyWeight), new UtilUnit().kgToLb(aduliWeight));
        } else {
            return getFloaNormalValue(babyWeight, aduliWeight);
        }
    }

    public void clearData() {
        // time is reset to "" rather than null.
        time = "";
        babyWeight = 0;
        aduliWeight = 0;
        differenceWeight = 0;
    }

    /**
     * 减法
     * @param value1
     * @param value2
     * @return
     */
    public float getFloaNormalValue(float value1, float value2) {
        // Float.toString gives the shortest decimal form of each value, so 5.3 minus 2.1 yields
        // exactly 3.2 before the final narrowing to float. The result is value1 minus value2.
        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        return b1.subtract(b2).floatValue();
    }
}
