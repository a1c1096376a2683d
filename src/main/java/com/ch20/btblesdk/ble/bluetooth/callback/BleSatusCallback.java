/*
 * Receives the adapter's four power-state transitions: on, turning on, turning off and off.
 */
package com.ch20.btblesdk.ble.bluetooth.callback;

//蓝牙状态回调
public interface BleSatusCallback {
    public void onBleStateOn();
    public void onBleTurningOn();
    public void onBleTurningOff();
    public void onBleStateOff();
}
