/*
 * BleCommandEditor implements this interface, and BleMessageAnalyser holds one to pass commands to
 * it.
 */
package com.ch20.btblesdk.ble.bluetooth.device;

import com.ch20.btblesdk.ble.bluetooth.device.impl.Channel_child;

public interface InternalChannel  {
    void sendCommnd(Object paramObject);

    void updateChannel_child(Channel_child channelChild);


}
