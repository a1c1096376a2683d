/*
 * Checks the metric detail screens that home's measure list opens, under Robolectric with a fake
 * server. home builds a male account, uploads one full body-composition record, stores a bound
 * scale address and the skin, and logs in. It then waits until the app's measure model holds the
 * record's weight of 70 and the list has rows. One test taps every row and compares each detail
 * title with the row label. It also checks the range values for weight, body fat and body water,
 * then opens the detail types directly in the two other skins. The other test uses a pregnant
 * account: the heart rate shows a placeholder and the rows open nothing.
 */
package com.quanemex.mazona_sc.scale.activity.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.scale.activity.main.ActivityMain;
import com.quanemex.mazona_sc.scale.menu.UiMenu;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import example.devices.FakeDevice;
import example.start.AppHost;
import example.start.AppSteps;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsTest {

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        // AppHost.prepare returns the context on which the preferences are initialised.
        UtilsAuxiliary.getInstant().initSharedPreferences(AppHost.prepare(), "shared");
    }

    @After
    public void tearDown() {
        AppSteps.finishAll();
    }

    /** A man of 170 cm, born 1990, with one body-composition record on the server; logged in, home shown. */
    private ActivityMain home(int identity, int heartRate, UiMenu ui) {
        JsonObject profile = new JsonObject();
        // The identity is part of both the nickname and the email, so each test's account is
        // distinct.
        profile.addProperty("nickName", "Bob" + identity);
        profile.addProperty("sex", 0);
        profile.addProperty("height", 170);
        profile.addProperty("birthday", "1990-03-01");
        profile.addProperty("identity", identity);
        profile.addProperty("profession", 1);
        String email = "bob" + identity + "@mail.example";
        JsonObject login = AppSteps.account(email, "secret1", profile);
        String token = login.get("authToken").getAsString();
        long userId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
        // The record is uploaded before login so home can load it. heartRate is a parameter so the
        // pregnant test can upload 0.
        AppSteps.call("composition/upload", "{\"userId\":\"" + userId + "\",\"type\":\"1\",\"identity\":" + identity
                + ",\"weight\":70.0,\"bmi\":24.2,\"adiposeRate\":20.5,\"fatWeight\":14.4,\"toFatWeight\":55.6,"
                + "\"proteinWeight\":11.9,\"protein\":17.0,\"moisture\":55.2,\"boneMass\":3.1,\"muscleQuantity\":52.3,"
                + "\"boneMineralContent\":30.1,\"physicalAge\":33,\"standardWeight\":66.0,\"weightControl\":-4.0,"
                + "\"bmr\":1600,\"visceralFat\":8.0,\"heartRate\":" + heartRate + ",\"bodySocre\":85,\"size\":2,"
                + "\"impedance\":500,\"testDate\":\"2024-05-02 08:30:00\",\"weightLevel\":2,\"bmiLevel\":2,\"fatLevel\":2}", token);
        UtilsAuxiliary.getInstant().pullString("bind_scale_bluetooth_address_k90", "C8:00:00:00:00:90");
        // Address and skin are stored before login, as in the other tests, so the main screen
        // starts with them.
        UtilsAuxiliary.getInstant().putObject("UI_MENU", ui);
        ActivityMain main = (ActivityMain) AppSteps.logIn(email, "secret1");
        // Waits on both the loaded model and the list, so the rows reflect the uploaded record
        // before any tap.
        assertTrue(AppSteps.await(() -> MyBase.app.getModelMeasureData().weight == 70f && rows(main).getCount() > 0));
        return main;
    }

    private static ListView rows(Activity main) {
        return main.findViewById(R.id.lv_measure);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void homeRowOpensDetailsOfEachMetric() {
        ActivityMain main = home(0, 72, UiMenu.UI_1);
        ListView list = rows(main);
        List<String> opened = new ArrayList<>();
        // Each row is tapped in order. Rows that start no screen are skipped, and the rest must
        // add up to 14 opened screens.
        for (int i = 0; i < list.getCount(); i++) {
            try {
                Thread.sleep(510); // ClickUtils drops taps closer than its fast-click window
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            // The trimmed row label must match the title of the details screen.
            String label = ((ModelMeasureListItemData) list.getAdapter().getItem(i)).measureText.trim();
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Activity details = AppHost.next(main);
            if (details == null) {
                continue; // heart rate, weight control, standard weight and body type have no details
            }
            assertEquals(label, text(details, R.id.tv_title_middle_bar));
            opened.add(label);
            if (label.equals("Weight")) {
                assertEquals("70.0", text(details, R.id.tv_detail_weight));
                // The three boundaries are fixed expectations for this profile: a 170 cm man born
                // in 1990 weighing 70.0.
                assertEquals("53.5", text(details, R.id.tv_detail_weight_leve_1));
                assertEquals("72.3", text(details, R.id.tv_detail_weight_leve_2));
                assertEquals("86.7", text(details, R.id.tv_detail_weight_leve_3));
            } else if (label.equals("Body fat")) {
                assertEquals("20.5", text(details, R.id.tv_detail_fat));
                assertEquals("10.0", text(details, R.id.tv_detail_fat_leve_1));
                assertEquals("21.0", text(details, R.id.tv_detail_fat_leve_2));
                assertEquals("26.0", text(details, R.id.tv_detail_fat_leve_3));
            } else if (label.equals("Body water")) {
                assertEquals("55.2", text(details, R.id.tv_detail_water));
                assertEquals("50.0", text(details, R.id.tv_detail_water_leve_1));
                assertEquals("65.0", text(details, R.id.tv_detail_water_leve_2));
            }
            // Each details screen is closed before the next row is tapped.
            details.finish();
        }
        assertEquals(14, opened.size());

        // the same screens in the other skins
        for (UiMenu ui : new UiMenu[]{UiMenu.UI_2, UiMenu.UI_3}) {
            UtilsAuxiliary.getInstant().putObject("UI_MENU", ui);
            // The skin is changed both in storage and on the app, so the details screens started
            // below use it.
            MyBase.app.setUiMenu(ui);
            for (int type = 1; type <= 15; type++) {
                // Types 1 to 15 without the shape type. Each title must be one of the labels
                // opened from home, so every skin offers the same screens.
                if (type == ActivityDetails.DETAILS_TYPE_SHAPE) continue;
                Activity details = AppHost.start(ActivityDetails.class,
                        new Intent().putExtra(ActivityDetails.DETAILS_TYPE, type));
                assertTrue(opened.contains(text(details, R.id.tv_title_middle_bar)));
            }
            Activity bmi = AppHost.start(ActivityDetails.class, new Intent().putExtra(ActivityDetails.DETAILS_TYPE, 2));
            // Type 2 shows the record's BMI of 24.2 along with its lower bound.
            assertEquals("24.2", text(bmi, R.id.tv_detail_bmi));
            assertEquals("18.5", text(bmi, R.id.tv_detail_bmi_leve_1));
        }
    }

    @Test
    public void pregnantHomeShowsNoRateAndOpensNoDetails() {
        // Identity 2, heart rate 0, in the UI_2 skin.
        ActivityMain main = home(2, 0, UiMenu.UI_2);
        // no heart rate in the record: the placeholder, not 0
        assertEquals("--", text(main, R.id.tv_measure_heat));
        // on the K90 the rows open details for identity 0 only
        ListView list = rows(main);
        // Tapping the first row starts nothing, so no next activity is recorded.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
