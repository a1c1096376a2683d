/*
 * Measures with the bound scale: a fake scale connects after log-in and sends readings, and the
 * tests check the user data sent to the scale, the values on home, the local upload queue and the
 * records on the server. connect has to run first in each test; it sets the skin, creates and logs
 * in an account for that skin, and keeps the token that records uses to read the server. Uploads
 * run on timed polls, so poll steps the main looper until a condition holds, such as an empty
 * MeasureDao queue. Large weight jumps and records stored on the scale go through dialogs, and
 * their buttons decide what is saved.
 */
package com.quanemex.mazona_sc.scale.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.dao.history.his.dao.HistoryDao;
import com.quanemex.mazona_sc.scale.dao.measure.dao.MeasureDao;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.scale.weight.dialog.MyOfficeTipsDialog;
import com.quanemex.mazona_sc.scale.weight.dialog.MyWeightDifferenceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import example.devices.FakeDevice;
import example.devices.FakeScale;
import example.start.AppHost;
import example.start.AppSteps;

/** The bound K90 scale measures: the result is saved, uploaded and shown; offline records are claimed or discarded. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    /**
     * The scale address setUp stores under the bind key, so the app looks for this fake scale.
     */
    private static final String MAC = "C8:00:00:00:00:90";
    private FakeScale scale;
    private String token;
    private ActivityMain main;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        scale = new FakeScale(MAC);
        // Shared preferences must be initialised before the bind address can be stored in them.
        UtilsAuxiliary.getInstant().initSharedPreferences(MyBase.app, "shared");
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", MAC); // as ActivitySearchDeviceBind stores it
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /** Logs in to ActivityMain in the given skin (an account of its own) and lets the bound scale connect. */
    private void connect(UiMenu skin, String profile) {
        UtilsAuxiliary.getInstant().putObject("UI_MENU", skin);
        // The profile JSON gets a nickname and an email for each skin, so every skin has its own
        // account on the server.
        JsonObject user = JsonParser.parseString(profile).getAsJsonObject();
        user.addProperty("nickName", "Ann" + skin.ordinal());
        String email = "ann" + skin.ordinal() + "@mail.example";
        token = AppSteps.account(email, "secret1", user).get("authToken").getAsString();
        main = (ActivityMain) AppSteps.logIn(email, "secret1");
        scale.advertise();
        // The scale must be connected right after it advertises, and the measure tab must be the
        // one checked.
        assertTrue(scale.isConnected());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_measure)).isChecked());
    }

    private JsonArray records() {
        // Reads page 1, up to 30 of the current user's records, from the server, using the token
        // kept by connect.
        return AppSteps.call("composition/get/page/data", "{\"userId\":\"" + MyBase.app.getModelUser().userId
                + "\",\"startIndex\":1,\"pageSize\":30}", token).getAsJsonObject("resultData").getAsJsonArray("data");
    }

    /** Lets UtilsUpload's 1 s polls run until done. */
    private void poll(BooleanSupplier done) {
        assertTrue(AppSteps.await(() -> {
            // Each check advances the main looper by 200 ms, so a 1 s poll comes round about every
            // fifth check.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        }));
    }

    /** No ModelMeasureTable row waits for upload. */
    private boolean measureQueueEmpty() {
        // The queue counts as empty when MeasureDao returns no row for the current user id.
        return MeasureDao.getInstance().queryOneMeasureData(String.valueOf(MyBase.app.getModelUser().userId)) == null;
    }

    /** The value a home row shows next to its label. */
    private String shown(String label) {
        List<String> texts = AppHost.texts(main);
        // Takes the last occurrence of the label and returns the text after it. If the label is
        // missing, lastIndexOf gives -1 and the first text is returned.
        return texts.get(texts.lastIndexOf(label) + 1);
    }

    @Test
    public void measurementIsSavedUploadedAndShownOnHome() {
        connect(UiMenu.UI_1, "{\"sex\":1,\"height\":170,\"birthday\":\"1990-05-21\","
                + "\"profession\":0,\"identity\":0,\"targetWeight\":60}");
        assertEquals(1, scale.users.size()); // the user was sent: height 170, normal mode
        // The 0xff mask reads byte 8 as unsigned, so a height of 170 compares as 170 rather than
        // as a negative value.
        assertEquals(170, scale.users.get(0)[8] & 0xff);
        assertEquals(1, scale.users.get(0)[9]);

        scale.measure(70f, 500, 72);
        // A reading switches the app to the home tab by itself.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
        assertTrue(AppSteps.await(() -> AppHost.texts(main).contains("Body fat")));
        assertEquals("70.0", shown("Weight"));
        assertEquals("24.2", shown("BMI")); // 70 / 1.70²
        assertEquals("72", shown("Heart rate"));
        assertEquals(70f, MyBase.app.getModelUser().weight, 0f);

        // Waits for the upload queue to drain before reading the server. The stored record must
        // keep the weight, impedance and BMI that were sent, and the strings home shows for body
        // fat, water and BMR must match the server's.
        poll(this::measureQueueEmpty);
        JsonArray server = records();
        assertEquals(1, server.size());
        JsonObject r = server.get(0).getAsJsonObject();
        assertEquals(70f, r.get("weight").getAsFloat(), 0f);
        assertEquals(500f, r.get("impedance").getAsFloat(), 0f);
        assertEquals(24.2f, r.get("bmi").getAsFloat(), 0f);
        assertTrue(r.get("adiposeRate").getAsFloat() > 0);
        assertEquals(r.get("adiposeRate").getAsString(), shown("Body fat"));
        assertEquals(r.get("moisture").getAsString(), shown("Body water"));
        assertEquals(r.get("bmr").getAsString(), shown("BMR"));
    }

    @Test
    public void weightJumpOfMoreThan3AsksFirst() {
        connect(UiMenu.UI_2, "{\"sex\":0,\"height\":180,\"birthday\":\"1985-01-02\","
                + "\"profession\":0,\"identity\":0,\"targetWeight\":72}");
        scale.measure(70f, 500, 70); // the first reading has nothing to differ from
        poll(this::measureQueueEmpty);
        float fat = records().get(0).getAsJsonObject().get("adiposeRate").getAsFloat();
        assertTrue("body fat " + fat, fat > 15 && fat < 25); // a man's (about 21 %), not a woman's (about 32 %)
        // 74.5 is 4.5 above the last 70, so the difference dialog opens and nothing is queued
        // until it is answered. Cancelling keeps the user's weight at 70.
        scale.measure(74.5f, 500, 70);
        assertNotNull(MyWeightDifferenceDialog.myWeightDifferenceDialog);
        assertTrue(measureQueueEmpty()); // nothing saved before the answer
        MyWeightDifferenceDialog.myWeightDifferenceDialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(measureQueueEmpty());
        assertEquals(70f, MyBase.app.getModelUser().weight, 0f);

        scale.measure(74.5f, 500, 70);
        // Confirming queues 74.5 in MeasureDao and makes it the user's weight.
        MyWeightDifferenceDialog.myWeightDifferenceDialog.findViewById(R.id.tv_update).performClick();
        String userId = String.valueOf(MyBase.app.getModelUser().userId);
        assertEquals(74.5f, MeasureDao.getInstance().queryOneMeasureData(userId).weight, 0f); // queued for upload
        assertEquals(74.5f, MyBase.app.getModelUser().weight, 0f);
        poll(this::measureQueueEmpty);
        scale.measure(76f, 500, 70); // within 3: saved at once
        assertNull(MyWeightDifferenceDialog.myWeightDifferenceDialog);
        poll(this::measureQueueEmpty);
        JsonArray server = records();
        // The server holds three records: the first reading, the confirmed 74.5 and 76. The
        // cancelled reading adds none.
        assertEquals(3, server.size());
        assertTrue(server.toString().contains("\"weight\":74.5") && server.toString().contains("\"weight\":76.0"));
    }

    @Test
    public void offlineRecordsAreClaimedOrDiscardedThenUploaded() {
        connect(UiMenu.UI_3, "{\"sex\":0,\"height\":180,\"birthday\":\"1985-01-02\","
                + "\"profession\":0,\"identity\":0,\"targetWeight\":72}");
        // Records stored on the scale carry epoch seconds: two days, one day and one hour before
        // now.
        long now = System.currentTimeMillis() / 1000;
        scale.store(80.5f, 520, 70, now - 2 * 86400, 1); // the user's own
        scale.store(81.2f, 510, 68, now - 86400, 2);     // in doubt: claimed
        scale.store(95f, 600, 75, now - 3600, 2);        // in doubt: discarded
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the app asks for stored records 3 s after connecting
        assertTrue(AppSteps.await(() -> MyOfficeTipsDialog.myOfficeTipsDialog != null));
        Dialog tips = MyOfficeTipsDialog.myOfficeTipsDialog;
        // The first tips dialog must show a 2 in its title and the older doubtful record, 81.2, in
        // its content. OK claims that record, and the next dialog shows 95.0, which cancel
        // discards.
        assertTrue(((TextView) tips.findViewById(R.id.tv_office_title_dialog)).getText().toString().contains("2"));
        assertTrue(((TextView) tips.findViewById(R.id.tv_office_content_dialog)).getText().toString().contains("81.2"));
        tips.findViewById(R.id.tv_ok).performClick();
        AppHost.idle();
        tips = MyOfficeTipsDialog.myOfficeTipsDialog;
        assertTrue(((TextView) tips.findViewById(R.id.tv_office_content_dialog)).getText().toString().contains("95.0"));
        tips.findViewById(R.id.tv_cancel).performClick();
        AppHost.idle();
        assertNull(MyOfficeTipsDialog.myOfficeTipsDialog);

        String userId = String.valueOf(MyBase.app.getModelUser().userId);
        // Waits until HistoryDao has no row left for this user and the server has two records: the
        // user's own 80.5 and the claimed 81.2, with 95 missing.
        poll(() -> HistoryDao.getInstance().queryOneHistoryData(userId) == null && records().size() == 2);
        String server = records().toString();
        assertTrue(server.contains("\"weight\":80.5") && server.contains("\"weight\":81.2"));
        // The discarded 95 was newer, so home must show 81.2, the newest record that was kept.
        main.findViewById(R.id.rb_main).performClick();
        assertTrue(AppSteps.await(() -> "81.2".equals(shown("Weight")))); // home shows the newest record
    }
}
