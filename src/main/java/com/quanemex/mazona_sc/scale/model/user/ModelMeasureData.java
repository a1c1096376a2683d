/*
 * Holds one body-composition measurement for display. setData copies a history page record into
 * the fields, rounding most values through UtilUnit and turning each server level code into a
 * ModelLeveValue through UtilsMeasureLeve. The helper methods derive kilogram amounts, standard
 * and ideal weights and a formatted measurement time from values the caller passes in, without
 * reading the fields. getWeightResult chooses between the kilogram and pound weight using the
 * app's current user and the stored weight unit setting, and fills the missing one by conversion.
 * clearData resets the instance so it can be reused for another record.
 */
package com.quanemex.mazona_sc.scale.model.user;

import com.ch20.btblesdk.log.ULog;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.scale.model.http.HistoryDataPageResponse;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;
import com.quanemex.mazona_sc.scale.utils.user.UtilsMeasureLeve;

//测量的数据  如果显示的时候是归一化数据就显示  如果显示的是实际数据就判断是不是lb  是lb就转换  否则就直接显示
public class ModelMeasureData {
    private static final String TAG = "ModelMeasureData";
    /**
     * One converter per instance; every rounding and unit conversion in this class goes through
     * it.
     */
    UtilUnit utilUnit = new UtilUnit();
    /**
     * Not set by setData; within this class only clearData and toString touch it.
     */
    public int unit;//体重单位 0 不知道 1 kg 2 lb 3 斤
    public int identity;//用户身份 0普通用户 1婴幼儿用户 2 父母 3 普通医护 4 普通运动员 5 专业医护 6 专业运动

    public float weight;//体重
    /**
     * Pound weight from the server; getWeightResult uses it for infant users when the unit setting
     * is lb.
     */
    public float weight_baby_lb;//体重

    public ModelLeveValue weightLeve;
    public int shape;//身形
    public ModelLeveValue shapeLeve;
    public float bmi;//bmi
    public ModelLeveValue bmiLeve;
    public int bodyAge;//体年龄 脂肪
    public int bodyScore;//身体评分
    public int rate;//心率
    public float fat;//脂肪率
    public float fat_kg;//脂肪率的千克
    public ModelLeveValue fatLeve;
    public float waterRate;//水份率
    public ModelLeveValue waterRateLeve;
    public float muscle;//肌肉
    public ModelLeveValue muscleLeve;
    public float bone;//骨量/骨骼肌
    public ModelLeveValue boneLeve;
    public int bmr;//基础代谢
    public ModelLeveValue bmrLeve;
    public float vfal;//内脏脂肪
    public ModelLeveValue vrfatLeve;
    public float mv;//骨矿物质
    public ModelLeveValue mvLeve;
    public float protein;//蛋白质
    public float protein_kg;//蛋白质的kg
    public ModelLeveValue proteinPercentageLeve;//蛋白质等级

    public String meeasureTime;//测量时间

    /**
     * Not filled by setData; callers assign it directly.
     */
    public int impedance;//阻抗

    public float weightControl;//体重控制 （只让千克的）
    public float standardWeight;//标准体重 （只让千克的）
    public float degreasingWeight;//脱脂体重 （只让千克的）

    public ModelMeasureData() {

    }

    //测量时间
    public String getMeeasureTime(String date) {
        // Stays the empty string when formatting the current date throws.
        String mDate = "";
        // With no date given, the current date is formatted and only the part before the first
        // space is kept; a given date is formatted in full, and any exception from that call
        // reaches the caller.
        if (date == null || date.equals("")) {
            date=UtilsDate_app.getInstance().getCurrentDate();
            try {
                mDate = UtilsDate_app.getInstance().internationalDateMedium(date).split(" ")[0];
            } catch (Exception e) {
                //解析失败时返回空字符串
            }
        } else {
            mDate = UtilsDate_app.getInstance().internationalDateMedium(date);
        }
        return mDate;
    }

