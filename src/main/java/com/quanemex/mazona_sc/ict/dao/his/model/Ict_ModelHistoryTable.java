/*
 * Mutable row object for one stored history record: each public field is one column, copied in and
 * out by the generated adapter, and BaseModel supplies save, update and delete.
 */
package com.quanemex.mazona_sc.ict.dao.his.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Ict_ModelHistoryTable extends BaseModel {
    /**
     * Primary key; 0 marks an unsaved row, and the adapter writes the generated value here after
     * an insert.
     */
    public long id;
    public String userId;
    /**
     * 测量单位
     */
    public int unit;

    /**
     * 测量工位
     */
    public int station;

    /**
     * 心律是否不齐
     */
    public boolean isArrhythmia;

    /**
     * 高压
     */
    public int systolicPressurel;

    /**
     * 低压
     */
    public int diastolicPressure;

    /**
     * 脉率脉搏
     */
    public int pulse;

    /**
     * 测量时间
     */
    public String measureTime;

    /**
     * 收缩压等级
     */
    public long ssyLeve;

    /**
     * 舒张压等级
     */
    public long szyLeve;

    /**
     * 心率等级
     */
    public long hearLeve;


    /**
     * Prints the identity and measurement fields but not the three level fields.
     */
    @Override
    public String toString() {
        return "Tmm_ModelMeasureTable{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", unit=" + unit +
                ", station=" + station +
                ", isArrhythmia=" + isArrhythmia +
                ", systolicPressurel=" + systolicPressurel +
                ", diastolicPressure=" + diastolicPressure +
                ", pulse=" + pulse +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }
}
