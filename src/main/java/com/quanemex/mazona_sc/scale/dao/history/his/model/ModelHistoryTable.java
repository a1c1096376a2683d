/*
 * Describes one stored body-composition measurement as a DBFlow table in AppDatabase, with one
 * public field per column. Because it extends BaseModel, HistoryDao can save an instance directly
 * and query rows back into it by user id. Fields from protein onward arrived with the version 3
 * migration, which adds them as TEXT columns. toString prints every column and is only for display
 * or logging.
 */
package com.quanemex.mazona_sc.scale.dao.history.his.model;

import com.quanemex.mazona_sc.scale.dao.base.AppDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The table and column names come from the class and field names, and the migrations name these
 * same columns as strings.
 */
@Table(database = AppDatabase.class)
public class ModelHistoryTable extends BaseModel {

    // 自动递增
    @PrimaryKey(autoincrement = true)
    public long id;

    /**
     * 用户id*/
    @Column
    public String userId;

    /**
     * A row saved without setting sign stores -1 rather than 0.
     */
    @Column
    public int sign = -1;

    /**
     * 体脂肪数据*/
    @Column
    public float weight;

    @Column
    public int model;

    @Column
    public int rate;

    @Column
    public float fat;

    @Column
    public float impedance;

    @Column
    public int unit;

    /**
     * The time is kept as a String exactly as given, and nothing here parses or orders it.
     */
    @Column
    public String meeasureTime;

    @Column
    public float waterRate;

    @Column
    public float muscle;

    @Column
    public float bone;

    @Column
    public float bmi;

    @Column
    public int bodyAge;

    @Column
    public int shape;

    @Column
    public int bmr;

    @Column
    public float vf;

    @Column
    public float mv;

    /**
     * Protein and score have no stored value in rows that existed before version 3.
     */
    @Column
    public float protein;

    @Column
    public int score;

    @Column
    public float proteinWeight;

    @Column
    public float weightControl;

    @Column
    public float weightStandard;

    @Column
    public float toFatWeight;

    @Column
    public float fatWeight;

    /**
     * The level fields are Java longs, while the version 3 migration declares their columns as
     * TEXT.
     */
    @Column
    public long weightLevel;

    @Column
    public long bmrLevel;

    @Column
    public long bmcLevel;

    @Column
    public long proteinLevel;

    @Column
    public long visfatLevel;

    @Column
    public long waterLevel;

    @Column
    public long boneLevel;

    @Column
    public long muscleLevel;

    @Column
    public long bmiLevel;

    @Column
    public long fatLevel;


    @Override
    public String toString() {
        // Fields are listed in declaration order, and string fields are wrapped in single quotes,
        // so a null user id prints as 'null'.
        return "ModelHistoryTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", sign=" + sign +
                ", weight=" + weight +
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
                ", proteinWeight=" + proteinWeight +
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
