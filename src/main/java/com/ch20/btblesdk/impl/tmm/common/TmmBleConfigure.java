/*
 * Constants for the device name list and the GATT service UUID, plus the characteristic UUIDs used
 * to read and to write.
 */
package com.ch20.btblesdk.impl.tmm.common;

public class TmmBleConfigure {
	public static final String[] BLE_NAME = new String[]{"biokit or belter_tp"} ;
	/**
	 * These 16-bit UUIDs are written out in full using the standard Bluetooth base UUID.
	 */
	public static final String SERVICE_ID = "0000fff0-0000-1000-8000-00805f9b34fb";
	public static final String READ_ID = "0000fff4-0000-1000-8000-00805f9b34fb";
	public static final String WRITE_ID = "0000fff3-0000-1000-8000-00805f9b34fb";
}
