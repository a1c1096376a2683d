/*
 * Static helpers and constants for the BLE layer: matching a device name against a list of
 * candidate names, fixed connect, scan and idle timeouts, and the standard Client Characteristic
 * Configuration descriptor UUID (0x2902).
 */
package com.ch20.btblesdk.ble.bluetooth.device;

import android.os.Build;

import com.ch20.btblesdk.log.ULog;

public class BluetoothUtil {
    private static final String TAG = "BluetoothUtil";

    public final static String CLIENT_CHARACTERISTIC_CONFIG
            = "00002902-0000-1000-8000-00805f9b34fb";

    public static final int BLUETOOTH_NAME_PAIRING_SUCCESS = 0;

    public static final int BLUETOOTH_NAME_PAIRING_FAILURE = -1;

    /**
     * 获取设备类型通过蓝牙名称
     * @param device_name 蓝牙名
     * @param device_names 待匹配的设备名列表
     * @return 匹配成功返回0，失败返回-1
     */
    public static int getDeviceTypeByDeviceName(String device_name, String[] device_names) {
        // index stays 0 inside the loop, so any match returns 0 (BLUETOOTH_NAME_PAIRING_SUCCESS),
        // whichever candidate matched.
        int index = 0;
        for (String deviceName : device_names) {
            ULog.i(TAG, "待匹配的设备 = " + deviceName);
            String lowerCaseDeviceName = deviceName.toLowerCase();
            // Only the candidate is lowercased, and containment either way counts as a match, so
            // "ab" matches the candidate "ABC".
            if (lowerCaseDeviceName.contains(device_name) || device_name.contains(lowerCaseDeviceName)){
                return index;
            }
        }
        return BLUETOOTH_NAME_PAIRING_FAILURE;
    }

    /**
     * Worked values: 2 * 1000 = 2000 here, 5 * 1000 = 5000 for scanning and 3 * 500 = 1500 for the
     * no-message timeout.
     */
    public static int getConnectTimeout() {
        return 2 * 1000;
    }

    public static int getScanTimeout() {
        return 5 * 1000;
    }

    public static int getNoMessageTimeout() {
        return 3 * 500;
    }

    public static final int START_DEVICE_CODE_SUCCESS = 101;

    static int sdk = Build.VERSION.SDK_INT;



}
