/*
 * Converts Celsius to Fahrenheit as C * 1.8 + 32, truncates to one decimal, then passes it through
 * saveOneNum; 37 gives 98.6.
 */
package com.quanemex.mazona_sc.tmm.utils;

import com.ch20.btblesdk.util.UtilsNumber;

public class Tmm_UtilsUnit {

    //摄氏度转华氏度
    public float getDisTemF(float temperature) {
        //摄氏度转为华氏度 公式( C x 9 / 5 ) + 32 = F
        float tempF = (float) (temperature * 1.8 + 32);

        //截取一位小数
        tempF = (float) ((int)(tempF * 1000) / 100 * 1.0 / 10);
        return new UtilsNumber().saveOneNum(tempF);
    }
}
