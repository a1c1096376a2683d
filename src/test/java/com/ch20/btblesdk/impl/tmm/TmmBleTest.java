/*
 * Checks, under Robolectric, how the SDK's thermometer path filters frames before reporting them.
 * Setup resets the SDK, starts a manager on a real Activity and switches to TMM. It binds the fake
 * thermometer's address and registers recording proxies for the result and other callbacks, then
 * scans and lets the fake advertise. The proxies keep only method names. Tests send raw frames and
 * count the callback calls by name.
 */
package com.ch20.btblesdk.impl.tmm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.impl.tmm.callback.TmmOrterCallback;
import com.ch20.btblesdk.impl.tmm.callback.TmmResultCallback;
import com.ch20.btblesdk.log.ULog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import example.devices.FakeDevice;
import example.devices.FakeTmm;

/**
 * The SDK's error paths for the thermometer: "Belter_TP" joined as the app joins it (switchBle,
 * bound address, scan), each callback call kept by its method name. A plain Application keeps the
 * app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmmBleTest {

    /**
     * Written from callback threads and streamed by the test, so a copy-on-write list is used.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private FakeTmm tmm;

    @Before
    public void connect() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        tmm = new FakeTmm("C8:00:00:00:00:C2");
        BtBleManager manager = new BtBleManager();
        manager.init(Robolectric.buildActivity(Activity.class).setup().get(), manager);
        BleManager ble = manager.switchBle(BleType.TMM);
        ble.setStartScanType(DeviceConnect_type.CONNECT);
        ble.setBindConnectAddress(tmm.mac);
        // Both callbacks are registered before startScan, so no frame can arrive unrecorded once
        // the fake connects.
        TmmBle.getInstance().setMeasureResultCallback(record(TmmResultCallback.class));
        TmmBle.getInstance().setOrterCallback(record(TmmOrterCallback.class));
        ble.startScan(null);
        tmm.advertise();
    }

    @Test
    public void wrongLengthAndRepeatedErrorAreDropped() {
        // The result frame here is 14 bytes against the 15 of the frames below, so it must be
        // dropped on length.
        tmm.send(HexFormat.ofDelimiter(" ").parseHex("00 00 00 00 FF 01 0E 5B 00 00 00 00 00 00")); // a byte short
        byte[] error = HexFormat.ofDelimiter(" ").parseHex("00 00 00 00 EE 03 00 00 00 00 00 00 00 00 00");
        // The same error frame is sent twice in a row and must produce only one tmm_error.
        tmm.send(error, error);
        assertEquals(0, count("tmm_measureResult"));
        assertEquals(1, count("tmm_error"));
    }

    @Test
    public void secondResultWithinTwoSecondsIsDropped() {
        // A real reading is followed at once by a second well-formed result frame inside the
        // two-second window, so only one tmm_measureResult is expected.
        tmm.measure(36.7f);
        tmm.send(HexFormat.ofDelimiter(" ").parseHex("00 00 00 00 FF 01 0E 74 00 00 00 00 00 00 00"));
        assertEquals(1, count("tmm_measureResult"));
    }

    private long count(String name) {
        return calls.stream().filter(name::equals).count();
    }

    /**
     * Unlike the blood-pressure test, no arguments are kept; the tests here only count calls by
     * name.
     */
    private <T> T record(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName());
            return null;
        }));
    }
}
