/*
 * Checks, under Robolectric, how the SDK's blood-pressure path filters what the monitor sends
 * before any callback fires. Setup resets the SDK and starts a manager on a real Activity. It
 * switches to ICT, binds the fake monitor's address and registers recording proxies for the
 * connect, result and other callbacks. Then it scans and lets the fake advertise, so each test
 * starts connected. Every proxy call adds its method name to calls and its first argument to
 * values. Tests then feed frames, errors or stored records and count the calls by name.
 */
package com.ch20.btblesdk.impl.ict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.bluetooth.callback.ConnectCallback;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.impl.ict.callback.IctOrterCallback;
import com.ch20.btblesdk.impl.ict.callback.IctResultCallback;
import com.ch20.btblesdk.impl.ict.model.IctHistoryResult;
import com.ch20.btblesdk.log.ULog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import example.devices.FakeDevice;
import example.devices.FakeIct;

/**
 * The SDK's error paths for the blood-pressure monitor: "Belter_BT" joined as the app joins it
 * (switchBle, bound address, scan), each callback call kept by its method name. A plain
 * Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IctBleTest {

    /**
     * Copy-on-write lists let callback threads append while the test thread reads or streams over
     * them.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Gets an entry only for calls that pass arguments, so its indexes do not line up with calls.
     */
    private final List<Object> values = new CopyOnWriteArrayList<>();
    private FakeIct ict;

    @Before
    public void connect() throws Exception {
        // Runs before any SDK object is built, so singleton state such as IctBle's callbacks from
        // an earlier test cannot leak in.
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        ict = new FakeIct("C8:00:00:00:00:B2");
        BtBleManager manager = new BtBleManager();
        manager.init(Robolectric.buildActivity(Activity.class).setup().get(), manager);
        BleManager ble = manager.switchBle(BleType.ICT);
        // With CONNECT and a bound address, the scan connects to the monitor whose MAC matches,
        // here the fake's.
        ble.setStartScanType(DeviceConnect_type.CONNECT);
        ble.setBindConnectAddress(ict.mac);
        ble.registerConnectCallback(record(ConnectCallback.class));
        // The callbacks are set before startScan, so nothing the monitor sends on connecting can
        // arrive before a recorder is in place.
        IctBle.getInstance().setMeasureResultCallback(record(IctResultCallback.class));
        IctBle.getInstance().setOrterResultCallback(record(IctOrterCallback.class));
        ble.startScan(null);
        ict.advertise();
    }

    @Test
    public void wrongLengthAndRepeatedErrorAreDropped() {
        // This frame is 16 bytes against the 17 of the result frame in the next test, so the SDK
        // must drop it on length alone. The same error code is then sent twice and must be
        // reported once.
        ict.send(HexFormat.ofDelimiter(" ").parseHex("02 40 D1 0C 00 00 78 00 50 00 00 00 48 00 00 00")); // a byte short
        ict.error(1);
        ict.error(1);
        assertEquals(0, count("ict_measureResult"));
        assertEquals(1, count("ict_error"));
    }

    @Test
    public void secondResultWithinSixSecondsIsDropped() {
        // Right after a real measurement, a second valid result frame arrives well inside the
        // six-second window, so only the first becomes ict_measureResult.
        ict.measure(120, 80, 72, false);
        ict.send(HexFormat.ofDelimiter(" ").parseHex("02 40 D1 0C 00 00 79 00 51 00 00 00 49 00 00 00 00"));
        assertEquals(1, count("ict_measureResult"));
    }

    @Test
    public void linkConnectsOnce() {
        // Setup advertises once, and that must give exactly one onConnected, with no reconnect
        // reported.
        assertEquals(1, count("onConnected"));
    }

    @Test
    public void historyRecordsKeepTheirArrhythmiaFlag() {
        // Two records are stored with arrhythmia 0 and read back by one history request, so each
        // record gives its own ict_historyResult call.
        ict.store(120, 80, 72, 0, Calendar.getInstance());
        ict.store(118, 79, 70, 0, Calendar.getInstance());
        ict.history();
        assertEquals(2, count("ict_historyResult"));
        // values also holds the arguments of other callbacks, so only IctHistoryResult entries are
        // checked.
        for (Object value : values) {
            if (value instanceof IctHistoryResult) {
                assertFalse(((IctHistoryResult) value).isArrhythmia);
            }
        }
    }

    /**
     * Counts exact matches of a method name across all recorded calls; it is 0 when the name never
     * fired.
     */
    private long count(String name) {
        return calls.stream().filter(name::equals).count();
    }

    /**
     * The proxy returns null for every method, so it only fits callback interfaces whose methods
     * return void or an object; a primitive return would fail on unboxing.
     */
    private <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName());
            if (args != null) {
                // Only the first argument is kept; later arguments of a multi-argument callback
                // are not recorded.
                values.add(args[0]);
            }
            return null;
        }));
    }
}
