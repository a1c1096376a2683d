/*
 * A DBFlow model for one history record, holding a reading with its user, unit, station,
 * arrhythmia flag, pressures, pulse, time and three level values. Tmm_ModelHistoryTable_Table maps
 * it to SQLite.
 */
package com.quanemex.mazona_sc.tmm.dao.his.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Tmm_ModelHistoryTable extends BaseModel {

    /**
     * The autoincrement primary key. It stays 0 until the first insert, after which the adapter
     * writes the generated value back here.
     */
    public long id;

    public String userId; //用户ID

    public int unit;    //单位

    public int station; //位置

    public boolean isArrhythmia; //是否心率不齐*

    public int systolicPressurel;// 收缩压

    public int diastolicPressure;// 舒张压

    public int pulse;//脉率

    public String measureTime;//测量时间

    public long ssyLeve;// 高血压等级

    public long szyLeve; // 低血压等级

    public long hearLeve;//心率等级

    @Override
    public String toString() {
        // The text covers id through measureTime; the three level fields are not included.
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
