/*
 * Central switch between the scale, ICT and TMM device managers. init stores the given object as
 * the shared instance, keeps the activity and fetches the three device singletons. switchBle then
 * picks one manager by BleType code, initialises it with the activity and makes it the current
 * manager. Disconnect and stop-scan requests go to that current manager. Until init runs,
 * getInstance returns null.
 */
package com.ch20.btblesdk.impl;

import android.app.Activity;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.ict.IctBle;
import com.ch20.btblesdk.impl.scale.ScaleBle;
import com.ch20.btblesdk.impl.tmm.TmmBle;

public class BtBleManager {

    private static final String TAG = "BtBleManager";
    private int curType = -1;
    private int curTypeChang = -1;
    private static BtBleManager instance;
    private Activity mActivity;

    /***
     * 各设备对象
     * **/
    private  ScaleBle scaleBle;
    private  IctBle ictBle;
    private  TmmBle tmmBle;

    /***
     * 当前  蓝牙连接对象
     * **/
    private BleManager curBle;


    public void init( Activity activity,BtBleManager btBleManager){
        mActivity = activity;
        // The static instance becomes whatever object is passed here, not necessarily this one;
        // getInstance returns it afterwards.
        instance = btBleManager;
        initBleConfigure();
    }

    public synchronized static BtBleManager getInstance(){
        return instance;
    }


    /***
     *
     * 实例化 各设备对象
     * **/
    protected void initBleConfigure(){
        scaleBle = ScaleBle.getInstance();
        ictBle = IctBle.getInstance();
        tmmBle = TmmBle.getInstance();
    }



    /****
     * 切换操作设备
     *
     * @param type  后去对应设备的 蓝牙连接管理对象
     * **/
    public synchronized BleManager switchBle(int type){
        // An unknown type yields null, and the current type and manager stay as they were.
        BleManager bleManager = getBleManager(type);
        if(bleManager!=null){
            bleManager.init(mActivity);
            curType = type;
            curBle = bleManager;
        }
        return bleManager;
    }

    /***
     * 关闭、断开当前设备蓝牙连接
     * **/
    public void disConnectDevice(){
        // Does nothing when no device has been switched to, or after releaseOnActivityDestroy.
        if(curBle!=null){
            curBle.disConnectDevice();
        }
    }

    /***
     * 停止扫描设备
     * **/
    public void stopScanDevice(){
        if(curBle!=null){
            curBle.stopScanDevice();
        }
    }

    /***
     * 获取当前蓝牙操作对象的类型
     * **/
    public int getCurType(){
        return curType;
    }

    public int getCurTypeChang() {
        return curTypeChang;
    }

    public int getBleConnectState(){
        if(BlueToothServer.instance!=null){
            // Reads the state straight from the Bluetooth server object; returns 0 when no server
            // exists yet.
            return BlueToothServer.instance.deviceConnectState;
        }
        return 0;
    }

    /***
     * 连接前 映射存储另一个连接映射
     * **/

    public void setConnectBeforeType(){
        // Copies the current type of the shared instance, not of this object, into curTypeChang.
        // The type in use before a new connection can then be read later through getCurTypeChang.
        BtBleManager instance = BtBleManager.getInstance();
        if(instance!=null){
            curTypeChang = instance.getCurType();
        }

    }









    /**
     * 获取蓝牙操作对象
     * */
    private BleManager getBleManager(int type){
        BleManager mBleManager = null;
        // Example: type 2 is BleType.ICT, so ictBle is chosen and marked as the corresponding BLE
        // before being returned.
        switch (type){
            case BleType.SCALE :
                mBleManager = scaleBle;
                mBleManager.setCorrespondingBleState(true);//释放其他BLE连接 状态
                break;
            case BleType.ICT :
                mBleManager = ictBle;
                mBleManager.setCorrespondingBleState(true);//释放其他BLE连接 状态
                break;
            case BleType.TMM :
                mBleManager = tmmBle;
                mBleManager.setCorrespondingBleState(true);//释放其他BLE连接 状态
                break;
        }
        return mBleManager;
    }

    public void releaseOnActivityDestroy(){
        // Drops the activity reference so it is not kept after destruction; curTypeChang and the
        // device singletons are left as they are.
        mActivity = null;
        if(curType != -1){
            curType = -1;
            curBle = null;
        }
    }



}
