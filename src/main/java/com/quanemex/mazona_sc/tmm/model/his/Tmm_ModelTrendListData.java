/*
 * Data holder for one trend entry: a date, an average with its text, a unit, a data type with text
 * and value, and chart series. The list field nests entries of this same type, so one object can
 * act as a container of rows. toString prints every field, including the nested list.
 */
package com.quanemex.mazona_sc.tmm.model.his;

import java.util.ArrayList;
import java.util.List;

public class Tmm_ModelTrendListData {
    public String time;//日期
    public String avgData;//平均值
    public String avgDataText;//正常
    public String unit;
    public String dataType;
    public String dataText;
    public String dataValue;
    public String updateTime;

    public String bmi;
    public List<Tmm_ModelTrendListData> list;

    /**
     * Integer bounds, separate from the String values above.
     */
    public int max_value;
    public int min_value;

    /**
     * trend_xList holds String labels and trend_yList Float values for the chart; nothing here
     * keeps the two lists the same length.
     */
    public ArrayList<String> trend_xList;
    public ArrayList<Float> trend_yList;


    @Override
    public String toString() {
        return "Tmm_ModelTrendListData{" +
                "time='" + time + '\'' +
                ", avgData=" + avgData +
                ", avgDataText=" + avgDataText +
                ", unit='" + unit + '\'' +
                ", dataType='" + dataType + '\'' +
                ", dataText='" + dataText + '\'' +
                ", dataValue=" + dataValue +
                ", updateTime=" + updateTime +
                ", bmi=" + bmi +
                ", list=" + list +
                ", max_value=" + max_value +
                ", min_value=" + min_value +
                ", trend_xList=" + trend_xList +
                ", trend_yList=" + trend_yList +
                '}';
    }
}
