/*
 * Converts mmHg to whole kPa by multiplying by 0.133 and rounding half away from zero.
 */
package com.quanemex.mazona_sc.ict.utils;

public class Ict_UtilsUnit {
    //四舍五入操作
    public int mmhgToKpa(int mmhg) {
        float kpa = (float) (mmhg * 0.133);
        return floatToInt(kpa);
    }

    private int floatToInt(float price) {
        if (price > 0) {
            // The cast happens before /10, so the division truncates: 120 mmHg gives 15.96, then
            // 164.6, then 164, then 16.
            return (int) (price * 10 + 5) / 10;
        } else if (price < 0) {
            return (int) (price * 10 - 5) / 10;
        }
        return 0;
    }
}
