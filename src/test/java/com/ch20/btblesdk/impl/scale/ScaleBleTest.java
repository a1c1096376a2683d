package com.ch20.btblesdk.impl.scale;

import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.calls;
import static com.ch20.btblesdk.ble.bluetooth.device.BleTestLink.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ch20.btblesdk.ble.bluetooth.device.BleTestLink;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.scale.callback.ScaleDeivceCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleMeasureResultCallback;
import com.ch20.btblesdk.impl.scale.common.ScaleBleConfigure;
import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import chipsea.bis.v23x242.CSBiasAPI;

/**
 * The K90 scale protocol as ScaleBle joins it: frames arrive as notifications on faa2, the SDK
 * answers on faa1. A plain Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleBleTest {

    // Stable result, part 1: male, 30 y, 175 cm, model 1, HR 72, t=1700000000, 70.00 kg, 500 ohm, 20.0 %
    private static final String RESULT_1 = "AB 11 0A 00 00 9E AF 01 48 00 F1 53 65 58 1B F4 01 C8 00 71";
    // Part 2: BMI 22.9, water 55.0, muscle 52.0, bone 2.9, body age 30, shape 1
    private static final String RESULT_2 = "AB 0A 0F E5 00 26 02 08 02 1D 1E 01 67";

    private final TimeZone zone = TimeZone.getDefault();
    private final List<List<Object>> calls = new ArrayList<>();
    private BleTestLink scale;

    @Before
    public void connect() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ScaleBleConfigure.BLE_NAME = new String[]{"mifier K90"};
        scale = BleTestLink.connect(BleType.SCALE, "mifier K90", "faa0", "faa2", "faa1");
        // The heartbeat thread would spin on Robolectric's clock
        ScaleMsgEditor.getInstance().stopConnHeartbeat();
        ScaleBle ble = ScaleBle.getInstance();
        ble.setConnectRequst(true);
        ble.setDeivceCallback(recorder(ScaleDeivceCallback.class, calls));
        ble.setMeasureResultCallback(recorder(ScaleMeasureResultCallback.class, calls));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void stableMeasurementIsAckedAndDelivered() {
        scale.send(RESULT_1);
        assertEquals("AB 02 0A 00 A3", scale.written());
        assertTrue(calls(calls, "measureResult").isEmpty());

        scale.send(RESULT_2);
        assertEquals("AB 02 0F 00 A6", scale.written());
        List<List<Object>> results = calls(calls, "measureResult");
        assertEquals(1, results.size());
        ModelScaleResult r = (ModelScaleResult) results.get(0).get(0);
        assertEquals("2023-11-14 22:13:20", r.meeasureTime);
        assertEquals(70.0f, r.weight, 0.001f);
        assertEquals(500f, r.impedance, 0.001f);
        assertEquals(20.0f, r.fat, 0.001f);
        assertEquals(72, r.rate);
        assertEquals(22.9f, r.bmi, 0.001f);
        assertEquals(55.0f, r.waterRate, 0.001f);
        assertEquals(52.0f, r.muscle, 0.001f);
        assertEquals(2.9f, r.bone, 0.001f);
        assertEquals(30, r.bodyAge);
        assertEquals(1, r.shape);
        // Composition for 175.0 cm, 70.0 kg, 500.0 ohm, male (0), 30 y, normal model (0)
        CSBiasAPI.CSBisV23x242Resp.Data d = CSBiasAPI.cs_bis_v23x242(2, 1750, 700, 5000, 0, 30, 0).data;
        assertEquals(Math.round(d.bmr), r.bmr);
        assertTrue(r.bmr > 1000);
        assertEquals(Math.round(d.vfr * 10) / 10f, r.vf, 0.001f);
        assertEquals(Math.round(d.smm * 10) / 10f, r.mv, 0.001f);
        assertEquals(Math.round(d.pm * 10) / 10f, r.protein_kg, 0.001f);
        assertEquals(Math.round(r.protein_kg / 70f * 1000) / 10f, r.protein, 0.001f);
        assertEquals(Math.round(d.sbc), r.score);
        assertTrue(r.score > 0);
    }

    @Test
    public void minorGetsNoComposition() {
        // Same reading for a 15-year-old (byte 5 = 0x8F)
        scale.send("AB 11 0A 00 00 8F AF 01 48 00 F1 53 65 58 1B F4 01 C8 00 60");
        scale.send(RESULT_2);
        ModelScaleResult r = (ModelScaleResult) calls(calls, "measureResult").get(0).get(0);
        assertEquals(70.0f, r.weight, 0.001f);
        assertEquals(20.0f, r.fat, 0.001f);
        assertEquals(0, r.bmr);
        assertEquals(0f, r.vf, 0f);
        assertEquals(0, r.score);
        assertEquals(0, r.bodyAge);
    }

    @Test
    public void userRecordSyncsAndReadsBack() {
        ModelScaleUser user = new ModelScaleUser();
        user.setUserId(new byte[]{1, 2, 3, 4, 5, 6, 7});
        user.setSex(1);
        user.setAge(30);
        user.setHeight(175);
        user.setModel(1);
        user.setWeight(70.0f);
        ScaleBle.getInstance().setUserInfo(user);

        // The scale reports its clock; the SDK then sends the user record
        scale.send("AB 06 03 01 00 F1 53 65 68");
        assertEquals("2023-11-14 22:13:20", calls(calls, "onScaleTime").get(0).get(0));
        assertEquals("AB 0D 07 01 02 03 04 05 06 07 9E AF 01 58 1B D2", scale.written());
        // Accepted: the SDK asks for the version
        scale.send("AB 02 07 00 AE");
        assertEquals(0, calls(calls, "onScaleUserInfo").get(0).get(0));
        assertEquals("AB 02 04 00 AD", scale.written());

        // The scale's stored record for slot 1 mirrors the record sent
        scale.send("AB 0E 08 01 01 02 03 04 05 06 07 9E AF 01 58 1B DF");
        ModelScaleUser stored = (ModelScaleUser) calls(calls, "onScaleGetUserInfo").get(0).get(0);
        assertEquals(1, stored.getSex());
        assertEquals(30, stored.getAge());
        assertEquals(175, stored.getHeight());
        assertEquals(1, stored.getModel());
        assertEquals(70.0f, stored.getWeight(), 0.001f);
    }
}
