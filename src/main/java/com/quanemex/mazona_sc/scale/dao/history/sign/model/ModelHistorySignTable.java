/*
 * Defines the DBFlow model for one scale measurement row stored in AppDatabase. Every @Column
 * field maps to a column of the same name. The table holds the user id, a sign flag, raw readings
 * such as weight and impedance, derived body-composition figures, and a long level value for
 * several of them. HistorySignDao saves these objects, deletes them by id and reads them back by
 * userId. toString writes every column into one string for logging.
 */
package com.quanemex.mazona_sc.scale.dao.history.sign.model;

import com.quanemex.mazona_sc.scale.dao.base.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/***
 * 体重测量历史记录的model实体
 */
@Table(database = AppDatabase.class)
public class ModelHistorySignTable extends BaseModel {


    /**
     * The database assigns id on insert, so an object that has not been saved still holds 0.
     * HistorySignDao deletes by this value, so a delete needs the id that the database assigned.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    public long id;
    @Column
    public String userId;//用户id

    /**
     * A new object starts with -1 here, while a row read back takes whatever value was stored.
     */
    @Column
    public int sign = -1;//冲突数据标志位

    @Column
    public float weight; //体重
    @Column
    //测量模式
    public int model;
    @Column
    public int rate; //心率
    @Column
    public float fat;//体脂率
    @Column
    public float impedance;//阻抗值
    @Column
    public int unit; //测量的单位
    /**
     * The time is kept as a plain string, and no parsing or format check happens in this class.
     */
    @Column
    public String meeasureTime;//测量的时间
    @Column
    public float waterRate;//水分
    @Column
    public float muscle;//肌肉率
    @Column
    public float bone; //骨量
    @Column
    public float bmi;//bmi
    @Column
    public int bodyAge;//体年龄
    @Column
    public int shape;
    @Column
    public int bmr;//bmr
    @Column
    public float vf;//内脏脂肪等级
    @Column
    public float mv;//皮下脂肪肥胖指标
    @Column
    public float protein;//蛋白质
    @Column
    public int score;
    @Column
    public float proteinWeight;//蛋白质的重量
    @Column
    public float weightControl;//体重控制
    @Column
    public float weightStandard;//体重标准
    @Column
    public float toFatWeight;//去除脂肪的体重
    @Column
    public float fatWeight;//脂肪重量
    /**
     * Each of the level fields below is a long and has no default set here, so an unset level is
     * stored as 0.
     */
    @Column
    public long weightLevel;//体重的等级
    @Column
    public long bmrLevel;//bmr的等级
    @Column
    public long bmcLevel;//bmc的等级
    @Column
    public long proteinLevel;//蛋白质等级
    @Column
    public long visfatLevel;//内脏脂肪等级
    @Column
    public long waterLevel;//水分百分比等级
    @Column
    public long boneLevel;//骨量等级
    @Column
    public long muscleLevel;//肌肉等级
    @Column
    public long bmiLevel;//bmi等级
    @Column
    public long fatLevel;//脂肪的等级


    /**
     * Prints every column in declaration order, and string fields are wrapped in single quotes, so
     * a null userId shows as 'null'.
     */
    @Override
    public String toString() {
        return "ModelHistorySignTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", sign=" + sign +//冲突数据标志
                ", weight=" + weight + //体重
                ", model=" + model +//测量模式
                ", rate=" + rate +//心率
                ", fat=" + fat +//脂肪
                ", impedance=" + impedance +//阻抗
                ", unit=" + unit + //单位
                ", meeasureTime='" + meeasureTime + '\'' +
                ", waterRate=" + waterRate +
                ", muscle=" + muscle + //肌肉
                ", bone=" + bone +  //骨量
                ", bmi=" + bmi +
                ", bodyAge=" + bodyAge +  //体年龄
                ", shape=" + shape +
                ", bmr=" + bmr +
                ", vf=" + vf +
                ", mv=" + mv +
                ", protein=" + protein +
                ", score=" + score +
                ", proteinWeight=" + proteinWeight +
                ", weightControl=" + weightControl +
                ", weightStandard=" + weightStandard +
                ", toFatWeight=" + toFatWeight +   //去除脂肪的体重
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
