/*
 * Carries one trend entry: display strings for time, average, unit, type and value, int bounds, an
 * x list of strings and a y list of floats, and a nested list of further entries of the same type.
 */
package com.quanemex.mazona_sc.scale.model.his;

import java.util.ArrayList;
import java.util.List;

public class ModelTrendListData {
    public String time;


    /**
     *  平均
     */
    public String avgData;

    public String avgDataText;

    /**
     *  单位
     */
    public String unit;

    public String dataType;

    public String dataText;

    /**
     *  底部显示的值
     */
    public String dataValue;

    public String updateTime;

    public String bmi;

    /**
     * Entries nest through this list; toString prints it, calling toString on each child in turn,
     * so a list that contains its own parent would recurse without end.
     */
    public List<ModelTrendListData> list;

    public int max_value;

    public int min_value;

    public ArrayList<String> trend_xList;

    public ArrayList<Float> trend_yList;

    @Override
    public String toString() {
        return "ModelTrendListData{" +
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
