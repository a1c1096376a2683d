/*
 * Runs one process-wide BLE central that scans for a configured device, connects over GATT, turns
 * on notifications for a read characteristic and passes each received byte array to a registered
 * BleMessageAnalyser, while writeLlsAlertLevel sends bytes to a write characteristic. Scan start
 * and stop and connection requests run on a dedicated HandlerThread through messages and
 * runnables, and GATT, scan and broadcast callbacks arrive on other threads and change the shared
 * flags isScanningRunning, isCanConnectDevice, isConnected, deviceConnectState and
 * isNeedConnecting that gate the next step. The expected order is getInstance, setModelBleInfo,
 * setTypeSearch, the callback registrations, then startScanDevice. Scan hits go to
 * ScanResultCallback, whose handler is expected to call startConnectDevice. After a drop the link
 * is closed and scanning restarts while isNeedConnecting is true, and background and idle timers
 * can later tear the link down.
 */
package com.ch20.btblesdk.ble.bluetooth.device;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ch20.btblesdk.ble.bluetooth.callback.BleSatusCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.bluetooth.callback.ScanResultCallback;
import com.ch20.btblesdk.ble.bluetooth.device.impl.BleMessageAnalyser;
import com.ch20.btblesdk.ble.bluetooth.device.impl.Channel_child;
import com.ch20.btblesdk.ble.model.ModelBleInfo;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.impl.scale.ScaleBle;
import com.ch20.btblesdk.impl.scale.ScaleMsgAnalyser;
import com.ch20.btblesdk.impl.scale.ScaleMsgEditor;
import com.ch20.btblesdk.log.ULog;
import com.ch20.btblesdk.util.UtilsText;
import com.ch20.btblesdk.util.UtilsThreadPoll;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * BLE 服务端
 */
public class BlueToothServer implements IBleServerWriter {
    private static String TAG = "BlueToothServer";
    /*设备是否有个人用户持有*/
    public static boolean isHvaeUser;
    /**
     * What codes handled by mHandler do: 101 stops the LE scan, 102 opens a GATT connection to the
     * BluetoothDevice in msg.obj, and 103 starts a scan cycle through startScanDevice.
     */
    private static final int KEY_START_BLE = 101, KEY_CONNECT_BLE = 102,KEY_SEARCK_BLUETOOTH_OPEN=103;
    /**
     * Set only inside getInstance, so the first Context passed there is kept for the life of the
     * process.
     */
    public static BlueToothServer instance;
    protected boolean mScanning = false;
    static String blueToothMac = "";
    protected boolean isScanningRunning = false;
    protected boolean isConnected = false;
    /**
     * Period of the scan cycle in milliseconds; it is read once when the instance is built, so
     * later changes in BluetoothUtil do not affect an existing instance.
     */
    protected int scanTimeout = BluetoothUtil.getScanTimeout();
    static BluetoothAdapter mBluetoothAdapter;
    protected Handler mHandler;
    protected BluetoothGatt mBluetoothGatt;
    protected BleMessageAnalyser mBleMessageAnalyser;
    protected ScanResultCallback mScanResultCallback;
    protected ConnectCallback mConnectCallback;
    private ModelBleInfo modelBleInfo;
    /*连接的服务*/
    private BluetoothGattService btService;
    /**
     * Gate that lets only one connection attempt through at a time; startConnectDevice closes it,
     * and it opens again after a disconnect or in disConnectAndStopScan.
     */
    private boolean isCanConnectDevice = true;
    protected int currDeviceType = -1;
    protected HandlerThread handlerThread;
    protected int lastRssi = 0;
    /*最后一次和设别交互数据的时间*/
    protected long currMutualTime = 0L;
    protected String[] deviceReadNotifyUUIDs = null;
    /*本次需要连接的设备*/
    public String bindAddress;
    /**
     * Set to 1 only after service discovery has found the configured service and notifications
     * were requested; startScanDevice refuses to scan and onLeScan refuses to report a bound
     * device while it is not 0.
     */
    public int deviceConnectState = 0;//0未连接，1已连接服务
    /**
     * Delay in milliseconds used twice: between stopping and restarting a scan in each cycle, and
     * before connectGatt is called for a found device.
     */
    private int KEY_START_SEARCH_TIME = 1300;
    protected boolean isListeneredBleState = false;
    /*开启连接方式*/
    public DeviceConnect_type typeSearch;
    protected Context mContext;
    private BleSatusCallback mBleSatusCallback;
    /*什么时候重新连接*/
    public boolean isNeedConnecting = false;

