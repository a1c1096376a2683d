/*
 * Immutable holder for a single integer acknowledgement value, set at construction.
 */
package com.ch20.btblesdk.ble.model;

public class BtAck {

    private int ack;

    public BtAck(int ack) {
        this.ack = ack;
    }

    public int getAck() {
        return ack;
    }
}
