/*
 * Holds one history record: its timestamp, its temperature and its place within the batch that
 * holds it, given as totalNum and currentNum. A readable time string is also derived from the
 * timestamp once, in the constructor.
 */
package com.ch20.btblesdk.impl.tmm.model;

import com.ch20.btblesdk.util.TimeUtils;

/**
 * @desc 一条一条 历史结果
 ***/
 
public class TemHistoryResult {

    public long measureTime;   //测量时间的时间戳
    
    public String measureTimeStr; //测量时间
    /**
     * Not set by the constructor, so it stays 0 unless a caller assigns it.
     */
    public int com;

    public float temperature;        //体温
    
    public int totalNum; //每条结果中的总条数
    public int currentNum; //每条结果中的当前索引
    public TemHistoryResult(long measureTime, float temperature, int totalNum, int currentNum) {
		super();
		this.measureTime = measureTime;
		this.temperature = temperature;
		this.totalNum = totalNum;
		this.currentNum = currentNum;
		// Formatted only here, so a later change to the public measureTime field leaves this
		// string showing the old time.
		this.measureTimeStr = TimeUtils.formatTime1(measureTime);
	}
    
    
   

	@Override
	public String toString() {
		return "TemHistoryResult{" +
				"measureTime=" + measureTime + ", measureTimeStr='" + measureTimeStr + '\'' +
				", com=" + com +
				", temperature=" + temperature +
				", totalNum=" + totalNum +
				", currentNum=" + currentNum +
				'}';
	}
}
