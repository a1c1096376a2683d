/*
 * Describes one entry of a trend view: date, average value and its text, unit, type, raw value and
 * update time, all held as strings. Each entry can hold child entries of the same type. max_value
 * and min_value are ints, and trend_xList and trend_yList carry a string series and a float
 * series.
 */
package com.quanemex.mazona_sc.ict.model.his;

import java.util.ArrayList;
import java.util.List;

public class Ict_ModelTrendListData {
    public String time;//日期数据
    public String avgData;//平均数据
    public String avgDataText;//平均数据
    public String unit;
    public String dataType;
    public String dataText;

    public String dataValue;
    public String updateTime;

    public String bmi;

    /**
     * Child entries of the same type; toString prints them recursively, so a list that contains
     * its own owner would recurse until the stack overflows.
     */
    public List<Ict_ModelTrendListData> list;
    public int max_value;
    public int min_value;

    @Override
    public String toString() {
        return "Ict_ModelTrendListData{" +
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

    /**
     * Declared after toString but printed by it; both are null until a caller assigns them.
     */
    public ArrayList<String> trend_xList;
    public ArrayList<Float> trend_yList;
}
