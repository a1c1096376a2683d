/*
 * Integer codes that select which device manager BtBleManager.switchBle returns.
 */
package com.ch20.btblesdk.ble.model;

public class BleType {
    public final static int ICT = 2;
    public final static int SCALE = 3;
    public final static int TMM = 1;
}