    /**
     * Every message and runnable posted to mHandler runs one at a time on the
     * "BluetoothMessageListener" thread, so stopping a scan, starting a scan and opening a
     * connection never run concurrently with one another.
     */
    protected BlueToothServer(Context context) {
        this.mContext = context;
        handlerThread = new HandlerThread("BluetoothMessageListener");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Codes other than the three constants are ignored.
                switch (msg.what) {
                    case KEY_START_BLE:
                        scanLeDevice(false);
                        break;
                    case KEY_CONNECT_BLE:

                        BluetoothDevice bluetoothDevice = (BluetoothDevice) msg.obj;
                        ULog.i(TAG, "开始连接设备 22222222222g mac :" + bluetoothDevice.getAddress()+" isConnected = "+isConnected);
                        // From API 23 the LE transport is forced, so a device that also speaks
                        // classic Bluetooth is still reached over GATT on LE; autoConnect is false
                        // in both branches, so the connection is attempted once rather than waited
                        // for in the background.
                        if (Build.VERSION.SDK_INT >= 23) {
                            mBluetoothGatt = bluetoothDevice.connectGatt(mContext, false,
                                    mGattCallback, BluetoothDevice.TRANSPORT_LE);
                        } else {
                            mBluetoothGatt = bluetoothDevice.connectGatt(mContext, false, mGattCallback);

                        }
                        break;
                    case KEY_SEARCK_BLUETOOTH_OPEN:
                        startScanDevice();
                        break;
                }
            }
        };

    }

    /**
     * Double-checked creation: the adapter and the phone's own Bluetooth address are read only on
     * first creation, and blueToothMac stays empty when the device has no adapter.
     */
    public static BlueToothServer getInstance(Context context) {
        if (instance == null) {
            synchronized (BlueToothServer.class) {
                if (instance == null) {
                    ULog.i(TAG, "初始化一次 BlueToothServer");
                    instance = new BlueToothServer(context);
                    final BluetoothManager mBluetoothManager = (BluetoothManager) context
                            .getSystemService(Context.BLUETOOTH_SERVICE);
                    mBluetoothAdapter = mBluetoothManager.getAdapter();
                    if (null != mBluetoothAdapter) {
                        blueToothMac = mBluetoothAdapter.getAddress();
                    }
                    // Registers the adapter on/off receiver once; later calls return the existing
                    // instance without registering again.
                    instance.setListenerBluetoothState(true);
                    return instance;
                }

            }
        }
        return instance;
    }

    public void setModelBleInfo(ModelBleInfo modelBleInfo) {
        this.modelBleInfo = modelBleInfo;

    }

    public void setTypeSearch(DeviceConnect_type type) {
        this.typeSearch = type;
    }

    /*如果以上绑定，重连的时候查找 指定的mac*/
    public void setBindConnectAddress(String address) {
        bindAddress = address;
    }

    public void setNeedConnecting(boolean isNeedConnecting) {
        this.isNeedConnecting = isNeedConnecting;
    }

    public void registerScanResultCallback(ScanResultCallback callback) {
        mScanResultCallback = callback;
    }

    public void registerConnectCallback(ConnectCallback callback) {
        mConnectCallback = callback;
    }

    public void registerBleMessageAnalyser(BleMessageAnalyser analyser) {
        mBleMessageAnalyser = analyser;
    }

    /**
     * 尝试连接设备--
     */
    public void startConnectDevice(BluetoothDevice device) {
        // Marks the session as wanted, so a later drop makes bluetoothClose start scanning again.
        // While a link is up (isConnected) the call does nothing.
        ULog.i(TAG, "开始连接设备 111111111 mac :" + device.getAddress()+" isConnected = "+isConnected);
        isNeedConnecting = true;
        if (!isConnected) {
            // A second call made before the previous attempt has ended in a disconnect returns
            // here without queuing anything.
            if (isCanConnectDevice) {
                isCanConnectDevice = false;
            } else {
                // 还未断开
                return;
            }
            if (mContext != null) {
                if (mGattCallback != null) {
                    if (BtBleManager.getInstance() != null) {
                        BtBleManager.getInstance().setConnectBeforeType();
                    }
                    // Overwriting bindAddress makes later reconnect scans match only this device.
                    bindAddress = device.getAddress();
                    Message preConnectMsg = new Message();
                    preConnectMsg.what = KEY_CONNECT_BLE;
                    preConnectMsg.obj = device;
                    // Removing pending connect messages first means that, when calls come in
                    // within 1300 ms of each other, only the last device is connected.
                    mHandler.removeMessages(KEY_CONNECT_BLE);
                    mHandler.sendMessageDelayed(preConnectMsg, KEY_START_SEARCH_TIME);
                } else {
                    ULog.i(TAG, "mBluetoothGatt 为空 ");
                }
            } else {

                ULog.i(TAG, "mContext 为空 ");
            }

        }
    }

    public void disConnectDevice() {
        isNeedConnecting = false;
        isConnected = false;
        deviceConnectState = 0;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }

    }

    public void disConnectSearchDevice() {

        isConnected = false;
        deviceConnectState = 0;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }

    }

    /**
     * Checks the adapter on a pool thread and then asks the handler thread to start scanning; it
     * does nothing but log when Bluetooth is off.
     */
    public void isEnabledBluetooth() {
        UtilsThreadPoll.addFixedThreadPoll(new Runnable() {
            @Override
            public void run() {

                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {

                    mHandler.sendEmptyMessage(BlueToothServer.KEY_SEARCK_BLUETOOTH_OPEN);
                } else {

                    ULog.i(TAG, "扫描错误或蓝牙未打开.");
                }
            }
        });

    }

    /**
     * 扫描设备--
     */
    public int startScanDevice() {
        // Always returns 101 whether or not a scan was started; the outcome is visible only in the
        // log and in isScanningRunning.
        ULog.i(TAG, "调用了一次 开始扫描前 isScanningRunning = " + isScanningRunning);
        if (!isScanningRunning) {
            ULog.i(TAG, "未开始扫描  开始扫描");
            if (deviceConnectState == 0) {
                isScanningRunning = true;
                if (mHandler != null) {
                    // Both runnables are removed before posting so that only one self-repeating
                    // scan chain exists at a time.
                    mHandler.removeCallbacks(searchRunn);
                    mHandler.removeCallbacks(scanningThread);
                    mHandler.post(scanningThread);
                } else {
                    isScanningRunning = false;
                    ULog.i(TAG, "mHandler 为空");
                }
            } else {

                ULog.i(TAG, "蓝牙未断开，不扫描");
            }

        } else {
            ULog.i(TAG, "当前已经正在扫描了");
        }
        return KEY_START_BLE;
    }

    // 开始扫描设备
    protected Runnable scanningThread = new Runnable() {
        // Each run stops the current scan at once by message 101, queues itself again after
        // scanTimeout ms and queues searchRunn after 1300 ms. A scan therefore restarts 1.3 s into
        // every cycle and runs until the next cycle stops it, until stopScanDevice removes both
        // runnables.
        @Override
        public void run() {
            mHandler.sendEmptyMessage(KEY_START_BLE);
            if (mHandler != null) {
                mHandler.postDelayed(scanningThread, scanTimeout);
                mHandler.postDelayed(searchRunn, KEY_START_SEARCH_TIME);
            } else {

                ULog.i(TAG, "mHandler 为空");
            }
        }
    };
    /**
     * Second half of a scan cycle: it restarts the LE scan after the pause set by scanningThread.
     */
    private Runnable searchRunn = new Runnable() {
        @Override
        public void run() {
            scanLeDevice(true);
        }
    };

    // 查找蓝牙设备
    private void scanLeDevice(final boolean enable) {
        // Starting and stopping use the same mLeScanCallback instance, because stopLeScan stops
        // only the scan that was started with that callback; mBluetoothAdapter must be non-null
        // here.
        if (enable) {
            mScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }

    }

    /**
     * Clears isScanningRunning so that the next startScanDevice call can start a new chain.
     */
    public void stopScanDevice() {
        ULog.i(TAG, "点了停止扫描");
        scanLeDevice(false);
        isScanningRunning = false;
        if (mHandler != null) {
            mHandler.removeCallbacks(searchRunn);
            mHandler.removeCallbacks(scanningThread);
        }

    }

    /**
     * 扫描的回调
     */
    private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Receives raw LE advertisements and sends each one down at most one path: ignore it,
        // report it with RSSI in scan-only mode, or report it as the bound target.
        @Override
        public void onLeScan(final BluetoothDevice device, int RSSI, byte[] scanRecord) {
            // Each break the leaves the labelled block, which ends handling of this advertisement.
            the:
            {
                String name = device.getName();
                if (name == null || name.equals("")) {
                    break the;
                }
                String lowerName = name.toLowerCase();
                ULog.i(TAG, "扫描到的设备 name = " + lowerName + "   address = " + device.getAddress() + "  typeSearch = " + typeSearch);
                // Only type 0, a name that matches the configured BLE name, passes;
                // setModelBleInfo must have been called before scanning starts.
                currDeviceType = BluetoothUtil.getDeviceTypeByDeviceName(lowerName, modelBleInfo.getBleName());
                if (currDeviceType == 0) {
                }else{
                    break the;
                }

                // In scan-only mode every matching device is reported with its signal strength and
                // nothing is connected.
                if (typeSearch == DeviceConnect_type.CONNECT_NO) {
                    // 仅扫描
                    if (mScanResultCallback != null) {

                        mScanResultCallback.onDiscovered(device, RSSI);
                    }
                    break the;
                }
                String dAddress = device.getAddress();
                // In connect modes only the device whose address equals bindAddress is acted on;
                // when bindAddress is null, no device is reported.
                if (bindAddress != null && bindAddress.equals(dAddress)) {
                    // Scanning is stopped before anything else so that the radio is free for the
                    // connection and isScanningRunning is already false for the rescan after a
                    // later drop.
                    stopScanDevice();
                    if (deviceConnectState != 0) {
                        // 设备未断开

                        ULog.e(TAG, "设备未断开 执行返回 deviceConnectState is：" + deviceConnectState);
                        break the;
                    }
                    ULog.i(TAG, "发现目标设备");

                    if (mScanResultCallback != null) {

                        // Connecting is left to the callback, which is expected to call
                        // startConnectDevice.
                        mScanResultCallback.onDiscovered(device);
                    }
                    break the;

                }

            }
        }
    };

    // ========以上是扫描设备=============================以下是连接设备==============================================

    protected BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // GATT events for the current connection, delivered on a system binder thread rather than
        // on mHandler's thread.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Service discovery is started whether or not the MTU request succeeded, so a refused
            // MTU only leaves the default packet size.
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ULog.i(TAG, "设置蓝牙接收长度成功 MTU = " + mtu);
                boolean result = gatt.discoverServices();
                ULog.i(TAG, "---onConnectionStateChange, ----> gatt.discoverServices() success = " + result);
            } else {
                ULog.i(TAG, "设置蓝牙接收长度失敗");
                gatt.discoverServices();
            }
        }

        /**
         * 连接state变化
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any connection state change cancels a pending connect timeout.
            if (mHandler != null) {
                mHandler.removeCallbacks(connectTimeoutThread);
            }
            ULog.i(TAG, "设备的连接状态 = status = " + status + ",new status:" + newState);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {

                    boolean mtuRequested = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Asks for an ATT MTU of 32, which leaves 29 payload bytes (32 minus the
                        // 3-byte header) per write or notification. When the request is accepted,
                        // onMtuChanged starts service discovery; otherwise it is started below.
                        mtuRequested = mBluetoothGatt.requestMtu(32);
                    }
                    ULog.i(TAG, "连接成功，开始发现服务");
                    // This sleep blocks the GATT callback thread for 500 ms before discovery is
                    // started directly.
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!mtuRequested) {
                        gatt.discoverServices();
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // deviceConnectState is reset before bluetoothClose because the
                    // startScanDevice call inside it refuses to scan while the state is not 0.
                    deviceConnectState = 0;
                    ULog.i(TAG, "调用了 mBluetoothGatt.close() 断开");
                    if (mConnectCallback != null) {
                        mConnectCallback.onDisConnected();
                    }
                    if (mBleMessageAnalyser != null) {
                        mBleMessageAnalyser.connectFail();
                    }

                    // bluetoothClose sleeps for about two seconds on this callback thread and may
                    // queue a rescan, so the flags below change only after that.
                    bluetoothClose(gatt);

                    isConnected = false;
                    isCanConnectDevice = true;

                    lastRssi = 0;
                }
            } else {
                // Any non-success status is handled as a drop, with the same callbacks, close and
                // reset as a clean disconnect.
                ULog.i(TAG, "连接状态不是0，调用gatt.close()");
                deviceConnectState = 0;
                if (mConnectCallback != null) {
                    mConnectCallback.onDisConnected();
                }
                if (mBleMessageAnalyser != null) {
                    mBleMessageAnalyser.connectFail();
                }
                bluetoothClose(gatt);

                isConnected = false;
                isCanConnectDevice = true;
                lastRssi = 0;
            }
        }

        /**
         * 发现服务--
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only a successful discovery looks for the configured service; any failure status
            // ends in a disconnect.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mBluetoothAdapter == null) {
                    ULog.i(TAG, "BluetoothAdapter not initialized");
                    return;
                }
                List<BluetoothGattService> services = gatt.getServices();


                String sId = modelBleInfo.getServiceUuid();
                ULog.i(TAG, "发现的服务长度 :" + services.size());
                /*找到对应的服务ID*/
                for (BluetoothGattService service : services) {
                    // UtilsText.textIsSame compares the discovered UUID with the configured one;
                    // on a match sId takes the device's own string form, so UUID.fromString below
                    // gets the discovered form, and when nothing matches the configured value
                    // stays.
                    String uuid = service.getUuid().toString();
                    ULog.i(TAG, "发现的服务ID :" + uuid);
                    if (UtilsText.textIsSame(uuid, sId)) {
                        sId = uuid;
                    }
                }
                if (sId == null) {
                    isConnected = false;

                    // 如果没有找到服务ID断开连接
                    gatt.disconnect();
                    return;
                }

                ULog.i(TAG, "找到服务UUID serviceUuid = " + sId);
                // A null service here means the configured UUID is not present on this device, and
                // the link is dropped.
                btService = gatt.getService(UUID.fromString(sId));
                if (btService == null) {
                    ULog.i(TAG, "蓝牙服务为空.");

                    isConnected = false;

                    gatt.disconnect();
                    return;
                }
                // isConnected is set before notifications are enabled, so data that arrives right
                // away is not dropped by onCharacteristicChanged.
                isConnected = true;
                BluetoothGattCharacteristic charact = btService.getCharacteristic(UUID.fromString(modelBleInfo.getReadUuid()));
                setCharacteristicNotification(charact, true);

                deviceConnectState = 1;
                if (mConnectCallback != null) {
                    BluetoothDevice device = gatt.getDevice();
                    ScaleMsgEditor.getInstance().setConnectBlueName(device.getName());
                    // When a ConnectCallback is registered, a BleMessageAnalyser must also be
                    // registered, since connectSuccess is called without a null check.
                    mBleMessageAnalyser.connectSuccess(device.getName());
                    mConnectCallback.onConnected(device);
                }

            } else {
                gatt.disconnect();
                ULog.i(TAG, "蓝牙服务有问题 开始断开 status = " + status);
            }
        }



        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            // A failed descriptor write means notifications could not be turned on, so the link is
            // dropped and the normal disconnect path follows.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                ULog.i(TAG, "写onDescriptorWrite出错开始断开 status = " + status);
                gatt.disconnect();
            } else {
                BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                UUID uuid = characteristic.getUuid();
                ULog.i(TAG, "写 onDescriptorWrite UUID = " + uuid);
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            // Explicit reads go to the same onReceiveBleMessage path as notifications, but only
            // while an analyser is registered.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (mBleMessageAnalyser != null) {

                    onReceiveBleMessage(characteristic.getValue());
                }
            } else {
                ULog.i(TAG, "读 onCharacteristicRead出错 断开连接 status = " + status);
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // The idle clock is refreshed even for data that is dropped below because service
            // setup has not finished.
            currMutualTime = System.currentTimeMillis();
            ULog.i("数据 onCharacteristicChanged 有变化", "isConnected:" + isConnected + characteristic.getUuid());
            if (!isConnected) {
                return;
            }
            /*拿到数据*/
            byte[] values = characteristic.getValue();
            if (values != null) {
                onReceiveBleMessage(values);
            }
        }
    };

    // ==========================以下是连接辅助功需要处理的========================================================

    /**
     * 断开设备
     */
    public void bluetoothClose(BluetoothGatt bluetoothGatt) {
        /** 睡几秒再开始扫描 **/
        try {
            // Blocks the calling thread for about two seconds in total, one second before closing
            // and one after, before it may start a rescan.
            Thread.sleep(1000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (bluetoothGatt != null) {
            refreshGattCache(bluetoothGatt);
            bluetoothGatt.close();
        }
        // mBluetoothGatt is cleared only when it is the handle being closed, so closing an older
        // handle leaves a newer connection in place.
        if (mBluetoothGatt == bluetoothGatt) {
            mBluetoothGatt = null;
        }
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ULog.i(TAG, "是否可以重新扫描 isNeedConnecting = " + isNeedConnecting);
        // A rescan follows only when the session is still wanted: disConnectDevice clears
        // isNeedConnecting, while disConnectSearchDevice keeps it and so leads to a reconnect
        // scan.
        if (isNeedConnecting) {
            startScanDevice();
        }

    }

    // 清空底层缓存服务
    public boolean refreshGattCache(BluetoothGatt gatt) {

        // Calls the non-public BluetoothGatt.refresh method by reflection to clear the cached
        // service table, so the next discovery reads the services again. Any reflection failure or
        // exception makes the result false, otherwise the result is the value that method returns.
        boolean isSuccess = false;
        if (gatt != null) {
            try {
                BluetoothGatt localBluetoothGatt = gatt;
                Method localMethod = BluetoothGatt.class.getMethod("refresh",
                        new Class[0]);

                if (localMethod != null) {
                    ULog.i(TAG, "释放gatt一次");

                    localMethod.setAccessible(true);
                    isSuccess = ((Boolean) localMethod.invoke(localBluetoothGatt, new Object[0]))
                            .booleanValue();

                }

            } catch (Exception localExc) {

                isSuccess = false;
            }

        }
        return isSuccess;
    }

    /**
     * 是否接收返回值
     */
    public void setCharacteristicNotification(
            BluetoothGattCharacteristic characteristic, boolean enabled) {
        // First turns on local notification delivery for the characteristic, then writes
        // ENABLE_NOTIFICATION_VALUE to its client characteristic configuration descriptor so the
        // peripheral starts sending notifications. The result of that write comes back in
        // onDescriptorWrite.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (mBluetoothGatt == null) {
            return;
        }
        boolean boolReadable = mBluetoothGatt.setCharacteristicNotification(characteristic,
                enabled);
        ULog.i(TAG, "是否通知成功 = " + boolReadable);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID
                .fromString("00002902-0000-1000-8000-00805f9b34fb"));

        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBluetoothGatt.writeDescriptor(descriptor);

    };

    /**
     * Logs incoming bytes as hex and passes them to the analyser; null data or no analyser means
     * the bytes are only logged.
     */
    protected void onReceiveBleMessage(byte[] data) {
        ULog.i(TAG, "返回的原始数据 = " + (data != null ? getArrayString(data) : null));
        if (mBleMessageAnalyser != null && data != null) {
            mBleMessageAnalyser.onReceiveBleMessage(data);
        }
    }

    // --------------------服务端发送数据到设备-------------------------------
    Object obj = new Object();

    /**
     * obj serialises callers of writeLlsAlertLevel, so two threads never set the shared
     * characteristic value and write it at the same time. The Channel_child argument is not used,
     * and the idle clock is refreshed even when the write is skipped.
     */
    @Override
    public void writeLlsAlertLevel(Channel_child name, byte[] value) {
        synchronized (obj) {
            currMutualTime = System.currentTimeMillis();
            if (!isConnected) {
                ULog.i(TAG, "写入数据前 设备未连接");
                return;
            }
            BluetoothGattCharacteristic alertLevel = btService
                    .getCharacteristic(UUID.fromString(modelBleInfo.getWriteUuid()));

            if (alertLevel == null) {

                ULog.i(TAG, "写入数据前 alertLevel为空");
                return;
            }
            if (mBluetoothGatt == null) {

                ULog.i(TAG, "写入数据前 mBluetoothGatt为空");
                return;
            }
            alertLevel.getWriteType();
            alertLevel.setValue(value);

            // Write without response does not wait for a GATT acknowledgement, so success here
            // only means the write was queued.
            alertLevel.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

            boolean writeCharacteristic = mBluetoothGatt.writeCharacteristic(alertLevel);

            ULog.i(TAG, " UUID = " + alertLevel.getUuid() + " 对应的数据 = " + getArrayString(value)
                    + " 是否写入成功 = " + writeCharacteristic);
            // writeCharacteristic returns false when the stack cannot queue the write, for example
            // while another GATT operation is pending, so the same value is retried once after 100
            // ms and then given up.
            if (!writeCharacteristic) {

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                if (mBluetoothGatt != null) {
                    boolean writeResult = mBluetoothGatt.writeCharacteristic(alertLevel);
                    ULog.i(TAG, "数据是否写入成功 status=" + writeResult);

                }

            }
        }
    }

    /**
     * 设置广播接收者来接收，手机结束蓝牙
     */
    public void setListenerBluetoothState(boolean enable) {

        // isListeneredBleState prevents double registration and unregistering a receiver that is
        // not registered, either of which the framework rejects. onReceive runs on the looper of
        // the thread that enables it.
        if (enable) {
            if (!isListeneredBleState) {
                isListeneredBleState = true;

                mContext.registerReceiver(mReceiver,
                        makeBleStateFilter(),
                        "android.permission.BIND_APPWIDGET",
                        new Handler(Looper.myLooper()));
            }
        } else {
            if (isListeneredBleState) {
                isListeneredBleState = false;

                mContext.unregisterReceiver(mReceiver);
            }
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Each of the four adapter states is passed to BleSatusCallback;
            // isCorrespondingBleState can turn the whole reaction off.
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                if (!isCorrespondingBleState) {
                    ULog.i(TAG, "当前为false，不响应蓝牙的开关状态");
                    return;
                }
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                if (state == BluetoothAdapter.STATE_TURNING_ON) {
                    ULog.i(TAG, "蓝牙正在打开");

                    if (mBleSatusCallback != null) {
                        mBleSatusCallback.onBleTurningOn();
                    }

                } else if (state == BluetoothAdapter.STATE_ON) {
                    ULog.i(TAG, "蓝牙已打开");


                    if (mBleSatusCallback != null) {
                        mBleSatusCallback.onBleStateOn();
                    }
                    // Turning Bluetooth back on restarts the scan chain, so a bound device is
                    // searched for again without a call from the app.
                    startScanDevice();


                } else if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                    ULog.i(TAG, "蓝牙正在关闭");
                    if (mBleSatusCallback != null) {
                        mBleSatusCallback.onBleTurningOff();
                    }
                    // While the radio is going down, scanning stops and the link is disconnected;
                    // deviceConnectState is reset here because no callback may arrive.
                    stopScanDevice();
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.disconnect();
                    }
                    mScanning = false;
                    deviceConnectState = 0;

                } else if (state == BluetoothAdapter.STATE_OFF) {
                    ULog.i(TAG, "蓝牙已关闭");
                    if (mBleSatusCallback != null) {
                        mBleSatusCallback.onBleStateOff();
                    }
                    isConnected = false;
                    stopScanDevice();
                }
            }
        }
    };

    /**
     * Cancels pending connects, resets the scale through ScaleBle when the analyser is a
     * ScaleMsgAnalyser, reopens the connect gate, stops scanning and disconnects without a later
     * rescan.
     */
    public void disConnectAndStopScan() {
        ULog.i(TAG, "断开当前连接并且退出设备扫描");
        if (mHandler != null) {
            mHandler.removeCallbacks(connectTimeoutThread);
            mHandler.removeMessages(KEY_CONNECT_BLE);
        }

        if (mBleMessageAnalyser instanceof ScaleMsgAnalyser) {
            ScaleBle.getInstance().scaleOperation(0);
        }
        isCanConnectDevice = true;
        stopScanDevice();

        disConnectDevice();
    }

    /**
     * 延迟断开连接
     **/
    public void delayDisconnectAndStopScan() {

        // Cancels a pending background check, then starts the idle poll at once; removing it first
        // means only one poll chain runs.
        cancelBackgroundedNow();
        if (mHandler != null) {
            mHandler.removeCallbacks(dataMutualThread);
            mHandler.post(dataMutualThread);
        }
    }

    public void cancelDelayDisConnectAndStopScan() {
        ULog.i(TAG, "取消延迟断开连接和断开设备扫描");
        // The idle poll is cancelled only while this app's task is on top; from the background the
        // call does nothing.
        if (isForeground(mContext)) {
            if (mHandler != null) {
                mHandler.removeCallbacks(dataMutualThread);
            }
        }
    }

    // 连接设备超时
    protected Runnable connectTimeoutThread = new Runnable() {

        // Drops the current link and starts a fresh scan chain.
        @Override
        public void run() {
            ULog.e(TAG, "连接超时 重新开始扫描");
            disConnectDevice();
            startScanDevice();
        }
    };

    // 检测设备和手机交互时间
    protected Runnable dataMutualThread = new Runnable() {

        // Polls every 500 ms on the handler thread. When no data has moved for longer than
        // BluetoothUtil.getNoMessageTimeout(), it stops watching adapter state, disconnects, stops
        // scanning and ends polling; otherwise it schedules itself again.
        @Override
        public void run() {

            ULog.i(TAG, "dataMutualThread." + Thread.currentThread().getName());
            if (System.currentTimeMillis() - currMutualTime > BluetoothUtil.getNoMessageTimeout()) {
                ULog.i(TAG, "do delayDisconnectAndStopScan");
                setListenerBluetoothState(false);
                disConnectAndStopScan();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
                ULog.i(TAG, "do releaseDevice for huaweihealth sdk.");

            } else {
                if (mHandler != null) {
                    mHandler.postDelayed(this, 500);
                }
            }
        }
    };

    /**
     * True only when the top activity of the most recent running task belongs to this app's
     * package; a null context or an empty task list gives false.
     */
    public boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
            if (taskInfoList != null && !taskInfoList.isEmpty()) {
                ComponentName componentName = taskInfoList.get(0).topActivity;
                if (!TextUtils.isEmpty(componentName.getPackageName())
                        && componentName.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private IntentFilter makeBleStateFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    /**
     * Runs 3 s after delayBackgrounded; if the app is still not in the foreground, it starts the
     * idle disconnect poll.
     */
    Runnable appBackgrounded = new Runnable() {

        @Override
        public void run() {
            if (!isForeground(mContext)) {
                ULog.i(TAG, "appBackgrounded appBackgrounded.");
                delayDisconnectAndStopScan();
            } else {
                ULog.i(TAG, "appBackgrounded cancel, app is Foreground.");
            }

        }
    };

    /**
     * Cancels a pending background check; it runs 2 s after cancelBackgrounded rather than at
     * once.
     */
    Runnable cancelAppBackgrounded = new Runnable() {

        @Override
        public void run() {

            ULog.i(TAG, "appBackgrounded cancelAppBackgrounded.");
            if (mHandler != null) {
                mHandler.removeCallbacks(appBackgrounded);
            }
        }
    };

    /**
     * Each call posts another check without removing the earlier one, so several calls lead to
     * several checks.
     */
    public void delayBackgrounded() {
        ULog.i(TAG, "delayBackgrounded.");
        if (mHandler != null) {
            mHandler.postDelayed(appBackgrounded, 3000);
        }

    }

    public void cancelBackgrounded() {
        ULog.i(TAG, "cancelBackgrounded.");
        if (mHandler != null) {
            mHandler.postDelayed(cancelAppBackgrounded, 2000);
        }
    }

    public void cancelBackgroundedNow() {
        ULog.i(TAG, "cancelBackgrounded now.");
        if (mHandler != null) {
            mHandler.removeCallbacks(appBackgrounded);
        }
    }

    protected StringBuffer sb;

    /**
     * Formats bytes as lowercase hex without zero padding, separated by single spaces. For example
     * {0x0A, (byte) 0xFF} gives "a ff", since & 0XFF turns the signed -1 into 255, and the
     * trailing space is removed. The method is synchronized because the shared buffer is reused
     * between calls.
     */
    protected synchronized String getArrayString(byte[] data) {
        if (sb == null) {
            sb = new StringBuffer();
        }
        int ii;
        sb.setLength(0);
        for (ii = 0; ii < data.length; ++ii) {
            sb.append(Integer.toHexString(data[ii] & 0XFF)).append(" ");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * When false, the receiver ignores adapter on/off changes, so no scanning restarts and no
     * disconnects happen from them.
     */
    public boolean isCorrespondingBleState = true;

    public void setCorrespondingBleState(boolean enable) {
        this.isCorrespondingBleState = enable;
    }

    public void setBleSatusCallback(BleSatusCallback callback) {
        mBleSatusCallback = callback;
    }

    /**
     * Cancels every pending scan, connect, idle and background task on mHandler and drops the
     * status and connect callbacks; the handler thread itself keeps running.
     */
    public void release() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mBleSatusCallback=null;
        mConnectCallback=null;
    }
}
