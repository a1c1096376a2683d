/*
 * Holds the device names to match when scanning and the GATT service, write and read
 * characteristic UUIDs for this device.
 */
package com.ch20.btblesdk.impl.ict.common;

public class IctBleConfigure {
    //蓝牙名称
    public static final String[] BLE_NAME = new String[]{"Belter_BT"};
    //主服务
    public static final String SERVICE_ID = "0000fff0-0000-1000-8000-00805f9b34fb";
    //写服务
    public static final String WRITE_ID =   "0000fff3-0000-1000-8000-00805f9b34fb";
    //读服务
    public static final String READ_ID =    "0000fff4-0000-1000-8000-00805f9b34fb";
}
