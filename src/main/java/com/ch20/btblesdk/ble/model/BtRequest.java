/*
 * Carries a byte payload to send, together with either an acknowledgement or a Channel_child. Each
 * two-argument constructor fills only one of those two, leaving the other null. The no-argument
 * constructor leaves all three fields null, to be filled through the setters.
 */
package com.ch20.btblesdk.ble.model;

import com.ch20.btblesdk.ble.bluetooth.device.impl.Channel_child;

public class BtRequest {

    private BtAck ack;
    private Channel_child channel_child;
    private byte[] data;

    public BtRequest() {
    }

    public BtRequest(BtAck btAck, byte[] data) {
        this.ack = btAck;
        this.data = data;
    }

    public BtRequest(Channel_child channel_child, byte[] data) {
        this.channel_child = channel_child;
        this.data = data;
    }



    public BtAck getAck() {
        return ack;
    }

    public void setAck(BtAck ack) {
        this.ack = ack;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public Channel_child getChannel_child() {
        return channel_child;
    }

    public void setChannel_child(Channel_child channel_child) {
        this.channel_child = channel_child;
    }
}
