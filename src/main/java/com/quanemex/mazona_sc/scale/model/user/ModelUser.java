/*
 * Holds a user's profile and derives display values from it: age from the birthday, weight and
 * target weight in the chosen unit, height in cm or feet, and a seven-byte Bluetooth user id. The
 * unit-dependent getters read the app_weight_unit or app_height_unit setting from UtilsAuxiliary
 * on each call, so results follow the setting without changing the stored kilogram and centimetre
 * values. clear resets the fields for reuse, and the object is Serializable so it can be passed
 * whole.
 */
package com.quanemex.mazona_sc.scale.model.user;

import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsDate;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.utils.user.UtilsUser;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 用户数据
 */

public class ModelUser implements Serializable {
    private static final String TAG = "ModelUser";
    /**
     * Distinct from the server's identifiers; getbUserId encodes this value for the Bluetooth
     * side.
     */
    public long userId;//蓝牙id 和后台的不一样
    public long mainId;//用户标识2
    public String photo = "";//头像
    /**
     * An int kept alongside the photo string; clear resets it to 0.
     */
    public int normalPhoto ;//头像

    public String nike;//用户昵称3
    public int icon_del = R.drawable.family_del_user_ling_1;//删除图标
    public int model = 0;//模式
    /**
     * getWeightResult treats 1 as the infant case that prefers the stored pound weight.
     */
    public int identity = 0;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动员 13
    public boolean isVisitor;
    public String birthday;//生日4
    public int sex;//性别 0女 1男7
    public int height;//身高5
    public float weight;//体重
    /**
     * Pound weight stored separately for infant users; when either weight is 0, getWeightResult
     * derives it from the other.
     */
    public float weightBaybyLb;//体重的lb
    public String email;//邮箱
    public double targetWeight;//目标体重

    public int getAge() {
        // 30 is returned whenever parsing fails, e.g. a null birthday or one shorter than four
        // characters.
        int age = 30;
        try {
            UtilsDate utilsDate = new UtilsDate();
            // Assumes format 3 of stampToDate begins with the four-digit year.
            String dateNow = utilsDate.stampToDate(System.currentTimeMillis() + "", 3);
            String yearStr = dateNow.substring(0, 4);
            int year = Integer.parseInt(yearStr);

            String yearBirStr = birthday.substring(0, 4);
            int yearBir = Integer.parseInt(yearBirStr);

            // Years between the two, minus one if this year's birthday is still ahead: a birthday
            // in month 8, day 15, checked in month 3, gives the year difference minus 1.
            age = year - yearBir - birthdayNotReached(birthday);
            return age;
        } catch (Exception e) {
            ULog.i(TAG, "解析生日时抛了异常 e = " + e.getMessage());
        }
        return age;
    }

    //获取对应日期的年龄
    public int getAge(String userBir) {
        // Same calculation for a birthday passed in rather than the field.
        int age = 30;
        try {
            UtilsDate utilsDate = new UtilsDate();
            String dateNow = utilsDate.stampToDate(System.currentTimeMillis() + "", 3);
            String yearStr = dateNow.substring(0, 4);
            int year = Integer.parseInt(yearStr);

            String yearBirStr = userBir.substring(0, 4);
            int yearBir = Integer.parseInt(yearBirStr);

            age = year - yearBir - birthdayNotReached(userBir);
            return age;
        } catch (Exception e) {
            ULog.i(TAG, "解析生日时抛了异常 e = " + e.getMessage());
        }
        return age;
    }
    //今年生日未到返回1，否则返回0
    private static int birthdayNotReached(String bir) {
        // Splitting on runs of non-digits turns yyyy-MM-dd or yyyy/MM/dd into three parts; an
        // unseparated yyyyMMdd stays one part and is sliced by position, and any other shape
        // counts as already reached. parseInt failures fall into the catch in getAge.
        String[] parts = bir.trim().split("\\D+");
        int month;
        int day;
        if (parts.length >= 3) {
            month = Integer.parseInt(parts[1]);
            day = Integer.parseInt(parts[2]);
        } else if (parts.length == 1 && parts[0].length() >= 8) {
            month = Integer.parseInt(parts[0].substring(4, 6));
            day = Integer.parseInt(parts[0].substring(6, 8));
        } else {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        // Returns 1 only when today's month and day come before the birthday's; on the birthday
        // itself it returns 0.
        return (nowMonth < month || (nowMonth == month && nowDay < day)) ? 1 : 0;
    }

    //获者体重  默认上面kg的
    public float getWeightResult() {
        float result = 0f;
        if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
            // In lb mode, infant users get the stored pound value, or the converted kilogram
            // weight if that is 0; other users always get kilograms converted.
            if (identity == 1) {
                result = weightBaybyLb;
                if (result==0f){
                    result=new UtilUnit().kgToLb(weight);
                }
            } else {
                result = new UtilUnit().kgToLb(weight);
            }
            return result;
        } else {
            // In kilogram mode the stored weight is returned; infant users with a 0 kilogram
            // weight get their pound value converted.
            if (identity == 1) {
                result = weight;
                if (result==0){
                    result=new UtilUnit().lbToKgTwo(weightBaybyLb);
                }
            } else {
                result = weight;
            }
            return result;
        }
    }

