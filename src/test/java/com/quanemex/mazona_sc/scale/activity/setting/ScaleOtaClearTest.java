/*
 * Robolectric tests of the scale firmware update screen and of the clear-scale-data setting, run
 * against a FakeScale at MAC. setUp creates the scale and stores MAC as the bound address before
 * any login. logIn creates an account with a profile, selects a UI menu and returns ActivityMain.
 * The update tests let the scale report older versions, start the update from the OTA tips dialog,
 * wait for the success toast, and compare the scale's received frames with firmware(), which
 * splits the bundled asset into 16-byte packets. The remaining tests show that both scale rows
 * refuse to act without a connection, and that nothing is sent when the scale already reports the
 * bundled version.
 */
package com.quanemex.mazona_sc.scale.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.dialog.MyOtaTipsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

@RunWith(RobolectricTestRunner.class)
public class ScaleOtaClearTest {
    /**
     * The FakeScale and the stored bind address both use this value, so both refer to the same
     * scale.
     */
    private static final String MAC = "C8:00:00:00:00:90";
    /**
     * Created fresh in setUp, so the sent frames, users and versions of one test never reach
     * another.
     */
    private FakeScale scale;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        scale = new FakeScale(MAC);
        UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MAC); // as the bind screen stores it
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /**
     * Each nickname produces its own email, so every test gets a separate account on the server.
     */
    private ActivityMain logIn(String nick, UiMenu ui) {
        JsonObject profile = new JsonObject();
        profile.addProperty("nickName", nick);
        profile.addProperty("sex", 0);
        profile.addProperty("height", 178);
        profile.addProperty("birthday", "1988-09-30");
        profile.addProperty("profession", 1);
        AppSteps.account(nick + "@mail.example", "secret1", profile);
        // The UI menu is written before login, so it is already stored when ActivityMain starts.
        UtilsAuxiliary.getInstant().putObject("UI_MENU", ui);
        return (ActivityMain) AppSteps.logIn(nick + "@mail.example", "secret1");
    }

    /** The bundled firmware as the OTA screen cuts it: 16-byte packets, the last one filled with FF. */
    private static byte[][] firmware(Activity a) throws Exception {
        byte[] file;
        try (InputStream in = a.getAssets().open("EF-670B4SL_ota_v1.0.11_scale.bin")) {
            file = in.readAllBytes();
        }
        // The packet count rounds up: a 33-byte file gives (33 + 15) / 16 = 3 packets.
        byte[][] out = new byte[(file.length + 15) / 16][];
        for (int i = 0; i < out.length; i++) {
            out[i] = new byte[16];
            // The fill comes before the copy, so whatever the copy leaves untouched in the last
            // packet stays 0xFF.
            Arrays.fill(out[i], (byte) 0xFF);
            // Copies 16 bytes, or only the remainder at the end: for 33 bytes, packet index 2
            // copies 1 byte and keeps 15 bytes of 0xFF.
            System.arraycopy(file, i * 16, out[i], 0, Math.min(16, file.length - i * 16));
        }
        return out;
    }

    @Test
    public void otaSendsTheFileAsTheScaleAsks() throws Exception {
        scale.versions = new String[]{"1.0.10", "1.0.5", "1.0.10"}; // older than the bundled 1.0.11
        ActivityMain main = logIn("Jack", UiMenu.UI_1);
        scale.advertise();
        // The tips dialog is reached through its static field, and its update view opens the OTA
        // activity.
        MyOtaTipsDialog.myOtaTipsDialog.findViewById(R.id.tv_update).performClick();
        // AppHost.next returns the activity that main started, so later checks look at the OTA
        // screen itself.
        Activity ota = AppHost.next(main);
        FakeDevice.idle(100);
        // sent off the main thread: wait for the scale's result
        assertTrue(AppSteps.await(() -> "Update succeeded".equals(ShadowToast.getTextOfLatestToast())));
        // every packet once, in order, in windows of 8 acknowledged by the scale
        byte[][] packets = firmware(ota);
        // One frame per packet, so a resent or skipped packet changes the count.
        assertEquals(packets.length, scale.ota.size());
        for (int i = 0; i < packets.length; i++) {
            byte[] f = scale.ota.get(i);
            // Bytes 2 and 3 hold a little-endian sequence number starting at 1: f[2] = 0x0A and
            // f[3] = 0x01 give 10 | 256 = 266, which must equal i + 1.
            assertEquals(i + 1, (f[2] & 0xff) | (f[3] & 0xff) << 8);
            // Bytes 4 to 19 of each frame are the 16-byte packet payload.
            assertArrayEquals(packets[i], Arrays.copyOfRange(f, 4, 20));
        }
        assertEquals("Update succeeded", ShadowToast.getTextOfLatestToast());
        assertTrue(ota.isFinishing());
    }

    @Test
    public void otaSendsTheLastPacketWhenOneWindowHoldsTheWholeFile() throws Exception {
        scale.versions = new String[]{"1.0.10", "1.0.5", "1.0.10"};
        // With a window larger than the packet count, the whole file is sent inside the first
        // window, and the test checks that the final packet still goes out and success is still
        // reported.
        scale.otaWindow = 64; // more than the file's packets
        ActivityMain main = logIn("Jill", UiMenu.UI_1);
        scale.advertise();
        MyOtaTipsDialog.myOtaTipsDialog.findViewById(R.id.tv_update).performClick();
        Activity ota = AppHost.next(main);
        FakeDevice.idle(100);
        assertTrue(AppSteps.await(() -> "Update succeeded".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(firmware(ota).length, scale.ota.size());
        assertEquals("Update succeeded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearScaleDataFromSettings() {
        ActivityMain main = logIn("Kurt", UiMenu.UI_3);
        scale.advertise();
        // Advertising connects the scale, and the login's user is registered on it, giving exactly
        // one entry.
        assertEquals(1, scale.users.size());
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        main.findViewById(R.id.rl_setting_scale_clear).performClick();
        // Clicking this view in the confirmation dialog starts the clear; the idle gives the scale
        // time to handle it before users is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baby_model_measure).performClick();
        FakeDevice.idle(100);
        assertTrue(scale.users.isEmpty());
        assertEquals("Scale data cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothNeedTheScaleAndCurrentFirmwareIsKept() {
        ActivityMain main = logIn("Leo", UiMenu.UI_2);
        main.findViewById(R.id.rb_setting).performClick();
        AppHost.idle();
        // No scale has advertised yet, so each row only shows the connect toast.
        for (int row : new int[]{R.id.rl_setting_scale_update, R.id.rl_setting_scale_clear}) {
            main.findViewById(row).performClick();
            assertEquals("Please connect the device first", ShadowToast.getTextOfLatestToast());
        }
        // Neither row started a screen while disconnected.
        assertNull(shadowOf(main).getNextStartedActivity());

        scale.advertise(); // reports 1.0.11, the bundled version
        main.findViewById(R.id.rl_setting_scale_update).performClick();
        // Once connected, the update row does open the OTA screen even though no update follows.
        Activity ota = AppHost.next(main);
        FakeDevice.idle(100);
        assertEquals("The scale firmware is up to date", ShadowToast.getTextOfLatestToast());
        assertTrue(scale.ota.isEmpty());
        assertTrue(scale.writes.stream().noneMatch(f -> (f[2] & 0xff) == 0xB0));
        // When the firmware is current the OTA screen stays open, unlike after a successful
        // update, where it finishes.
        assertFalse(ota.isFinishing());
    }
}
