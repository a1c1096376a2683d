/*
 * Converts weights between kg and lb and heights between cm and feet/inches, with helpers that
 * round or truncate to a set number of decimals. It also checks weight and height entries against
 * fixed ranges and gets screen size. Range checks return an empty string when the value is valid,
 * or else a localized message built from app string resources. Conversions use the factor 2.2046
 * lb per kg, written as 22046 / 10000.
 */
package com.quanemex.mazona_sc.scale.utils.user;

import android.content.Context;
import android.view.WindowManager;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;

import java.math.BigDecimal;

/**
 * 单位换算（kg  lb  cm  ft）
 *
 */

public class UtilUnit {
    private static final String TAG = "UtilUnit";

    /**
     * @Desc float四舍五入为 int
     */

    public int floatToInt(float floatFig) {
        int result = 0;
        if (floatFig > 0) {
            // Rounds half away from zero. The cast applies to the scaled value, and integer
            // division then truncates toward zero. For 2.6: 26 + 5 = 31, 31 / 10 = 3. For 2.4: 29
            // / 10 = 2. For -2.6: -31 / 10 = -3. Zero returns 0.
            result = (int) (floatFig * 10 + 5) / 10;
        } else if (floatFig < 0) {
            result = (int) (floatFig * 10 - 5) / 10;
        }

        return result;
    }


    /**
     * @Desc 公斤转磅  保留一位小数（向下截取）  lb
     * @Input kg
     */

    public float kgToLb(float kgValue) {
        // Truncates and does not round: 70 kg gives 154.322, which becomes 154.3 lb.
        return saveBottomNum(kgValue * 22046 / 10000.0f, 1);
    }


    public float kgToLb(double db) {
        // Same as the float version, but the product is taken in double precision.
        return saveBottomNum(db * 22046 / 10000.0, 1);
    }


    /**
     * @Desc 磅转公斤  保留一位小数  kg
     * @Input lb
     */
    public float lbToKg(float lbValue) {
        // Rounds half up to one decimal: 154.3 lb gives 1543000 / 22046 = 69.990, which becomes
        // 70.0 kg.
        double result = lbValue * 10000;
        ULog.i(TAG, "result = " + result);
        double result_2 = result / 22046;
        ULog.i(TAG, "result_2 = " + result_2);
        return (float) saveTopNum(result_2);
    }


    /**
     * @Desc 磅转公斤  原始数值  返回double类型
     * @Input lb
     */
    public double lbToKgOriginalValue(float lbValue) {
        // Returns the unrounded quotient, for callers that do their own rounding.
        double result = lbValue * 10000;
        ULog.i(TAG, "result = " + result);
        double result_2 = result / 22046;
        ULog.i(TAG, "result_2 = " + result_2);
        return result_2;
    }

    /**
     * @Desc 磅转公斤  保留两位小数
     * @Input lb
     */
    public float lbToKgTwo(float lbValue) {
        double result = lbValue * 10000;
        ULog.i(TAG, "result = " + result);
        double result_2 = result / 22046;
        ULog.i(TAG, "result_2 = " + result_2);
        // Rounds to two decimals: 154.3 lb gives 69.99 kg.
        return saveTopNumTwo(Double.valueOf(result_2));
    }


    /**
     * @Desc 厘米转英尺和英寸  英寸四舍五入取整
     * @Input cm
     */
    public String[] cmToFt(int cmValue) {
        String[] result = new String[4];
        // 175 cm gives 5 ft with 22.6 cm left, which is 8.9 in, rounded to 9. An inch that rounds
        // up to 12 carries into the feet: 182 cm gives "6′0″". The array holds ft, prime, inch, double prime.
        int ft = (int) (cmValue / 30.48f);//保留整数 示例 返回 5 
        // ft * 12 * 2.54 equals ft * 30.48, so this is the part of the height below whole feet.
        float havaCm = cmValue - ft * 12 * 2.54f;//剩余的CM
        float havaInch = havaCm / 2.54f;// 剩余的英寸
        int inch = (int) saveTopGiveNum(Double.valueOf(havaInch));//四舍五入
        if (inch == 12) {
            ft++;
            inch = 0;
        }
        result[0] = "" + ft;
        result[1] = "′";
        result[2] = "" + inch;
        result[3] = "″";

        return result;
    }


    /**
     * @Desc 英尺和英寸转厘米  四舍五入取整
     */
    public int ftToCm(String ftValue) {
        int result = 0;
        try {
            // Expects the "5′9″" form that cmToFt builds. Splitting on the prime mark gives "5"
            // and "9″"; the inch part is then cut at the double prime.
            String[] str = ftValue.split("′");
            float fT = Float.parseFloat(str[0]);
            float fT_2 = fT * 30.48f;
            String[] str_2 = str[1].split("″");
            float inch = Float.parseFloat(str_2[0]);

            float cm = inch * 2.54f;

            float hava = getFloaNormalValue_add(fT_2, cm);
            // 5′9″ gives 152.4 + 22.86 = 175.26, which rounds to 175 cm.
            result = saveTopGiveNum(hava);
        } catch (Exception e) {
            ULog.i(TAG, "cm to ft 时抛了异常 e = " + e.getMessage());
        }
        // A null string, a missing prime mark or non-numeric parts throw inside the try, so 0 is
        // returned.
        return result;
    }


