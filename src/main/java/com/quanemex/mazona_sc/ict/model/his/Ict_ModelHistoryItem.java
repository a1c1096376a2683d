/*
 * A plain holder for one row of the blood-pressure history list, with public fields that callers
 * set directly and no behaviour beyond toString. Besides the raw readings, kPa values, rating
 * code, text and ModelLeveValue ratings that Ict_ModelMeasureData also has, it carries two time
 * strings and two value and level text pairs. meeasureTime and measureTime are separate fields;
 * writing one does not change the other.
 */
package com.quanemex.mazona_sc.ict.model.his;

import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;

public class Ict_ModelHistoryItem {
    public String time1;
    public String time2;

    /**
     * The display values and levels are strings, unlike the int readings below, so any formatting
     * happens before they are stored here.
     */
    public String value_value_1;
    public String value_leve_1;
    public String value_value_2;
    public String value_leve_2;

    public String meeasureTime;
    public int ssy;
    public int szy;
    public int ssy_kpa;
    public int szy_kpa;
    public int hear;
    public int leve;
    public String leveText;

    public String measureTime;
    public int unit;
    public int station;

    public boolean isArrhythmia;//心律异常

    public ModelLeveValue ssyLeve;
    public ModelLeveValue szyLeve;
    public ModelLeveValue hearLeve;

    /**
     * Prints all 21 fields, the kPa values and both time fields included, so one log line shows
     * the whole row.
     */
    @Override
    public String toString() {
        return "Tmm_ModelHistoryItem{" +
                "time1='" + time1 + '\'' +
                ", time2='" + time2 + '\'' +
                ", value_value_1='" + value_value_1 + '\'' +
                ", value_leve_1='" + value_leve_1 + '\'' +
                ", value_value_2='" + value_value_2 + '\'' +
                ", value_leve_2='" + value_leve_2 + '\'' +
                ", meeasureTime='" + meeasureTime + '\'' +
                ", ssy=" + ssy +
                ", szy=" + szy +
                ", ssy_kpa=" + ssy_kpa +
                ", szy_kpa=" + szy_kpa +
                ", hear=" + hear +
                ", leve=" + leve +
                ", leveText='" + leveText + '\'' +
                ", measureTime='" + measureTime + '\'' +
                ", unit=" + unit +
                ", station=" + station +
                ", isArrhythmia=" + isArrhythmia +
                ", ssyLeve=" + ssyLeve +
                ", szyLeve=" + szyLeve +
                ", hearLeve=" + hearLeve +
                '}';
    }
}
