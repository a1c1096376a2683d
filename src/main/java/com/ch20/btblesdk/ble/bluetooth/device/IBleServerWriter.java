/*
 * Sink that writes a byte payload to the device, tagged with a sub-channel.
 */
package com.ch20.btblesdk.ble.bluetooth.device;

import com.ch20.btblesdk.ble.bluetooth.device.impl.Channel_child;

public interface IBleServerWriter {
    void writeLlsAlertLevel(Channel_child channelChild, byte[] data);
}
