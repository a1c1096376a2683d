/*
 * Holds one stored measurement as public fields: its times, a unit flag, weight and
 * body-composition readings. Two methods derive values from these fields through UtilUnit: a
 * fat-free weight from weight and fat, and a weight converted to pounds when unit is 1. Fields can
 * be set in any order, but both methods read them when called, so their results only reflect
 * weight, fat and unit once those hold their final values.
 */
package com.quanemex.mazona_sc.scale.model.his;

import com.quanemex.mazona_sc.scale.utils.user.UtilUnit;

public class ModelHistoryItem {
    /**
     * measure_model : 4
     * time1 : 09:26
     * time2 : 2018-10-26
     * value_value_1 : 监控体重
     * value_leve_1 : 154lb
     * value_value_2 : 健康体重
     * value_leve_2 : 100lb
     * unit : 1.0
     * weight : 69.84
     * rate : 20
     * bodyAge : 21.0
     * fat : 18.0
     * waterRate : 20.4
     * muscle : 3.9
     * bone : 3.1
     * bmi : 21.3
     * shape : 1
     * bmr : 1469
     * vfal : 4.0
     * mv : 2.0
     * bodyScore : 1
     * protein_amount : 4.0
     * protein_percentage : 3.6
     * weightControl : 19.4
     * standardWeight : 50.7
     * degreasingWeight : 0.0
     * model : 4
     * impedance : 556
     * meeasureTime : 2018-10-26 09:26
     */

    public int measure_model;
    public String time1;
    public String time2;
    public String value_value_1;
    public String value_leve_1;
    public String value_value_2;
    public String value_leve_2;
    /**
     * getWeightResult compares this with 1: exactly 1.0 selects the pound conversion, and any
     * other value, 0 included, returns the weight as stored.
     */
    public float unit;
    /**
     * 体重
     */
    public float weight;
    public int rate;
    public float bodyAge;
    /**
     * 体脂率
     */
    public float fat;
    public float waterRate;
    /**
     * 肌肉率
     */
    public float muscle;
    /**
     * 骨量
     */
    public float bone;
    public float bmi;
    public int shape;
    /**
     * 基础代谢
     */
    public int bmr;
    /**
     * 内脏脂肪
     */
    public float vfal;
    public float mv;
    public int bodyScore;
    public float protein_amount;
    public float protein_percentage;
    /**
     * 监控体重公斤
     */
    public float weightControl;
    /**
     * 监控体重磅
     */
    public float standardWeight;
    /**
     * This initializer runs during construction, before any other field is assigned, so it sees
     * fat and weight as 0; later changes to them do not update this field, whereas toString calls
     * getDegreasingWeight afresh.
     */
    public float degreasingWeight = getDegreasingWeight();
    public int model;
    public int impedance;
    public String meeasureTime;

    @Override
    public String toString() {
        return "ModelHistoryItem{" +
                "measure_model=" + measure_model +
                ", time1='" + time1 + '\'' +
                ", time2='" + time2 + '\'' +
                ", value_value_1='" + value_value_1 + '\'' +
                ", value_leve_1='" + value_leve_1 + '\'' +
                ", value_value_2='" + value_value_2 + '\'' +
                ", value_leve_2='" + value_leve_2 + '\'' +
                ", unit=" + unit +
                ", weight=" + weight +
                ", rate=" + rate +
                ", bodyAge=" + bodyAge +
                ", fat=" + fat +
                ", waterRate=" + waterRate +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", bmi=" + bmi +
                ", shape=" + shape +
                ", bmr=" + bmr +
                ", vfal=" + vfal +
                ", mv=" + mv +
                ", bodyScore=" + bodyScore +
                ", protein_amount=" + protein_amount +
                ", protein_percentage=" + protein_percentage +
                ", weightControl=" + weightControl +
                ", standardWeight=" + standardWeight +
                ", degreasingWeight=" + getDegreasingWeight() +
                ", model=" + model +
                ", impedance=" + impedance +
                ", meeasureTime='" + meeasureTime + '\'' +
                '}';
    }

    // 去脂体重=瘦体重=去脂肪体重=体重*(1-体脂肪率或者脂肪百分比)
    public float getDegreasingWeight() {
        // weight_b is the fat mass: with weight 69.84 and fat 18.0 it is 18.0 * 69.84 / 100 =
        // 12.5712.
        float weight_b = fat * weight / 100;
        // The full weight and the fat mass both go to UtilUnit, which produces the returned value;
        // each call creates a new UtilUnit.
        return new UtilUnit().getFloaNormalValue(weight, weight_b);
    }

    public float getWeightResult() {
        if (unit == 1) {
            return new UtilUnit().kgToLb(weight);
        } else {
            return weight;
        }
    }

}
