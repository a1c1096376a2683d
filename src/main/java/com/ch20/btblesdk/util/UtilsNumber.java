package com.ch20.btblesdk.util;

import java.math.BigDecimal;

public class UtilsNumber {

    /**
     * 四舍五入保留整数位: ties go away from zero, so "2.5" gives 3.
     */
    public int giveNum(String number) {
        return new BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * 保留1位小数 四舍五入: 2.46f gives 2.5.
     */
    public float saveOneNum(float number) {
        return (float) Math.round(number * 10) / 10;
    }
}
