/*
 * Mutable description of the device a Bluetooth server should look for: the accepted advertised
 * names, plus the service, receive and send characteristic UUID strings. The fields are filled
 * through setters before the object is handed to the server.
 */
package com.ch20.btblesdk.ble.model;

import java.util.Arrays;

public class ModelBleInfo {

    /**
     * 设备名称
     **/
    private String[] bleName;

    /**
     * 主服务
     **/
    private String serviceUuid;
    /**
     * 接收通道
     **/
    private String readUuid;
    /**
     * 发送通道
     **/
    private String writeUuid;

    public String[] getBleName() {
        return bleName;
    }

    public void setBleName(String[] bleName) {
        this.bleName = bleName;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getReadUuid() {
        return readUuid;
    }

    public void setReadUuid(String readUuid) {
        this.readUuid = readUuid;
    }

    public String getWriteUuid() {
        return writeUuid;
    }

    public void setWriteUuid(String writeUuid) {
        this.writeUuid = writeUuid;
    }


    @Override
    public String toString() {
        // Arrays.toString prints the name elements, such as [A, B], rather than the array's
        // identity string.
        return "ModelScaleBleInfo{" +
                "bleName='" + Arrays.toString(bleName) + '\'' +
                ", serviceUuid='" + serviceUuid + '\'' +
                ", readUuid='" + readUuid + '\'' +
                ", writeUuid='" + writeUuid + '\'' +
                '}';
    }

}
