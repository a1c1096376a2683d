/*
 * Holds one scale measurement as a DBFlow row: a BaseModel whose inherited save, update and delete
 * calls are what MeasureDao uses to write it. Each reading belongs to a user through userId, and
 * id is the key MeasureDao matches when deleting or updating a single row. The fields fall into
 * raw scale values, processed values, reference values and per-indicator level indexes, all public
 * so the DAO reads and copies them directly.
 */
package com.quanemex.mazona_sc.scale.dao.measure.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ModelMeasureTable extends BaseModel {

    /**
     * MeasureDao compares this with ModelMeasureTable_Table.id, so it must hold the stored row's
     * key before an update or delete is requested.
     */
    public
    long id;
    public String userId;//用户id
    /**
     * Starts at -1, which matches none of the marks listed below, so a reading whose mark was
     * never set can be told apart.
     */
    public int sign = -1;// 体脂秤和骨秤的标记
    //0是标准体脂秤测量
    //1是骨秤
    //3是高级体脂秤
    public String isBaby;//bahy判断是否为婴儿  bbxx代表婴儿

    //======================婴儿测量数据==============================
    public float weight;// 体重kg  Float(浮点)==>单片机传送约定(102转换为10.2kg)
    public float weight_baby_kg;// 宝宝体重kg
    public float weight_baby_lb;// 宝宝体重lb
    //=========普通模式测量数据========
    //整数数据
    public int model;//user模式 (0是普通模式,1是运动员模式，2是老人模式.3婴儿模式)
    public int rate;//rate心率  int(整型)==>单片机传送约定
    //普通属性
    public float fat;// 体脂百分比(102转换为10.2%)
    public float impedance;// 电阻 数值/10
    public int unit;// 单位 0 1 2 3 kg lb 斤 st
    public String meeasureTime;//测量的时间
    //处理属性
    public float waterRate;// 水分率(102转换为10.2%)
    public float muscle;// muscle肌肉量(kg)
    public float bone;// bone骨量(kg)
    public float bmi;// bmi (102转换为10.2)
    public int bodyAge;// bodyAge体年龄
    public int shape;// Shape 身型指数(1为偏瘦，2为标准，3为偏胖，4为肥胖)

    //============各项标准参考值=====================
    //    标准值,最小值,致胖值,严重致胖值
    public int bmr;//基础代谢   int*1
    public float vf;//车内脂肪等级 float*1
    public float mv;//骨量  float*1
    public float protein;//蛋白质 float*1
    //运动员模式
    public int score;// score.
    public float proteinWeight;
    public float weightControl;
    //变量
    public float weightStandard;//标准体重 float*1
    //变量
    public float toFatWeight;//去脂体重 float
    //变量
    public float fatWeight;//脂肪体重 float

    //各项指标下标
    public long weightLevel;
    public long bmrLevel;
    public long bmcLevel;
    public long proteinLevel;
    public long visfatLevel;
    public long waterLevel;
    public long boneLevel;
    public long muscleLevel;
    public long bmiLevel;
    public long fatLevel;


    /**
     * Builds a one-line dump of the fields for logging; userId and meeasureTime are wrapped in
     * single quotes but isBaby is not, so a null userId prints as 'null'.
     */
    @Override
    public String toString() {
        return "ModelMeasureTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", sign=" + sign +
                ", isBaby=" + isBaby +
                ", weight=" + weight +
                ", weight_baby_kg=" + weight_baby_kg +
                ", weight_baby_lb=" + weight_baby_lb +
                ", model=" + model +
                ", rate=" + rate +
                ", fat=" + fat +
                ", impedance=" + impedance +
                ", unit=" + unit +
                ", meeasureTime='" + meeasureTime + '\'' +
                ", waterRate=" + waterRate +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", bmi=" + bmi +
                ", bodyAge=" + bodyAge +
                ", shape=" + shape +
                ", bmr=" + bmr +
                ", vf=" + vf +
                ", mv=" + mv +
                ", protein=" + protein +
                ", score=" + score +
                ", weightControl=" + weightControl +
                ", weightStandard=" + weightStandard +
                ", toFatWeight=" + toFatWeight +
                ", fatWeight=" + fatWeight +
                ", weightLevel=" + weightLevel +
                ", bmrLevel=" + bmrLevel +
                ", bmcLevel=" + bmcLevel +
                ", proteinLevel=" + proteinLevel +
                ", visfatLevel=" + visfatLevel +
                ", waterLevel=" + waterLevel +
                ", boneLevel=" + boneLevel +
                ", muscleLevel=" + muscleLevel +
                ", bmiLevel=" + bmiLevel +
                ", fatLevel=" + fatLevel +
                '}';
    }
}