    //获取目标体重原始数据
    public int getTargWeightResult() {
        int result;
        UtilUnit utilUnit = new UtilUnit();
        double w = targetWeight;
        //体重单位 0 不知道 1 kg 2 lb 3 斤
        if (UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
            // The cast to int drops any fractional part left by saveTopGiveNum.
            result = (int) utilUnit.saveTopGiveNum(utilUnit.kgToLb(w));
        } else {
            result = (int) utilUnit.saveTopGiveNum(w);
        }
        return result;
    }

    //获取身高结果
    public String[] getHeightResult() {
        String[] result;
        int h = height;
        //身高单位 0 不知道 1 cm 2 英寸
        if (UtilsAuxiliary.getInstant().getString("app_height_unit").equals("ft")) {
            result = new UtilUnit().cmToFt(h);
        }else {
            // Keeps three slots, the centimetre value first and two empty strings, as the non-feet
            // layout.
            result =new String[]{height+"","",""};
        }
        return result;
    }

    //蓝牙用户id
    public byte[] getbUserId(){
        // The number is concatenated into decimal text; userIdToBtId must produce at least 14
        // digits, or the substrings below throw.
        String userId=this.userId+"";
        if (userId!=null&&!userId.equals("")){
            String id=new UtilsUser().userIdToBtId(userId);
            // Each pair of decimal digits becomes one byte with a value from 0 to 99, giving seven
            // bytes in all.
            int a0= Integer.parseInt(id.substring(0,2));
            int a1= Integer.parseInt(id.substring(2,4));
            int a2= Integer.parseInt(id.substring(4,6));
            int a3= Integer.parseInt(id.substring(6,8));
            int a4= Integer.parseInt(id.substring(8,10));
            int a5= Integer.parseInt(id.substring(10,12));
            int a6= Integer.parseInt(id.substring(12,14));
            return new byte[]{(byte) a0, (byte) a1, (byte) a2, (byte) a3, (byte) a4, (byte) a5, (byte) a6};
        }else {
            return null;
        }
    }

    public void clear() {
        // Resets the fields to zero or empty values and the delete icon to its default drawable;
        // email is not cleared.
        userId=0;//蓝牙id 和后台的不一样
        mainId = 0;//用户标识2
        photo = "";//头像
        normalPhoto=0;
        nike = "";//用户昵称3
        sex = 0;//性别 0女 1男7
        height = 0;//身高5
        weight = 0f;//体重
        weightBaybyLb=0f;
        targetWeight = 0;//目标体重

        birthday = "";//生日4
        icon_del = R.drawable.family_del_user_ling_1;//删除图标
        model = 0;//模式
        identity = 0;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员
        // 5 专业医护 6 专业运动员 13
        isVisitor=false;
    }

    @Override
    public String toString() {
        return "ModelUser{" +
                " isVisitor="+isVisitor+
                " mainId=" + mainId +
                " userId=" + userId +
                " normalPhoto=" + normalPhoto +
                " nike=" + nike +
                " model=" + model +
                " identity=" + identity +
                " birthday=" + birthday +
                ", sex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                ", weightBaybyLb=" + weightBaybyLb +
                ", email=" + email +
                ", targetWeight=" + targetWeight +
                " photo=" + photo + '}';
    }
}
