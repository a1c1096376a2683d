/*
 * Singleton Bluetooth manager for the body-fat scale. initBleService sets up a BlueToothServer
 * with the scale's name list and its service, read and write UUIDs. It sends incoming data to
 * ScaleMsgAnalyser, lets ScaleMsgEditor write through the server, and gives the analyser the
 * editor as its internal channel. Connection events stop scanning, update the inherited connection
 * status and send command 12 or stop the editor's heartbeat. Most public methods only delegate to
 * the editor or analyser, so initBleService must have run first.
 */
package com.ch20.btblesdk.impl.scale;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.ble.model.ModelBleInfo;
import com.ch20.btblesdk.impl.scale.callback.ScaleDeivceCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleMeasureResultCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleOtaCallback;
import com.ch20.btblesdk.impl.scale.common.ScaleBleConfigure;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;

public class ScaleBle extends BleManager {

    String TAG = "ScaleBle";
    /**
     * editor and analyser stay null until initBleService runs with a non-null activity. Until
     * then, every method that uses them, except scaleOperation, throws NullPointerException.
     */
    private ScaleMsgEditor editor;
    private ScaleMsgAnalyser analyser;
    //单例
    private static ScaleBle instance;

    private ScaleBle() {
    }

    /**
     * Creates the single instance lazily; being synchronized, concurrent first calls cannot create
     * two.
     */
    public static synchronized ScaleBle getInstance() {
        if (instance == null) {
            instance = new ScaleBle();
        }
        return instance;
    }

    //////////////////////////////////////////////////////////////////////////蓝牙设备业务逻辑

    /**
     * 初始化配置蓝牙参数
     */
    @Override
    protected void setBleParams() {

    }

    /**
     * 告诉BleManager 目标设备规则
     */
    @Override
    protected void initBleService(Activity context) {
        // With a null activity nothing is configured, and editor and analyser remain null.
        if (context == null) {
            return;
        }
        ULog.i(TAG, "初始化 体脂秤蓝牙服务");
        open(context);
        mBlueToothServer = BlueToothServer.getInstance(context.getApplicationContext());
        // Device name and GATT UUIDs that the server uses to find the scale and its read and write
        // characteristics.
        ModelBleInfo modelBleInfo = new ModelBleInfo();
        modelBleInfo.setBleName(ScaleBleConfigure.BLE_NAME);
        modelBleInfo.setServiceUuid("0000faa0-0000-1000-8000-00805f9b34fb");
        modelBleInfo.setReadUuid("0000faa2-0000-1000-8000-00805f9b34fb");
        modelBleInfo.setWriteUuid("0000faa1-0000-1000-8000-00805f9b34fb");
        mBlueToothServer.setModelBleInfo(modelBleInfo);
        //扫描结果返回
        mBlueToothServer.registerScanResultCallback(scanResultCallback);
        mBlueToothServer.registerConnectCallback(mConnectCallback);
        //processing data
        analyser = ScaleMsgAnalyser.getInstance(); //解析数据队列
        mBlueToothServer.registerBleMessageAnalyser(analyser);
        editor = ScaleMsgEditor.getInstance(); //发送数据队列
        editor.registerBleMessageWriter(mBlueToothServer);
        analyser.registerInternalChannel(editor);
    }

    /**
     * 连接后的回调
     */
    private final ConnectCallback mConnectCallback = new ConnectCallback() {
        @Override
        public void onConnected(BluetoothDevice device) {
            // 停止扫描， 减少不必要的操作
            mBlueToothServer.stopScanDevice();
            // The scale's name is recorded in the editor only when a custom callback is registered
            // and the device reports a non-empty name.
            if (customConnectCallback != null) {
                if (!TextUtils.isEmpty(device.getName())){
                    //获取体脂秤蓝牙名称
                    ScaleMsgEditor.getInstance().setConnectBlueName(device.getName());
                }
                customConnectCallback.onConnected(device);
            }
            instance.mConnectStatus = ConnectStatus.CONNECTED;
            //获取单次数据心跳
            ScaleMsgEditor.getInstance().sendCommnd(12);

        }

        // Notifies the custom callback first, then stops the editor's connection heartbeat and
        // marks the status DISCONNECTED.
        @Override
        public void onDisConnected() {
            if (customConnectCallback != null) {
                customConnectCallback.onDisConnected();
            }
            editor.stopConnHeartbeat();
            instance.mConnectStatus = ConnectStatus.DISCONNECTED;
            //停止连接心跳
            ScaleMsgEditor.getInstance().stopConnHeartbeat();
        }
    };
    //////////////////////////////////////////////////////////////////////////////////////////////// 高层接口

