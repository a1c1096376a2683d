/*
 * Plain data holder for one stored measurement record from history: pressures, pulse, arrhythmia
 * flag and time, plus this record's position indexNum out of zongNum and a flag marking the exit
 * from history. toString lists every field for logging.
 */
package com.ch20.btblesdk.impl.ict.model;

public class IctHistoryResult {
    //是否不齐率
    public boolean isArrhythmia;
        //收缩
    public int systolicPressurel;
        //舒张
    public int diastolicPressure;
        //脉率
    public int pulse;
    //时间
    public String measureTime;
        //几份数据
    public int zongNum;
        //第几份
    public int indexNum;
        //退出历史
    public boolean isExitHistory;

    @Override
    public String toString() {
        return "IctHistoryResult{" +
                "isArrhythmia=" + isArrhythmia +
                ", systolicPressurel=" + systolicPressurel +
                ", diastolicPressure=" + diastolicPressure +
                ", pulse=" + pulse +
                ", measureTime='" + measureTime + '\'' +
                ", zongNum=" + zongNum +
                ", indexNum=" + indexNum +
                ", isExitHistory=" + isExitHistory +
                '}';
    }
}
