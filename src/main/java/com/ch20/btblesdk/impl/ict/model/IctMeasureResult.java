/*
 * Plain mutable holder for one finished measurement, as passed to
 * IctResultCallback.ict_measureResult. It adds unit and mode codes to the pressure, pulse,
 * arrhythmia and time fields, and toString prints all of them.
 */
package com.ch20.btblesdk.impl.ict.model;

/**
 * 数据明细
 */
public class IctMeasureResult {
    //单位
    public int unit;
    //测量模式
    public int station;
    public boolean isArrhythmia;//是否心律不齐
    public int systolicPressurel;//收缩
    public int diastolicPressure;//舒张
    public int pulse;//脉率
    public String measureTime;//测量时间

    @Override
    public String toString() {
        return "IctMeasureResult{" +
                "unit=" + unit +
                ", station=" + station +
                ", isArrhythmia=" + isArrhythmia +
                ", systolicPressurel=" + systolicPressurel +
                ", diastolicPressure=" + diastolicPressure +
                ", pulse=" + pulse +
                ", measureTime='" + measureTime + '\'' +
                '}';
    }
}