    /**
     * @Desc 判断体重是否在正常的范围之内
     * @Input lb kg
     */
    public String isWeight(String str, float weight) {
        String result = "";
        if (str.equals("lb")) {//lb
            // The lb bounds come from the kg range: kgToLb(0) is 0 and kgToLb(300) is 661.38,
            // truncated to 661.3 and cast to 661.
            int min = (int) kgToLb(0.0f);
            int max = (int) kgToLb(300);
            if (weight < min || weight > max) {
                result = String.format(MyBase.app.getResources().getString(R.string.user_weight_fan_lb), min + "", max + "");

            }

        } else {//kg
            if (weight < 0.0f || weight > 300) {
                result = String.format(MyBase.app.getResources().getString(R.string.user_weight_fan_kg), 0.0f + "", 300 + "");
            }
        }
        return result;
    }

    public String isTargWeight(String umwit, float tgWeight) {
        String result = "";
        ULog.i(TAG, "KKKKKKKKKKKKKK = " + umwit + "   weight = " + tgWeight);
        if (umwit.equals("lb")) {//lb
            // 661 is the same 300 kg upper bound expressed in pounds.
            if (tgWeight < 0.0f || tgWeight > 661) {
                result = String.format(MyBase.app.getResources().getString(R.string.user_weight_targ_fan_lb), "0", "661");
            }
        } else {//kg
            if (tgWeight < 0.0f || tgWeight > 300) {
                result = String.format(MyBase.app.getResources().getString(R.string.user_weight_targ_fan_kg), 0.0f + "", 300 + "");
            }
        }
        return result;
    }

    /**
     * @return
     * @Desc 判断身高是否在正常的范围之内
     */
    public String isHeight(String str, String cm, String ft, String inch) {
        String result = "";
        if (str.equals("ft")) {//ft
            String strr = String.format(MyBase.app.getResources().getString(R.string.user_height_fan_ft), "0′1″", "8′2″");
            // The valid range is 0′1″ to 8′2″. The inch text is parsed only when feet is 0 or 8;
            // any text that is parsed must be an integer, or parseInt throws to the caller.
            if (Integer.parseInt(ft) < 0) {
                result = strr;
            } else if (Integer.parseInt(ft) == 0 && Integer.parseInt(inch) < 1) {
                result = strr;
            } else if (Integer.parseInt(ft) > 8) {
                result = strr;
            } else if (Integer.parseInt(ft) == 8 && Integer.parseInt(inch) > 2) {
                result = strr;
            }

        } else {//cm
            // Only the cm string is parsed in this branch, and the allowed range is 1 to 250.
            if (Integer.parseInt(cm) < 1 || Integer.parseInt(cm) > 250) {
                result = String.format(MyBase.app.getResources().getString(R.string.user_height_fan_cm), "1", "250");
            }
        }
        return result;
    }


    /**
     * The long from Math.round is divided by a float, so the result has float precision even
     * though it is returned as a double.
     */
    public double saveTopNum(double d) {
        //四舍五入判断
        return Math.round(d * 10) / 10f;
    }


    /**
     * Rounds to one decimal with half up, the same as saveTopNum(float).
     */
    public float saveTopNum(float fl, int w) {
        //四舍五入判断
        return Math.round(fl * 10) / 10f;
    }

    public float saveTopNum(float fl) {
        //四舍五入判断
        return Math.round(fl * 10) / 10f;
    }

    public float saveTopNumTwo(float fl) {
        //四舍五入判断
        return Math.round(fl * 100) / 100f;
    }

    public float saveTopNumTwo(Double fl) {
        //四舍五入判断
        return Math.round(fl * 100) / 100f;
    }

    public int saveTopGiveNum(float fl) {
        return Math.round(fl);
    }

    /**
     * Returns a long; cmToFt casts it to int.
     */
    public long saveTopGiveNum(Double d) {
        return Math.round(d);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and ROUND_DOWN cuts toward zero: 2.37
     * gives 2.3 and -1.25 gives -1.2.
     */
    public float saveBottomNum(double din, int w) {
        //向下取整
        return new BigDecimal(din).setScale(w, BigDecimal.ROUND_DOWN).floatValue();
    }


    /**
     * @Desc 精确两个float之间的差
     */
    public float getFloaNormalValue(double einPut, float zhi) {
        double value = Double.parseDouble(String.valueOf(einPut));
        // Both operands are turned into decimal text with Float.toString first, so 0.3 minus 0.1
        // gives 0.2 instead of a binary leftover.
        BigDecimal b1 = new BigDecimal(Float.toString((float) value));
        BigDecimal b2 = new BigDecimal(Float.toString(zhi));
        return b1.subtract(b2).floatValue();
    }

    public float getFloaNormalValue(float einPut, float zhi) {
        // Here the first operand keeps its exact binary value, and only the second goes through
        // Float.toString.
        BigDecimal b1 = new BigDecimal(einPut);
        BigDecimal b2 = new BigDecimal(Float.toString(zhi));
        return b1.subtract(b2).floatValue();
    }


    /**
     * @Desc 精确两个float之和
     */

    public float getFloaNormalValue_add(double einPut, float zhi) {
        double value = Double.parseDouble(String.valueOf(einPut));
        BigDecimal b1 = new BigDecimal(Float.toString((float) value));
        BigDecimal b2 = new BigDecimal(Float.toString(zhi));
        return b1.add(b2).floatValue();
    }


    public float getFloaNormalValue_add(float einPut, float zhi) {
        BigDecimal b1 = new BigDecimal(einPut);
        BigDecimal b2 = new BigDecimal(Float.toString(zhi));
        return b1.add(b2).floatValue();
    }


    // 获取屏幕长宽
    public static int getScreenHeight(Context context) {
        // Returns the default display's height in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 屏幕高度
        return wm.getDefaultDisplay().getHeight();
    }


    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 屏幕宽度
        return wm.getDefaultDisplay().getWidth();
    }

}
