package com.ch20.btblesdk.impl.ict;

import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.calls;
import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ch20.btblesdk.ble.bluetooth.device.BleTestLink;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.ict.callback.IctOrterCallback;
import com.ch20.btblesdk.impl.ict.callback.IctResultCallback;
import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The blood-pressure monitor as IctBle joins it: frames on fff4, commands on fff3. A plain
 * Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IctBleTest {

    private static final String STOP = "02 40 DD 04 FF FD 02 05 9C";
    private final List<List<Object>> calls = new ArrayList<>();
    private BleTestLink monitor;

    @Before
    public void connect() throws Exception {
        monitor = BleTestLink.connect(BleType.ICT, "Belter_BT", "fff0", "fff4", "fff3");
        IctBle.getInstance().setMeasureResultCallback(recorder(IctResultCallback.class, calls));
        IctBle.getInstance().setOrterResultCallback(recorder(IctOrterCallback.class, calls));
    }

    @Test
    public void resultFrameGivesPressureAndPulse() {
        // 120/80 mmHg, pulse 72
        monitor.send("02 40 D1 0C 00 00 78 00 50 00 00 00 48 00 00 00 00");
        assertEquals(STOP, monitor.written());
        List<List<Object>> results = calls(calls, "ict_measureResult");
        assertEquals(1, results.size());
        IctMeasureResult r = (IctMeasureResult) results.get(0).get(0);
        assertEquals(120, r.systolicPressurel);
        assertEquals(80, r.diastolicPressure);
        assertEquals(72, r.pulse);
        assertNotNull(r.measureTime);

        // Another result within 6 s is dropped
        monitor.send("02 40 D1 0C 00 00 79 00 51 00 00 00 49 00 00 00 00");
        assertEquals(1, calls(calls, "ict_measureResult").size());
    }

    @Test
    public void wrongLengthAndRepeatedErrorAreDropped() {
        // A result frame one byte short
        monitor.send("02 40 D1 0C 00 00 78 00 50 00 00 00 48 00 00 00");
        assertTrue(calls.isEmpty());

        monitor.send("02 40 D3 05 FF FD 00 01 6B");
        monitor.send("02 40 D3 05 FF FD 00 01 6B");
        assertEquals(STOP, monitor.written());
        List<List<Object>> errors = calls(calls, "ict_error");
        assertEquals(1, errors.size());
        assertEquals(1, errors.get(0).get(0));
    }
}
