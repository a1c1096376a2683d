/*
 * Holds one measurement row as public fields, which the DAO sets and reads directly. BaseModel
 * supplies the save, update and delete calls that Ict_MeasureDao uses on these objects.
 */
package com.quanemex.mazona_sc.ict.dao.measure.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/*
*测量数据数据库对象
 */
public class Ict_ModelMeasureTable extends BaseModel {
    //id自增
    public long id;
    //用户对象ID
    public String userId;
    //单位
    public int unit;
    //项目位置
    public int station;
    //是否心率不齐（true为不齐）
    public boolean isArrhythmia;
    //血压高压
    public int systolicPressurel;
    //血压低压
    public int diastolicPressure;
    //脉率（心率）
    public int pulse;
    //测量时间
    public String measureTime;
    //收缩压等级
    public long ssyLeve;
    //舒张压等级
    public long szyLeve;
    //心率等级
    public long hearLeve;

    /**
     * The output starts with the literal "Tmm_ModelMeasureTable" and leaves out ssyLeve, szyLeve
     * and hearLeve, so those three values never show in logs printed through this method.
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
