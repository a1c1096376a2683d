/*
 * Abstract front end over one BlueToothServer held in a static field that all instances share.
 * init has subclasses build the server in initBleService and then configure it in setBleParams.
 * Most public methods forward to the server and do nothing while it is null. Discovery results
 * come back through the scanResultCallback field, which may connect and then relays to the
 * caller's callback.
 */
package com.ch20.btblesdk.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ch20.btblesdk.ble.bluetooth.callback.BleSatusCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ScanResultCallback;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.log.ULog;

public abstract class BleManager {

    private static final String TAG = "BleManager";

    //蓝牙管理服务
    protected static BlueToothServer mBlueToothServer;

    //上下文
    protected Activity mActivity;

    //连接状态
    public BleManager.ConnectStatus mConnectStatus = BleManager.ConnectStatus.DISCONNECTED;

    //外部回调接口
    public ScanResultCallback mScanResultCallback;

    //外部默认连接回调
    public ConnectCallback customConnectCallback;

    //处理与体脂蓝牙的连接状态
    public boolean isCorrespondingBleState = true;

    /**
     * Request code passed to startActivityForResult when asking the user to turn Bluetooth on, so
     * the activity's result handler can match the reply.
     */
    protected static int REQUEST_ENABLE_BT = 101;

    //连接状态
    public enum ConnectStatus {
        CONNECTED,//已连接
        CONNECTING,//连接中
        DISCONNECTED,// 连接断开

    }

    /**
     * The hooks run in this order, so the server must exist before setBleParams configures it;
     * until initBleService assigns the static server, every forwarding method below is a no-op.
     */
    public void init(Activity activity) {
        this.mActivity = activity;
        initBleService(activity);
        // 设置蓝牙回调结果
        setBleParams();
    }