    //蛋白量 千克
    public float getprotein_kg(float weightControl, float protein) {
        // Applies the protein percentage to the given weight, e.g. 60 kg at 18.5 percent gives
        // 11.1 kg before rounding to one decimal.
        float p_value = 0;
        p_value = weightControl * protein / 100;
        return utilUnit.saveTopNum(p_value, 1);
    }

    //脂肪率 千克
    public float getFat_L(float weightControl, float fat) {
        // Same percentage-to-kilograms step for fat, e.g. 70 kg at 25 percent gives 17.5 kg before
        // rounding.
        float fat_value = 0;
        fat_value = weightControl * fat / 100;
        return utilUnit.saveTopNum(fat_value, 1);
    }

    //获取脱脂体重 kg ************
    public float getDegreasingWeight(float baseResult, float replaceFat_Controlactual) {
        // Argument order differs from the parameter list: the fat-related value goes first and
        // baseResult second.
        float value = utilUnit.getFloaNormalValue(replaceFat_Controlactual, baseResult);
        return utilUnit.saveTopNumTwo(value);
    }

    //获取体重控制 kg ************
    public float getWeightControlWeight(double mTarget, float baseResult) {
        //保留两位小数
        float value = utilUnit.getFloaNormalValue(mTarget, baseResult);
        // Rounds to two decimals, unlike getStandardWeight, which keeps one.
        return utilUnit.saveTopNum(value, 2);
    }

    //获取标准体重 kg ************
    public float getStandardWeight(float ideaWeightMax, float ideaWeightMin) {
        //保留一位小数
        float value = ideaWeightMax - (ideaWeightMax - ideaWeightMin) / 2;
        // Midpoint of the ideal range, e.g. for 170 cm the range 53.465 to 72.25 gives 72.25 -
        // 9.3925 = 62.8575 before one-decimal rounding.
        return utilUnit.saveTopNum(value, 1);
    }

    //获取体重  婴幼儿用户且单位是lb时返回lb体重，否则返回kg体重
    public float getWeightResult() {
        // Reads the identity of the app's current user, not this record's identity field, together
        // with the unit string stored in UtilsAuxiliary.
        if (MyBase.app.getModelUser().identity == 1
                && UtilsAuxiliary.getInstant().getString("app_weight_unit").equals("lb")) {
            //婴幼儿用户且是lb
            ULog.i(TAG, "单位lb，当前是婴儿用户，获取后台lb体重");
            // A missing pound value is derived from kilograms and written back into the field, so
            // later calls return the stored result.
            if (weight_baby_lb <= 0) {
                weight_baby_lb = utilUnit.kgToLb(weight);
            }
            return weight_baby_lb;
        } else {
            // Likewise, a missing kilogram weight is filled from the pound value and stored.
            if (weight <= 0) {
                weight = utilUnit.lbToKgTwo(weight_baby_lb);
            }
            ULog.i(TAG, "单位kg，获取后台kg体重");
            return weight;
        }
    }

