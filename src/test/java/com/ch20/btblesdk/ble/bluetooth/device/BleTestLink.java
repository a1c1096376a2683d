package com.ch20.btblesdk.ble.bluetooth.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.log.ULog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Joins one of the SDK's managers to a device on Robolectric's Bluetooth shadows as the app does
 * (switchBle, bound address, scan, GATT set-up), then plays the device: frames go in as
 * notifications, and the SDK's writes are read back.
 */
public class BleTestLink {

    public static final String MAC = "C8:B2:1E:00:00:01";
    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic rx;
    private BluetoothGatt gatt;

    private BleTestLink(BluetoothDevice device, String service, String notify, String write) {
        this.device = device;
        this.service = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        rx = new BluetoothGattCharacteristic(uuid(notify), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        rx.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        this.service.addCharacteristic(rx);
        this.service.addCharacteristic(new BluetoothGattCharacteristic(uuid(write),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
    }

    /**
     * @param type    BleType of the manager
     * @param service 16-bit UUIDs of the device's service, notify and write characteristics
     */
    public static BleTestLink connect(int type, String name, String service, String notify, String write) throws InterruptedException {
        // Keeps ULog's log4j from writing files on the host
        ULog.setLogMode(ULog.MODE_PRODUCT);
        // A new server for this test's application (the singleton outlives a test)
        BlueToothServer.instance = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = activity.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BleTestLink link = new BleTestLink(adapter.getRemoteDevice(MAC), service, notify, write);
        shadowOf(link.device).setName(name);
        shadowOf(link.device).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(link.service));

        BtBleManager manager = new BtBleManager();
        manager.init(activity, manager);
        BleManager ble = manager.switchBle(type);
        ble.setStartScanType(DeviceConnect_type.CONNECT);
        ble.setBindConnectAddress(MAC);
        ble.startScan(null);
        // The adapter is checked on a pool thread; the scan starts 1.3 s later on the listener thread
        ShadowLooper listener = shadowOf(BlueToothServer.instance.handlerThread.getLooper());
        for (int i = 0; i < 100 && shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            Thread.sleep(10);
            listener.idleFor(Duration.ofMillis(100));
        }
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(link.device, -60, new byte[0]);
        // connectGatt follows 1.3 s after the device is found
        listener.idleFor(Duration.ofMillis(1300));
        link.gatt = shadowOf(link.device).getBluetoothGatts().get(0);
        // MTU, discovery, notifications and onConnected run here
        shadowOf(link.gatt).notifyConnection(MAC);
        return link;
    }

    /**
     * Sends one frame as a notification, e.g. send("AB 02 03 00 AA").
     */
    public void send(String hex) {
        rx.setValue(bytes(hex));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, rx);
    }

    /**
     * The SDK's last write to the device, as hex like "AB 02 0A 00 A3".
     */
    public String written() {
        byte[] data = shadowOf(gatt).getLatestWrittenBytes();
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * A listener of a callback interface that keeps each call as its method name and arguments.
     */
    public static <T> T recorder(Class<T> type, List<List<Object>> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call);
            return null;
        }));
    }

    /**
     * The arguments of every recorded call of the named method.
     */
    public static List<List<Object>> calls(List<List<Object>> calls, String name) {
        List<List<Object>> found = new ArrayList<>();
        for (List<Object> call : calls) {
            if (call.get(0).equals(name)) {
                found.add(call.subList(1, call.size()));
            }
        }
        return found;
    }

    private static byte[] bytes(String hex) {
        String[] parts = hex.split(" ");
        byte[] data = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            data[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return data;
    }

    private static UUID uuid(String shortUuid) {
        return UUID.fromString("0000" + shortUuid + "-0000-1000-8000-00805f9b34fb");
    }
}
