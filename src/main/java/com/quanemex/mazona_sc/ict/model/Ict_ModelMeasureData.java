/*
 * Holds one blood-pressure reading in mmHg and kPa, with pulse, rating fields and a time string,
 * all as public fields. setData fills the numeric readings and the time from one paged history
 * record. It leaves the ratings, unit, station and arrhythmia flag as they were. getMeeasureTime
 * formats whatever string it is passed through the UtilsDate_app singleton and never reads the
 * measureTime field.
 */
package com.quanemex.mazona_sc.ict.model;

import com.quanemex.mazona_sc.ict.model.http.HistoryDataPageResponse_Ict;
import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;

public class Ict_ModelMeasureData {
    public int ssy;
    public int szy;
    public int hear;
    public int leve;
    public String leveText;


    public String measureTime;
    public int unit;
    public int station;

    public int ssy_kpa;//收缩压 "kpa"
    public int szy_kpa;//舒张压 "kpa"


    public boolean isArrhythmia;//心律异常

    public ModelLeveValue ssyLeve;
    public ModelLeveValue szyLeve;
    public ModelLeveValue hearLeve;

    @Override
    public String toString() {
        return "Tmm_ModelMeasureData{" +
                "ssy=" + ssy +
                ", szy=" + szy +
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

    /**
     * Copies the getter values as they are, with no conversion between mmHg and kPa, so the kPa
     * fields are only as consistent as the record they came from.
     */
    public void setData(HistoryDataPageResponse_Ict.ResultDataBean.DataBean dataBean) {
        ssy = dataBean.getSystolic();
        szy = dataBean.getDiastolic();
        ssy_kpa = dataBean.getSystolicKpa();
        szy_kpa = dataBean.getDiastolicKpa();
        hear = dataBean.getPulse();
        measureTime = dataBean.getTestDate();
    }

    /**
     * Null and empty input take the fallback branch; any other string goes straight to the
     * formatter.
     */
    public String getMeeasureTime(String meeasureTime) {
        if (meeasureTime == null || meeasureTime.equals("")) {
            // No time given: fall back to the date part of the current date
            meeasureTime = UtilsDate_app.getInstance().getCurrentDate();
            try {
                // split(" ")[0] keeps the text before the first space; a formatted result with no
                // space comes back whole, and any exception turns into an empty string.
                return UtilsDate_app.getInstance().internationalDateMedium(meeasureTime).split(" ")[0];
            } catch (Exception ex) {
                return "";
            }
        }
        // This path has no try block, so an exception from internationalDateMedium on a malformed
        // string reaches the caller.
        return UtilsDate_app.getInstance().internationalDateMedium(meeasureTime);
    }
}