    /**
     * Copies one history record; shape must be assigned before getShapeLeve reads it below, while
     * the other levels come straight from the record's level codes.
     */
    public void setData(HistoryDataPageResponse.ResultDataBean.DataBean data) {
        identity = data.getIdentity();
        //数据
        weight = utilUnit.saveTopNumTwo(data.getWeight());
        // Kept unrounded, unlike weight.
        weight_baby_lb = data.getWeightLB();
        fat = utilUnit.saveTopNum(data.getAdiposeRate());
        rate = data.getHeartRate();
        bodyAge = data.getPhysicalAge();
        // Copied without rounding.
        bmi = data.getBmi();
        waterRate = utilUnit.saveTopNum(data.getMoisture());
        muscle = utilUnit.saveTopNum(data.getMuscleQuantity());
        bone = utilUnit.saveTopNum(data.getBoneMass());
        shape = data.getSize();
        bmr = data.getBmr();
        vfal = utilUnit.saveTopNum(data.getVisceralFat());
        protein = utilUnit.saveTopNum(data.getProtein());
        mv = utilUnit.saveTopNum(data.getBoneMineralContent());
        bodyScore = data.getBodySocre();
        fat_kg = utilUnit.saveTopNum(data.getFatWeight());
        protein_kg = utilUnit.saveTopNum(data.getProteinWeight());

        // Weight control and fat-free weight get two-decimal rounding, while standard weight uses
        // the single-argument saveTopNum.
        weightControl = utilUnit.saveTopNumTwo(data.getWeightControl());
        standardWeight = utilUnit.saveTopNum(data.getStandardWeight());
        degreasingWeight = utilUnit.saveTopNumTwo(data.getToFatWeight());
//标准值判断*************************************************************
        UtilsMeasureLeve utilsMeasure = new UtilsMeasureLeve();
        weightLeve = utilsMeasure.getWeightValue(data.getWeightLevel());
        bmiLeve = utilsMeasure.getBmiValue(data.getBmiLevel());
        // Uses the shape field set above rather than a level code from the record.
        shapeLeve = utilsMeasure.getShapeLeve(shape);
        fatLeve = utilsMeasure.getFatValue(data.getFatLevel());
        waterRateLeve = utilsMeasure.getWaterValue(data.getWaterLevel());
        muscleLeve = utilsMeasure.getMousicValue(data.getMuscleLevel());
        boneLeve = utilsMeasure.getBoneValue(data.getBoneLevel());
        mvLeve = utilsMeasure.getSkeletalValue(data.getBmcLevel());
        bmrLeve = utilsMeasure.getBmrValue(data.getBmrLevel());
        vrfatLeve = utilsMeasure.getVisceralFatValue(data.getVisfatLevel());
        proteinPercentageLeve = utilsMeasure.getProteinValue(data.getProteinLevel());
//时间
        meeasureTime = data.getTestDate();
    }

    //清空
    public void clearData() {
        // Resets unit and the values setData fills back to zero, and every level object and the
        // time to null.
        unit = 0;
        identity = 0;
        weight = 0f;
        weight_baby_lb = 0f;
        rate = 0;
        bodyAge = 0;
        fat = 0f;
        waterRate = 0f;
        muscle = 0f;
        bone = 0f;
        bmi = 0f;
        shape = 0;
        bmr = 0;
        vfal = 0f;
        mv = 0f;
        bodyScore = 0;
        protein = 0f;
        fat_kg = 0f;
        protein_kg = 0f;


        weightControl = 0f;
        standardWeight = 0f;
        degreasingWeight = 0f;

//标准值判断*************************************************************
        weightLeve = null;
        bmiLeve = null;
        shapeLeve = null;
        fatLeve = null;
        waterRateLeve = null;
        muscleLeve = null;
        boneLeve = null;
        mvLeve = null;
        bmrLeve = null;
        vrfatLeve = null;
        proteinPercentageLeve = null;
//时间
        meeasureTime = null;
    }

    @Override
    public String toString() {
        // Omits the level objects and the kilogram, weight-control, standard and fat-free weight
        // fields.
        return "ModelMeasureData{" +
                ", unit=" + unit +
                ", identity=" + identity +
//数据
                ", weight=" + weight +
                ", weight_baby_lb=" + weight_baby_lb +
                ", shape=" + shape +
                ", bmi=" + bmi +
                ", bodyAge=" + bodyAge +
                ", bodyScore=" + bodyScore +
                ", rate=" + rate +
                ", fat=" + fat +
                ", waterRate=" + waterRate +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", bmr=" + bmr +
                ", vfal=" + vfal +
                ", protein=" + protein +
                ", mv=" + mv +
                ", impedance=" + impedance +
                ", meeasureTime='" + meeasureTime + '\'' +
                '}';
    }

    public float getIdeaWeightMax(int height) {
        // Height in cm squared times 0.0001 gives square metres, times a BMI of 25; for 170 cm
        // that is 2.89 × 25 = 72.25 kg.
        double ideaWeightMax = height * height * 0.0001 * 25;
        return (float) (ideaWeightMax);
    }

    public float getIdeaWeightMin(int height) {
        // Same formula at a BMI of 18.5; for 170 cm, 2.89 × 18.5 = 53.465 kg.
        double ideaWeightMin = height * height * 0.0001 * 18.5;//最小体重
        return ( float) (ideaWeightMin);

    }
}