    /**
     * 自定义连接回调方法
     *
     * @param connectCallback 连接回调
     */
    @Override
    public void registerConnectCallback(ConnectCallback connectCallback) {
        super.registerConnectCallback(connectCallback);
    }

    //设置蓝牙体脂秤
    public void setDeivceCallback(ScaleDeivceCallback scaleResultCallback) {
        // The analyser holds these callbacks and reports parsed scale data through them.
        analyser.setDeivceCallback(scaleResultCallback);
    }

    //设置蓝牙体脂秤测量回调
    public void setMeasureResultCallback(ScaleMeasureResultCallback otaCallback) {
        analyser.setMeasureResultCallback(otaCallback);
    }

    //设置蓝牙体脂秤
    public void setOtaCallback(ScaleOtaCallback otaCallback) {
        analyser.setOtaCallback(otaCallback);
    }

    //设置蓝牙体脂秤用户
    public void setUserInfo(ModelScaleUser modelScaleUser) {
        // Passes the same user object to both the editor, for outgoing commands, and the analyser,
        // for parsing.
        editor.setUserInfo(modelScaleUser);
        analyser.setUserInfo(modelScaleUser);
    }

    @Override
    public void disConnectDevice() {
        // The editor's heartbeat is stopped before the inherited disconnect runs.
        editor.stopConnHeartbeat();
        super.disConnectDevice();
    }

    //设置连接请求
    public void setConnectRequst(boolean isConnection) {
        editor.setConnectRequst(isConnection);
    }

    //更改单位
    public void setScaleUnit(int unitType, int unitValue) {
        editor.setScaleUnit(unitType, unitValue);
    }

    //Send system clock
    public void k70_sendSystemClock() {
        editor.k70_sendSystemClock();
    }

    //设置个人参数
    public void scaleState(int state) {
        editor.scaleState(state);
    }

    //设置时间同步
    public void scaleTime(int hour, int minute) {
        editor.scaleTime(hour,minute);
    }

    //获取蓝牙体脂秤硬件版本
    public void scaleVersion() {
        editor.scaleVersion();
    }

    //智能秤指令开关
    public void scaleOperation(int iendex) {
        // The only delegating method that tolerates a call before initBleService; in that case it
        // does nothing.
        if (editor!=null){
            editor.scaleOperation(iendex);
        }
    }
    //心跳包
    public void heartbeatPackage() {
        editor.heartbeatPackage();
    }

    //Sync users
    public void scaleUserInfo() {
        editor.scaleUserInfo();
    }

    //Query user information according to user ID
    public void getScaleUserInfo(int id) {
        editor.getScaleUserInfo(id);
    }

    //Delete user information according to user ID
    public void delScaleUserInfo(int id, byte[] userData) {
        editor.delScaleUserInfo(id,userData);
    }


    //开始测量上传结果
    public void measureResultAckOne(){
        editor.measureResultAckOne();
    }

    //返回测量结果
    public  void  measureResultAckTwo(){
        editor.measureResultAckTwo();
    }

    //查询秤上未下传结果
    public void queryOfficeResult(byte[] userData) {
        editor.queryOfficeResult(userData);
    }

    //未读历史测量记录
    public void officeResultAckOne(){
        editor.officeResultAckOne();
    }

    //返回未读历史测量记录
    public  void  officeResultAckTwo(){
        editor.officeResultAckTwo();
    }

    //婴儿测量结束推送
    public  void  babyModel(int iendex){
        editor.babyModel(iendex);
    }
    //准妈妈测量模式开关 准妈妈模式或者退出此模式
    public  void womModel(int iendex){
        editor.womModel(iendex);
    }

    //Send OTA upgrade CRC check
    public void requestScaleOtaUpgrade(int filelenght, int crcCode, int ver_local) {
        // Forwards the length, CRC and local version to the editor's CRC request; the firmware
        // bytes themselves go through sendOTAPackage.
        editor.sendOTAUpdateRequestCRC(filelenght, crcCode, ver_local);
    }

    //Send firmware packet
    public void sendOTAPackage(byte[] scaleBinData, int fileLenght) {
        editor.sendOTAPackage(scaleBinData, fileLenght);
    }

    //This method can be used to stop scanning the Bluetooth device
    public void stopScan() {
        // Does nothing if the server was never assigned.
        if (mBlueToothServer != null) {
            mBlueToothServer.stopScanDevice();
        }
    }




}