    /**
     * 开启手机蓝牙
     */
    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        // 获取BluetoothAdapter
        BluetoothManager manager = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE));
        BluetoothAdapter adapter = manager.getAdapter();
        ULog.i(TAG, "获取到的BluetoothAdapter = " + adapter);
        // A missing adapter is treated like a disabled one, so the prompt appears in both cases;
        // the request does not wait for the user, so the final log shows the state before they
        // answer.
        if (adapter == null || !adapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);// 获得开启蓝牙权限的Intent对象
            activity.startActivityForResult(intent, REQUEST_ENABLE_BT);// 请求开启蓝牙
        }
        ULog.i(TAG, "蓝牙是否已打开 = " + (adapter != null && adapter.isEnabled()));
    }
    /**
     * 初始化蓝牙服务
     */
    protected abstract void initBleService(Activity activity);

    /**
     * 初始化蓝牙需要的参数
     */
    protected abstract void setBleParams();

    /**
     * 设置与体脂蓝牙的连接状态
     *
     * @param isCorrespondingBleState
     */
    public void setCorrespondingBleState(boolean isCorrespondingBleState) {
        // The flag is kept locally even with no server, but reaches the server only if one exists
        // at call time; a server created later does not get it from here.
        this.isCorrespondingBleState = isCorrespondingBleState;
        if (mBlueToothServer != null) {
            mBlueToothServer.setCorrespondingBleState(isCorrespondingBleState);
        }
    }

    /**
     * 设置蓝牙状态监听
     *
     * @param callback 蓝牙状态回调
     */
    public void registerBleSatusCallback(BleSatusCallback callback) {
        if (mBlueToothServer != null) {
            mBlueToothServer.setBleSatusCallback(callback);
        }
    }

    /**
     * 注册外部连接状态监听
     *
     * @param connectCallback 外部连接结果监听回调
     */
    public void registerConnectCallback(ConnectCallback connectCallback) {
        this.customConnectCallback = connectCallback;
    }

    /**
     * 设置绑定的蓝牙地址
     *
     * @param bindConnectAddress 绑定的地址
     */
    public void setBindConnectAddress(String bindConnectAddress) {
        if (mBlueToothServer != null) {
            mBlueToothServer.setBindConnectAddress(bindConnectAddress);
        }
    }

    /**
     * 设置需要扫描的蓝牙设备
     * @param deviceType
     */
    public void setStartScanType(DeviceConnect_type deviceType) {
        if (mBlueToothServer != null) {
            mBlueToothServer.setTypeSearch(deviceType);
        }
    }

    /**
     * 设置是否需要连接
     *
     * @param isNeedConnecting
     */
    public void setNeedConnecting(boolean isNeedConnecting) {
        if (mBlueToothServer != null) {
            mBlueToothServer.setNeedConnecting(isNeedConnecting);
        }
    }

    /**
     * 体脂是否已连接
     *
     * @return
     */
    public boolean getScaleIsConnect() {
        if (mBlueToothServer != null) {
            // 1 表示已连接
            return mBlueToothServer.deviceConnectState == 1;
        }
        return false;
    }

    /**
     * 是否已连接
     *
     * @return
     */
    public boolean isConnected() {
        // Reads the local mConnectStatus, not the server's deviceConnectState used by
        // getScaleIsConnect, so the two checks can disagree; nothing in this class moves
        // mConnectStatus off DISCONNECTED.
        return mConnectStatus == BleManager.ConnectStatus.CONNECTED;
    }

    /**
     * 开始扫描蓝牙设备
     *
     * @param scanResultCallback 扫描结果回调监听
     */
    public void startScan(ScanResultCallback scanResultCallback) {
        // No scan call is made directly: the callback is recorded and only the server's
        // isEnabledBluetooth is invoked, and with no server the callback is not stored either.
        if (mBlueToothServer != null) {
            //记录扫描结果回调接口
            this.mScanResultCallback = scanResultCallback;
            //检查蓝牙
            mBlueToothServer.isEnabledBluetooth();

        }
    }

    //重新开始扫描
    public static void startScan() {
        // Static because the server is shared; unlike the instance startScan it keeps whatever
        // result callback was registered earlier.
        if (mBlueToothServer != null) {
            mBlueToothServer.startScanDevice();
        }
    }

    /**
     * 开始连接
     *
     * @param device 待连接的设备
     */
    public void startConnect(BluetoothDevice device) {
        if (mBlueToothServer != null) {
            mBlueToothServer.startConnectDevice(device);
        }
    }

    /**
     * 断开连接
     */
    public void disConnectDevice() {
        if (mBlueToothServer != null) {
            mBlueToothServer.disConnectAndStopScan();
        }
    }

    /**
     * 停止扫描
     */
    public void stopScanDevice() {
        if (mBlueToothServer != null) {
            mBlueToothServer.stopScanDevice();
        }
    }

    /**
     * 注册锁屏亮屏广播
     */
    public void registSreenStatusReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mActivity != null) {
            mActivity = null;
        }

        // Disconnects before the server is released; clearing mScanResultCallback stops later
        // results being relayed, while customConnectCallback is left in place.
        disConnectDevice();
        this.mScanResultCallback = null;
        if (mBlueToothServer != null) {
            mBlueToothServer.release();
        }
    }

    protected ScanResultCallback scanResultCallback = new ScanResultCallback() {
        @Override
        public void onDiscovered(BluetoothDevice blueTooth) {
            // Connects to the device and then relays it to the caller, but only while an activity
            // is held, so after release neither happens.
            ULog.i(TAG, "开始连接设备 " + "name = " + blueTooth.getName() + ", Addr = " + blueTooth.getAddress());
            if (mActivity != null) {
                startConnect(blueTooth);

                // 回调到外部设备扫描结果
                if (mScanResultCallback != null) {
                    mScanResultCallback.onDiscovered(blueTooth);
                }
            }
        }

        @Override
        public void onDiscovered(BluetoothDevice blueTooth, int rssi) {
            //设备扫描结果
            if (mScanResultCallback != null) {
                mScanResultCallback.onDiscovered(blueTooth, rssi);
            }
        }
    };
}
