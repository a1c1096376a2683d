package com.ch20.btblesdk.impl.enums;

/**
 * 主要用于 设备连接状态
 * **/
public enum DeviceConnect_type {

    /***
     * 连接
     * 断开
     * **/
    CONNECT,CONNECT_NO;


}
