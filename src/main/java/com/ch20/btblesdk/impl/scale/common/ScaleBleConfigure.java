package com.ch20.btblesdk.impl.scale.common;

/**
 * @description: 体脂秤 和 门锁项目读写权限各一个
 *
 */

public class ScaleBleConfigure {

    /***
     * 体脂秤/门锁 读数据ID
     */
    public static final String READ_ID = "0000faa2-0000-1000-8000-00805f9b34fb";
    /***
     * 体脂秤/门锁 写数据ID
     */
    public static final String WRITE_ID = "0000faa1-0000-1000-8000-00805f9b34fb";
    /***
     * 体脂秤/门锁 服务ID
     */
    public static final String SERVICE_ID = "0000faa0-0000-1000-8000-00805f9b34fb";

    /***
     * 体脂秤/门锁 蓝牙的名字 用于扫描过滤 数组  不同的名字 表示 不同的协议编码和解码
     *
     */
    public static String[] BLE_NAME =  {"SC-K90 body fat-b2 kainkript scale"};
}
