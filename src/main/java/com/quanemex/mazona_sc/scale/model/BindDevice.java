package com.quanemex.mazona_sc.scale.model;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by the scan, as listed on the bind screens; select marks the row the user
 * tapped.
 */
public class BindDevice {

    private final BluetoothDevice device;
    private boolean select;

    public BindDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
