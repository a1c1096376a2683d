/*
 * Plain row model for one history entry: display time strings, a first value and level pair kept
 * as text, the raw temperature fields, a numeric level with its text, a unit code and a level
 * object. It has no logic beyond toString, so callers fill every field directly.
 */
package com.quanemex.mazona_sc.tmm.model.his;

import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

public class Tmm_ModelHistoryItem {
    public String time1;
    public String time2;
    public String value_value_1;//第一个index体重，血氧，体样等
    public String value_leve_1;//第一个index体重等等等等风险等级
    /**
     * Distinct from measureTime below; both fields exist independently and toString prints both.
     */
    public String meeasureTime;

    /**
     * Same three temperature fields as Tmm_ModelMeasureData, so a reading can be copied across
     * field by field.
     */
    public float temperature;
    public float temperatureF;
    public int tempType;

    /**
     * Numeric level code, kept alongside leveText and the ModelLeveValue in ssyLeve.
     */
    public int leve;
    public String leveText;
    public String measureTime;

    public int unit;
    public ModelLeveValue ssyLeve;


    public Tmm_ModelHistoryItem() {
    }

    @Override
    public String toString() {
        return "Tmm_ModelHistoryItem{" +
                "time1='" + time1 + '\'' +
                ", time2='" + time2 + '\'' +
                ", value_value_1='" + value_value_1 + '\'' +
                ", value_leve_1='" + value_leve_1 + '\'' +
                ", meeasureTime='" + meeasureTime + '\'' +
                ", temperature=" + temperature +
                ", temperatureF=" + temperatureF +
                ", tempType=" + tempType +
                ", leve=" + leve +
                ", leveText='" + leveText + '\'' +
                ", measureTime='" + measureTime + '\'' +
                ", unit=" + unit +
                ", ssyLeve=" + ssyLeve +
                '}';
    }

}
