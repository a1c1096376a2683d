/*
 * Receives each device found during a scan, either with its signal strength (RSSI) or without it.
 */
package com.ch20.btblesdk.ble.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

public interface ScanResultCallback {
        public void onDiscovered(BluetoothDevice ble_device, int rssi);
        public void onDiscovered(BluetoothDevice ble_device);
    }
