/*
 * Checks, under Robolectric, that the SDK leaves the derived body-composition values at zero for a
 * minor while still passing on the fat value the scale measures. The single test resets the SDK
 * and points the scan name list at the fake scale. It binds the fake's address, registers a proxy
 * that keeps only measureResult arguments, and sets a 15-year-old user before scanning. A single
 * measurement then fills results, and its derived fields are checked.
 */
package com.ch20.btblesdk.impl.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.ch20.btblesdk.ble.BleManager;
import com.ch20.btblesdk.ble.model.BleType;
import com.ch20.btblesdk.impl.BtBleManager;
import com.ch20.btblesdk.impl.enums.DeviceConnect_type;
import com.ch20.btblesdk.impl.scale.callback.ScaleDeivceCallback;
import com.ch20.btblesdk.impl.scale.callback.ScaleMeasureResultCallback;
import com.ch20.btblesdk.impl.scale.common.ScaleBleConfigure;
import com.ch20.btblesdk.impl.scale.model.ModelScaleResult;
import com.ch20.btblesdk.impl.scale.model.ModelScaleUser;
import com.ch20.btblesdk.log.ULog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import example.devices.FakeDevice;
import example.devices.FakeScale;

/**
 * The SDK's rules for the K90 scale: "mifier K90" joined as the app joins it (switchBle, bound
 * address, scan). A plain Application keeps the app's start-up out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleBleTest {

    /**
     * Filled from the callback proxy's thread and read by the test, hence the copy-on-write list.
     */
    private final List<ModelScaleResult> results = new CopyOnWriteArrayList<>();

    @Test
    public void minorGetsNoComposition() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        FakeScale scale = new FakeScale("C8:00:00:00:00:90");
        // BLE_NAME is static, so replacing it with the fake's name lets the scan match the fake.
        // The value stays set for any later test in the same process.
        ScaleBleConfigure.BLE_NAME = new String[]{FakeScale.NAME};
        BtBleManager manager = new BtBleManager();
        manager.init(Robolectric.buildActivity(Activity.class).setup().get(), manager);
        BleManager ble = manager.switchBle(BleType.SCALE);
        ble.setStartScanType(DeviceConnect_type.CONNECT);
        ble.setBindConnectAddress(scale.mac);
        ScaleBle.getInstance().setConnectRequst(true);
        ScaleBle.getInstance().setDeivceCallback(callback(ScaleDeivceCallback.class));
        ScaleBle.getInstance().setMeasureResultCallback(callback(ScaleMeasureResultCallback.class));
        ModelScaleUser user = new ModelScaleUser(); // 15 years old
        user.setUserId(new byte[]{1, 2, 3, 4, 5, 6, 7});
        user.setAge(15);
        user.setHeight(175);
        user.setModel(1);
        user.setWeight(70f);
        // The user is set before the scan, so the profile is in place when the scale connects and
        // sends its first result.
        ScaleBle.getInstance().setUserInfo(user);
        ble.startScan(null);
        scale.advertise();

        scale.measure(70f, 500, 72);
        // get(0) assumes measure delivered its result before returning; an empty list fails here
        // with an index error.
        ModelScaleResult r = results.get(0);
        assertTrue(r.fat > 0); // measured by the scale
        // BMR, visceral fat, score and body age are derived values, and all four must stay zero
        // for this 15-year-old.
        assertEquals(0, r.bmr);
        assertEquals(0f, r.vf, 0f);
        assertEquals(0, r.score);
        assertEquals(0, r.bodyAge);
    }

    /** A callback that keeps each measurement result and ignores the rest. */
    private <T> T callback(Class<T> type) {
        // Only measureResult is recorded, and its first argument is cast to ModelScaleResult;
        // every other callback method does nothing and returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            if (m.getName().equals("measureResult")) {
                results.add((ModelScaleResult) args[0]);
            }
            return null;
        }));
    }
}
