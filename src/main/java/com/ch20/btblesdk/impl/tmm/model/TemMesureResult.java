/*
 * Holds a single measurement: its timestamp and temperature, plus a time string formatted once, in
 * the constructor.
 */
package com.ch20.btblesdk.impl.tmm.model;

import com.ch20.btblesdk.util.TimeUtils;

/**
 * @desc 测量结果
 ***/

public class TemMesureResult {

    public long measureTime;   //测量时间的时间戳

    public String measureTimeStr; //测量时间
    /**
     * Not set by the constructor, so it stays 0 unless a caller assigns it.
     */
    public int com;

    public float temperature;        //体温

    public TemMesureResult(long measureTime, float temperature) {
		super();
		this.measureTime = measureTime;
		this.temperature = temperature;

		// Computed once, so reassigning measureTime later does not refresh this string.
		this.measureTimeStr = TimeUtils.formatTime1(measureTime);
	}

	@Override
	public String toString() {
		return "TemMesureResult2{" +
				", measureTime=" + measureTime + ", measureTimeStr='" + measureTimeStr + '\'' +
				", com=" + com +
				", temperature=" + temperature +
				'}';
	}
}
