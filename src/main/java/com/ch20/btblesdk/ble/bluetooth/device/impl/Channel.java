/*
 * Four channel constants, CHANNEL_0 through CHANNEL_3, with no fields or methods.
 */
package com.ch20.btblesdk.ble.bluetooth.device.impl;

public enum Channel {
    CHANNEL_0,
    CHANNEL_1,
    CHANNEL_2,
    CHANNEL_3;
}
