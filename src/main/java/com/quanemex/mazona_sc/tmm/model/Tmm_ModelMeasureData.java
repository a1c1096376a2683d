/*
 * Holds one temperature reading (Celsius, Fahrenheit, unit type and time) plus a level object, and
 * formats measurement dates. setData copies the four reading fields from one server history record
 * and leaves temperatureLeve untouched, so a level must be assigned separately. getMeeasureTime
 * formats a supplied date string, or the current date when none is given.
 */
package com.quanemex.mazona_sc.tmm.model;

import com.quanemex.mazona_sc.scale.model.user.ModelLeveValue;
import com.quanemex.mazona_sc.scale.utils.UtilsDate_app;
import com.quanemex.mazona_sc.tmm.model.http.HistoryDataPageResponse_Tmm;

public class Tmm_ModelMeasureData {
    public float temperature;
    public float temperatureF;
    public int tempType;
    public String measureTime;
    public ModelLeveValue temperatureLeve;


    @Override
    public String toString() {
        return "Tmm_ModelMeasureData{" +
                "temperature=" + temperature +
                ", temperatureF=" + temperatureF +
                ", tempType=" + tempType +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }

    public void setData(HistoryDataPageResponse_Tmm.ResultDataBean.DataBean data) {
        temperature = data.getTemperature();
        temperatureF = data.getTemperatureF();
        tempType = data.getTempType();
        measureTime = data.getTestDate();
    }

    /**
     * Null or empty testDate formats the current date and keeps only the text before the first
     * space; any exception in that branch returns "". A non-empty testDate is formatted whole and
     * is never split.
     */
    public String getMeeasureTime(String testDate) {
        if (testDate == null || testDate.equals("")) {
            String curDate = UtilsDate_app.getInstance().getCurrentDate();
            try {
                String[] p = UtilsDate_app.getInstance().internationalDateMedium(curDate).split(" ");
                return p[0];
            } catch (Exception e) {
                return "";
            }
        }
        return UtilsDate_app.getInstance().internationalDateMedium(testDate);
    }
}
