/*
 * Singleton entry point for a Bluetooth LE thermometer. initBleService connects a BlueToothServer
 * to the thermometer's service and read/write UUIDs, a TmmMsgAnalyser that parses incoming frames,
 * and a TmmMsgEditor that builds outgoing commands. App commands go through the public send/get
 * methods to the editor, which writes through the server. Replies come back through the analyser
 * to the callbacks set with setMeasureResultCallback and setOrterCallback. initBleService must run
 * first, because analyser and editor stay null until then and the delegating methods use them
 * without checks.
 */
package com.ch20.btblesdk.impl.tmm;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.ble.model.ModelBleInfo;
import com.ch20.btblesdk.impl.scale.ScaleMsgEditor;
import com.ch20.btblesdk.impl.tmm.callback.TmmOrterCallback;
import com.ch20.btblesdk.impl.tmm.callback.TmmResultCallback;
import com.ch20.btblesdk.impl.tmm.common.TmmBleConfigure;
import com.ch20.btblesdk.log.ULog;

/**
 * @description: 蓝牙温度计
 */

public class TmmBle extends BleManager {

    private static final String TAG = "TmmBle";

    private static TmmBle instance;

    /**
     * Creates the single instance lazily; synchronized so two threads calling at once cannot both
     * see null and build two managers.
     */
    public static synchronized TmmBle getInstance(){
        if(instance == null) {
            instance = new TmmBle();
        }

        return instance;
    }

    private TmmBle( ) {}

    @Override
    protected void setBleParams() {

    }

    @Override
    protected void initBleService(Activity context) {
        // A null Activity returns before any setup, so analyser and editor stay null for the later
        // delegating calls.
        if(context == null){
            return;
        }

        ULog.i(TAG , "初始化 体温计蓝牙服务");
        open(context);
        mBlueToothServer = BlueToothServer.getInstance(context.getApplicationContext());
        ModelBleInfo modelBleInfo = new ModelBleInfo();
        modelBleInfo.setBleName(TmmBleConfigure.BLE_NAME);
        modelBleInfo.setServiceUuid("0000fff0-0000-1000-8000-00805f9b34fb");
        modelBleInfo.setReadUuid("0000fff4-0000-1000-8000-00805f9b34fb");
        modelBleInfo.setWriteUuid("0000fff3-0000-1000-8000-00805f9b34fb");
        mBlueToothServer.setModelBleInfo(modelBleInfo);
        mBlueToothServer.registerScanResultCallback(scanResultCallback);
        //设置 连接过程 和 断开过程的监听
        mBlueToothServer.registerConnectCallback(mConnectCallback);
        // The order matters. The analyser is registered with the server so incoming data reaches
        // it, the editor gets the server as its writer, and then the analyser gets the editor as
        // its internal channel so that parsed frames can send replies such as the result
        // acknowledgement.
        analyser = TmmMsgAnalyser.getInstance();
        mBlueToothServer.registerBleMessageAnalyser(analyser);
        editor = TmmMsgEditor.getInstance();
        editor.registerBleMessageWriter(mBlueToothServer);
        analyser.registerInternalChannel(editor);
    }


    private TmmMsgAnalyser analyser;

    private TmmMsgEditor editor;

    @Override
    public void registerConnectCallback(ConnectCallback connectCallback) {
        super.registerConnectCallback(connectCallback);
    }

    /**
     * Passes straight to the analyser, so it has to be called after initBleService.
     */
    public void setMeasureResultCallback(TmmResultCallback resultCallback) {
        analyser.setMeasureResultCallback(resultCallback);
    }

    public void setOrterCallback(TmmOrterCallback orterCallback){
        analyser.setOrterCallback(orterCallback);
    }

    @Override
    public void disConnectDevice() {
        super.disConnectDevice();
    }

    public void setConnectRequst(boolean isConnectRequest){
        editor.setConnectRequst(isConnectRequest);
    }

    public void stopScan(){
        // Before initBleService there is no server yet, and the call does nothing.
        if (mBlueToothServer == null) return;
        mBlueToothServer.stopScanDevice();
    }

    public void sentUnitC(){
        editor.sentUnitC();
    }

    public void sendUnitF(){
        editor.sendUnitF();
    }

    public void getNoCommitHistoryData(){
        editor.getNoCommitHistoryData();
    }

    public void getAllHistoryData(){
        editor.getAllHistoryData();
    }

    public void getVersionInfo(){
        editor.getVersionInfo();
    }

    public void sendTemperatureMeasurement() {
        editor.sendTemperatureMeasurement();
    }

    public void sendEarMould() {
        editor.sendEarMould();
    }

    public void sendForeheadMould() {
        editor.sendForeheadMould();
    }

    public void sendObjMould() {
        editor.sendObjMould();
    }

    public void sendIndoorMould(){
        editor.sendIndoorMould();
    }

    public void sendPowerOff(){
        editor.sendPowerOff();
    }



    private final ConnectCallback mConnectCallback = new ConnectCallback() {
        @Override
        public void onConnected(BluetoothDevice bluetoothDevice) {
            //连接成功
            mBlueToothServer.stopScanDevice();
            // Scanning has already been stopped above whether or not an app callback is
            // registered. The device name is recorded only when it is non-empty and an app
            // callback exists.
            if(customConnectCallback != null){
                if(!TextUtils.isEmpty(bluetoothDevice.getName())) {
                    //连接时保存连接的蓝牙设备名
                    ScaleMsgEditor.getInstance().setConnectBlueName(bluetoothDevice.getName());
                }
                customConnectCallback.onConnected(bluetoothDevice);
            }

            // The status is written on the static instance, which is this same object, because the
            // callback is a field of the singleton.
            instance.mConnectStatus = ConnectStatus.CONNECTED;
        }

        @Override
        public void onDisConnected() {
            if(customConnectCallback != null){
                customConnectCallback.onDisConnected();
            }

            instance.mConnectStatus = ConnectStatus.DISCONNECTED;
            //连接断开时停止连接心跳
            ScaleMsgEditor.getInstance().stopConnHeartbeat();
        }
    };
}
