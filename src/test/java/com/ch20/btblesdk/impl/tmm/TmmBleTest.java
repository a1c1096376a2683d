package com.ch20.btblesdk.impl.tmm;

import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.calls;
import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ch20.btblesdk.ble.bluetooth.device.BleTestLink;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.tmm.callback.TmmOrterCallback;
import com.ch20.btblesdk.impl.tmm.callback.TmmResultCallback;
import com.ch20.btblesdk.impl.tmm.model.TemMesureResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The thermometer as TmmBle joins it: 15-byte frames on fff4, the ack on fff3. A plain
 * Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TmmBleTest {

    private final List<List<Object>> calls = new ArrayList<>();
    private BleTestLink thermometer;

    @Before
    public void connect() throws Exception {
        thermometer = BleTestLink.connect(BleType.TMM, "Belter_TP", "fff0", "fff4", "fff3");
        TmmBle.getInstance().setMeasureResultCallback(recorder(TmmResultCallback.class, calls));
        TmmBle.getInstance().setOrterCallback(recorder(TmmOrterCallback.class, calls));
    }

    @Test
    public void resultFrameGivesTemperature() {
        // 36.75 °C in mode 1, cut to 36.7
        thermometer.send("00 00 00 00 FF 01 0E 5B 00 00 00 00 00 00 00");
        assertEquals("02 20 DD 02 FD 29 2B", thermometer.written());
        List<List<Object>> results = calls(calls, "tmm_measureResult");
        assertEquals(1, results.size());
        TemMesureResult r = (TemMesureResult) results.get(0).get(0);
        assertEquals(36.7f, r.temperature, 0.001f);
        assertEquals(1, r.com);

        // Another result within 2 s is dropped
        thermometer.send("00 00 00 00 FF 01 0E 60 00 00 00 00 00 00 00");
        assertEquals(1, calls(calls, "tmm_measureResult").size());
    }

    @Test
    public void wrongLengthAndRepeatedErrorAreDropped() {
        // A result frame one byte short
        thermometer.send("00 00 00 00 FF 01 0E 5B 00 00 00 00 00 00");
        assertTrue(calls.isEmpty());

        thermometer.send("00 00 00 00 EE 03 00 00 00 00 00 00 00 00 00");
        thermometer.send("00 00 00 00 EE 03 00 00 00 00 00 00 00 00 00");
        List<List<Object>> errors = calls(calls, "tmm_error");
        assertEquals(1, errors.size());
        assertEquals(3, errors.get(0).get(0));
    }
}
