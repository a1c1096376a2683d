/*
 * Notifies a listener when a device connects, passing that device, or when it disconnects.
 */
package com.ch20.btblesdk.ble.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

//连接状态回调
public interface ConnectCallback {
    public void onConnected(BluetoothDevice device);
    public void onDisConnected();
}
