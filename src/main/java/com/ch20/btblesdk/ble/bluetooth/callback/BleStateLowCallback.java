package com.ch20.btblesdk.ble.bluetooth.callback;

/**
 * 下位机蓝牙状态回调
 * */
public interface BleStateLowCallback {
    /**
     * 连接上了
     */
    void connectSuccess();

    /**
     * 连接断开了
     */
    void bluetoothClose();

    /**
     * 连接失败
     */
    void connectFail();


}
