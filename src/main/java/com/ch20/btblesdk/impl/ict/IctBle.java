/*
 * Singleton manager for the ICT device, built on BleManager. initBleService gets the Bluetooth
 * server and gives it the names and UUIDs to look for. It wires in the scan and connect callbacks,
 * an IctMsgAnalyser for incoming messages and an IctMsgEditor that writes through the server, and
 * also links the analyser to the editor. The public send and callback-setter methods only delegate
 * to the editor and analyser, so initBleService must have run before any of them.
 */
package com.ch20.btblesdk.impl.ict;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.ble.model.ModelBleInfo;
import com.ch20.btblesdk.impl.ict.callback.IctOrterCallback;
import com.ch20.btblesdk.impl.ict.callback.IctResultCallback;
import com.ch20.btblesdk.impl.ict.common.IctBleConfigure;
import com.ch20.btblesdk.impl.scale.ScaleMsgEditor;
import com.ch20.btblesdk.log.ULog;

public class IctBle extends BleManager {

    String TAG = "IctBle";
    private static IctBle instance;
    private IctMsgEditor editor;
    private IctMsgAnalyser analyser;


    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private IctBle() {

    }

    public synchronized static IctBle getInstance() {
        if (instance == null) {
            instance = new IctBle();
        }

        return instance;
    }

    @Override
    protected void initBleService(Activity mActivity) {
        // Without an activity nothing is set up, and the server, editor and analyser stay null.
        if (mActivity == null) {
            return;
        }
        ULog.i(TAG, "初始化 血压计蓝牙服务");
        open(mActivity);
        mBlueToothServer = BlueToothServer.getInstance(mActivity.getApplicationContext());

        ModelBleInfo bleInfo = new ModelBleInfo();
        // Names come from IctBleConfigure; the three UUIDs are fixed strings in the standard
        // 128-bit Bluetooth base form.
        String bleName[] = IctBleConfigure.BLE_NAME;
        /**蓝牙名称**/
        bleInfo.setBleName(bleName);
        bleInfo.setServiceUuid("0000fff0-0000-1000-8000-00805f9b34fb");
        bleInfo.setReadUuid("0000fff4-0000-1000-8000-00805f9b34fb");
        bleInfo.setWriteUuid("0000fff3-0000-1000-8000-00805f9b34fb");
        mBlueToothServer.setModelBleInfo(bleInfo);

        // scanResultCallback is inherited from BleManager; the connect callback is this class's
        // own wrapper around the user's callback.
        mBlueToothServer.registerScanResultCallback(scanResultCallback);
        mBlueToothServer.registerConnectCallback(mConnectCallback);

        analyser = IctMsgAnalyser.getInstance();
        mBlueToothServer.registerBleMessageAnalyser(analyser);

        editor = IctMsgEditor.getInstance();
        editor.registerBleMessageWriter(mBlueToothServer);

        // The analyser receives the editor as its internal channel, so both objects created in the
        // steps above must already exist.
        analyser.registerInternalChannel(editor);
    }

    @Override
    protected void setBleParams() {

    }

    @Override
    public void registerConnectCallback(ConnectCallback connectCallback) {
        super.registerConnectCallback(connectCallback);
    }

    public void setMeasureResultCallback(IctResultCallback measureResultCallback) {

        // Needs initBleService to have run, since the analyser is created there; the same holds
        // for setOrterResultCallback.
        analyser.setIctMeasureCallback(measureResultCallback);
    }

    public void setOrterResultCallback(IctOrterCallback orterResultCallback){
        analyser.setIctOrterCallback(orterResultCallback);
    }


    public void sendSwitUnit(int type) {
        // Each send method only forwards to the editor, which writes through the server registered
        // in initBleService.
        editor.sendSwitUnit(type);
    }

    public void sendGetDevicePower() {
        editor.sendGetDevicePower();
    }

    public void sendOffDisplay(){
        editor.sendOffDisplay();
    }

    public void sendShutdown(){
        editor.sendShutdown();
    }

    public void sendStartMeasure(){
        editor.sendStartMeasure();
    }

    public void sendStopMeasure(){
        editor.sendStopMeasure();
    }





    /**
     * Created together with the object but registered only in initBleService; it reads
     * mBlueToothServer when called, which is after that setup.
     */
    private final ConnectCallback mConnectCallback = new ConnectCallback() {
        @Override
        public void onConnected(BluetoothDevice device) {

            // Scanning stops as soon as a link is made, whether or not a user callback is
            // registered.
            mBlueToothServer.stopScanDevice();

            if (customConnectCallback != null) {
                // The device name is passed to ScaleMsgEditor only when a user callback is
                // registered and the name is non-empty.
                if (!TextUtils.isEmpty(device.getName())) {
                    ScaleMsgEditor.getInstance().setConnectBlueName(device.getName());
                }
                customConnectCallback.onConnected(device);
            }

            // The status is updated after the user callback runs, so inside that callback it still
            // holds its previous value.
            instance.mConnectStatus = ConnectStatus.CONNECTED;
        }

        @Override
        public void onDisConnected() {
            if (customConnectCallback != null) {
                customConnectCallback.onDisConnected();
            }
            // After the user callback returns, the status becomes DISCONNECTED and then the
            // heartbeat kept by ScaleMsgEditor is stopped.
            instance.mConnectStatus = ConnectStatus.DISCONNECTED;
            // 关闭连接心跳包
            ScaleMsgEditor.getInstance().stopConnHeartbeat();

        }
    };




    @Override
    public void disConnectDevice() {
        super.disConnectDevice();
    }

    /****
     * 停止扫描设备
     * */
    public void stopScan(){
        // mBlueToothServer is set only by initBleService, hence the null check.
        if(mBlueToothServer!=null){
            mBlueToothServer.stopScanDevice();
        }
    }

}
