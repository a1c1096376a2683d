/*
 * Offers user-profile helpers: a list of height choices from 100 to 220 cm for a picker, a default
 * height of 170, and a mapping from a user id to a fixed 14-character id for the Bluetooth device.
 * Ids longer than 14 characters are cut, and shorter ones are padded on the right with zeros.
 */
package com.quanemex.mazona_sc.scale.utils.user;

import android.content.Context;

import com.ch20.btblesdk.log.ULog;

public class UtilsUser {

    private final static String TAG = "UtilsUser";

    public static String[] getHeightValue(Context context) {
        // 220 - 100 + 1 = 121 entries, from "100 cm" to "220 cm".
        String[] result = new String[121];
        int min = 100;
        int max = 220;//cm
        int nub = 0;
        for (int hang = min; hang <= max; hang++) {
            String userCm = String.valueOf(hang) + " cm";
            result[nub] = userCm;
            nub++;
        }
        return result;
    }


    /**
     * 用户id 转蓝牙id
     *
     * @param userId
     * @return
     */
    public String userIdToBtId(String userId) {
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        int length = userId.length();
        String result_id = "";
        // "12345" becomes "12345000000000"; an id of exactly 14 characters takes the padding
        // branch with nothing added.
        if (length > 14) {//超过14位截取
            result_id = userId.substring(0, 14);
        } else {//少于14位补0
            int add_nub = 14 - length;
            String add_data = "";
            for (int c = 0; c < add_nub; c++) {
                add_data += "0";
            }
            result_id = userId + add_data;
            ULog.i(TAG, "需要追加的用户id add_data = " + add_data + "  长度 = " + add_data.length());
        }

        ULog.i(TAG, "转换后的用户id = " + result_id);
        return result_id;
    }


    /**
     * @Desc 获取推荐身高  170cm
     */
    public static String getNormalHeight() {
        // The height is given as a number in cm, with no unit text.
        return "170";
    }
}
