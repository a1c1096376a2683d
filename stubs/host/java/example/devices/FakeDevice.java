// Stand-in for a BLE health device: a fake device on Robolectric's Bluetooth shadows. It answers
// the SDK's LE scan (deprecated BluetoothAdapter.startLeScan) with its name, answers connectGatt
// with a connection and its GATT service (notify + 0x2902, write), records every frame the SDK
// writes and answers it through reply(); FakeScale, FakeIct and FakeTmm speak each device's frames.
package example.devices;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.device.BlueToothServer;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.ict.IctBle;
import com.ch20.btblesdk.impl.ict.IctMsgAnalyser;
import com.ch20.btblesdk.impl.ict.IctMsgEditor;
import com.ch20.btblesdk.impl.scale.ScaleBle;
import com.ch20.btblesdk.impl.scale.ScaleMsgAnalyser;
import com.ch20.btblesdk.impl.scale.ScaleMsgEditor;
import com.ch20.btblesdk.impl.tmm.TmmBle;
import com.ch20.btblesdk.impl.tmm.TmmMsgAnalyser;
import com.ch20.btblesdk.impl.tmm.TmmMsgEditor;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FakeDevice {

    public static final String SDK_THREAD = "BluetoothMessageListener";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String mac;
    public final BluetoothDevice device;
    /** Every frame the SDK wrote, in order. */
    public final List<byte[]> writes = new CopyOnWriteArrayList<>();
    private final BluetoothGattCharacteristic notify;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback sdk;

    protected FakeDevice(String mac, String name, String service, String notifyUuid, String writeUuid) {
        this.mac = mac;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        BluetoothGattService s = new BluetoothGattService(UUID.fromString(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(UUID.fromString(notifyUuid),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(notify);
        s.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(writeUuid),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        // connectGatt runs on the SDK's thread; the connection follows once connectGatt has
        // returned (the SDK's mBluetoothGatt must be set by then).
        shadowOf(device).setGattConnectionInterceptor(g -> {
            shadowOf(g).addDiscoverableService(s);
            BluetoothGattCallback cb = shadowOf(g).getGattCallback();
            shadowOf(g).setGattCallback(new Link(cb));
            new Handler(Looper.myLooper()).post(() -> {
                gatt = g;
                sdk = cb;
                shadowOf(g).notifyConnection(mac);
                onConnected();
            });
        });
    }

    /** What the device sends when a frame of the SDK arrives. */
    protected abstract void reply(byte[] frame);

    /** What the device sends right after the SDK has connected. */
    protected void onConnected() {
    }

    /** Runs on the SDK's thread before each of its service discoveries. */
    protected void beforeDiscovery() {
    }

    /**
     * Lets the SDK's running LE scan see this device (waits for the scan to start), then runs the
     * SDK's 1300 ms connect delay: with the SDK bound to this MAC (CONNECT) it connects, and
     * whatever the device sends on connecting has been handled when this returns.
     */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        for (int i = 0; shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            ShadowLooper s = sdkLooper();
            if (i > 500) {
                throw new IllegalStateException("the SDK does not scan");
            }
            if (s != null) {
                s.idle();
                if (shadowOf(adapter).getLeScanCallbacks().isEmpty()) {
                    s.runToNextTask();
                }
            }
            sleep(10);
        }
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, -60, new byte[0]);
        }
        idle(1300);
    }

    /** Whether the SDK holds a connection to this device. */
    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /**
     * Sends frames as notifications, in order, then runs the main looper when called on it (the
     * test's thread); replies use post alone.
     */
    public void send(byte[]... frames) {
        post(frames);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Queues frames as notifications on the main looper. */
    protected void post(byte[]... frames) {
        for (byte[] f : frames) {
            main.post(() -> {
                if (sdk != null && shadowOf(gatt).isConnected()) {
                    notify.setValue(f);
                    sdk.onCharacteristicChanged(gatt, notify);
                }
            });
        }
    }

    /** Runs the SDK's scan/connect thread for ms of fake time, then the main looper. */
    public static void idle(long ms) {
        ShadowLooper s = sdkLooper();
        if (s != null) {
            s.idleFor(Duration.ofMillis(ms));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowLooper sdkLooper() {
        ShadowLooper found = null;
        for (Looper l : ShadowLooper.getAllLoopers()) {
            if (l.getThread().getName().equals(SDK_THREAD) && l.getThread().isAlive()) {
                found = shadowOf(l);
            }
        }
        return found;
    }

    /**
     * The SDK's singletons outlive a test (Robolectric keeps static state between the tests of a
     * class): drops them, stops the scale heartbeat and ends the SDK's thread.
     */
    public static void resetSdk() throws Exception {
        ScaleMsgEditor.getInstance().stopConnHeartbeat();
        if (BlueToothServer.instance != null) {
            BlueToothServer.instance.release();
            Field t = BlueToothServer.class.getDeclaredField("handlerThread");
            t.setAccessible(true);
            ((HandlerThread) t.get(BlueToothServer.instance)).quit();
        }
        for (Class<?> c : new Class<?>[]{BlueToothServer.class, BtBleManager.class, ScaleBle.class, IctBle.class,
                TmmBle.class, ScaleMsgAnalyser.class, IctMsgAnalyser.class, TmmMsgAnalyser.class,
                ScaleMsgEditor.class, IctMsgEditor.class, TmmMsgEditor.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            Object fresh = null;
            if (c.getSimpleName().endsWith("Editor")) { // created eagerly, never null
                Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                fresh = k.newInstance();
            }
            f.set(null, fresh);
        }
        Field s = BleManager.class.getDeclaredField("mBlueToothServer");
        s.setAccessible(true);
        s.set(null, null);
    }

    static byte[] xorLast(byte[] f, int from) {
        int x = 0;
        for (int i = from; i < f.length - 1; i++) {
            x ^= f[i];
        }
        f[f.length - 1] = (byte) x;
        return f;
    }

    /** Waits in real time until the wall clock (the one the SDK reads) reaches t. */
    static void waitUntil(long t) {
        long d = t - System.currentTimeMillis();
        if (d > 0) {
            sleep(d);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands the SDK's callbacks on and catches the SDK's writes. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback cb;

        Link(BluetoothGattCallback cb) {
            this.cb = cb;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            cb.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            cb.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            beforeDiscovery();
            cb.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            cb.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] f = c.getValue().clone();
            writes.add(f);
            synchronized (FakeDevice.this) {
                reply(f);
            }
        }
    }
}
