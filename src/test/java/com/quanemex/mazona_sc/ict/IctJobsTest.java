/*
 * Drives the blood-pressure monitor's jobs end to end under Robolectric, through the app's
 * screens, against the replacement server that AppHost prepares. FakeIct stands for the monitor,
 * and AppSteps makes accounts, calls server endpoints and logs in. Each test starts from a reset
 * SDK and a new fake at MAC, and teardown finishes every Activity. The helpers share one
 * discipline. next waits for the Activity the app asked for and starts it. click waits out the
 * double-tap guard, then idles. until, await and settle advance the main looper and real time so
 * network replies and the upload loop run. records asks the server what was uploaded.
 */
package com.quanemex.mazona_sc.ict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.impl.ict.model.IctMeasureResult;
import com.ch20.btblesdk.log.ULog;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.ict.activity.bind.Ict_ActivitySearchOut;
import com.quanemex.mazona_sc.ict.activity.main.Ict_ActivityMain;
import com.quanemex.mazona_sc.ict.activity.main.mvvn.Ict_ViewModel_main;
import com.quanemex.mazona_sc.ict.dao.his.dao.Ict_HistoryDao;
import com.quanemex.mazona_sc.ict.dao.measure.dao.Ict_MeasureDao;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureData;
import com.quanemex.mazona_sc.ict.model.Ict_ModelMeasureDataOrter;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.ActivityPermission;
import com.quanemex.mazona_sc.scale.activity.login.ActivityLogin;
import com.quanemex.mazona_sc.scale.activity.setting.SkinTest;
import com.quanemex.mazona_sc.scale.model.MessageEvent;
import com.quanemex.mazona_sc.scale.model.adapter.ModelMeasureListItemData;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import example.devices.FakeDevice;
import example.devices.FakeIct;
import example.start.AppHost;
import example.start.AppSteps;

/** The blood-pressure monitor's jobs, from the launcher through the app's own screens, with "Belter_BT" and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class IctJobsTest {
    /**
     * The fake's address and the bound address that logIn stores, so the app connects to this
     * fake.
     */
    static final String MAC = "C8:00:00:00:00:B1";
    private FakeIct ict;

    @Before
    public void setUp() throws Exception {
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        ict = new FakeIct(MAC);
    }

    @After
    public void tearDown() {
        // Finishes every Activity left open, so screens and their listeners from one test do not
        // receive events in the next.
        AppSteps.finishAll();
    }

    @Test
    public void firstRunBindsCreatesTheAccountThenUnbinds() throws Exception {
        // An account nicknamed "Taken" exists beforehand, so the nickname step below gets the
        // already-registered answer.
        AppSteps.account("taken@example.org", "secret1", profile("Taken"));
        Activity picker = next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        click(picker, R.id.rl_super_regist_device_ict_groud);
        Activity search = next(picker);
        // Choosing the monitor row stores DeviceMenu.ICT before the search screen opens; later
        // screens read this key.
        assertEquals(DeviceMenu.ICT, UtilsAuxiliary.getInstant().getObject("selector_device"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the scan starts 1 s after resume
        ict.advertise();
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        // The found monitor must show as exactly one row; a second row would mean a duplicate was
        // listed.
        assertTrue(AppSteps.await(() -> found.getAdapter().getItemCount() == 1));
        assertFalse(search.findViewById(R.id.btn_next).isEnabled()); // until a row is chosen
        // Lets the list lay out, so position 0 has a view holder to click.
        AppHost.idle();
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(search, R.id.btn_next);
        Activity bind = next(search);
        // Binding must show its success toast and store the monitor's MAC under the bind key.
        clickExpect(bind, R.id.tv_bind, R.string.bind_bing_souck);
        assertEquals(MAC, UtilsAuxiliary.getInstant().getString("bind_ict_bluetooth_address"));

        Activity nike = next(bind); // no account yet: create it
        // The nickname is checked in order: empty, then too long, then already taken, then
        // accepted. "Evelyn Margaret Thompson" is 24 characters, over the 20-character limit.
        clickExpect(nike, R.id.tv_user_cread_next, R.string.user_nike_null);
        type(nike, R.id.et_nike, "Evelyn Margaret Thompson");
        clickExpect(nike, R.id.tv_user_cread_next, R.string.user_nike_20_tip);
        type(nike, R.id.et_nike, "Taken");
        clickExpect(nike, R.id.tv_user_cread_next, R.string.nick_name_register_yet); // 103
        type(nike, R.id.et_nike, "Eve");
        click(nike, R.id.tv_user_cread_next);
        Activity photo = next(nike);
        click(photo, R.id.tv_user_cread_next);
        Activity unit = next(photo); // the unit is chosen while creating the account
        click(unit, R.id.rl_unit_mmhg);
        click(unit, R.id.tv_user_cread_next);
        assertEquals("mmhg", UtilsAuxiliary.getInstant().getString("app_ict_unit"));
        Activity regist = next(unit);
        type(regist, R.id.et_regist_email, "eve@example.org");
        click(regist, R.id.tv_regist_code);
        // The server issues the code asynchronously, so the test waits until it exists and types
        // that code back.
        assertTrue(AppSteps.await(() -> AppHost.server().codeFor("eve@example.org", 1) != null));
        type(regist, R.id.et_regist_code, AppHost.server().codeFor("eve@example.org", 1));
        type(regist, R.id.et_regist_pass_1, "secret1");
        type(regist, R.id.et_regist_pass_2, "secret1");
        click(regist, R.id.tv_login_regist);
        Activity main = next(regist); // the monitor's own home, which connects to the bound monitor
        assertTrue(main instanceof Ict_ActivityMain);
        SkinTest.tabsFit(main);
        assertEquals("1", UtilsAuxiliary.getInstant().getString("is_login"));
        assertEquals("Eve", MyBase.app.loginResponse.resultData.get(0).nickName);
        // Connecting starts only after home opens, since home is what connects to the bound
        // monitor.
        connect();
        click(main, R.id.rb_setting);
        tab(3).findViewById(R.id.rl_setting_bind_device).performClick();
        Activity manage = next(main);
        assertEquals("Bound", text(manage, R.id.txt_bind_yet));
        click(manage, R.id.tv_bind);
        // Cleared before confirming, so the toast checked next comes from unbinding.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baby_model_measure).performClick();
        AppHost.idle();
        assertEquals(main.getString(R.string.bind_un_bing_souck), ShadowToast.getTextOfLatestToast());
        // Unbinding stores an empty string, not a missing key, and the monitor must then drop the
        // link.
        assertEquals("", UtilsAuxiliary.getInstant().getString("bind_ict_bluetooth_address"));
        assertTrue(AppSteps.await(() -> !ict.isConnected()));
        assertEquals(View.VISIBLE, tab(0).findViewById(R.id.rl_bind_tips).getVisibility()); // "50": home asks to bind
    }

    @Test
    public void searchWithNothingFoundShowsSearchOutAfter30s() {
        Activity picker = next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        click(picker, R.id.rl_super_regist_device_ict_groud);
        Activity search = next(picker);
        // No advertisement is made, so 30 s of looper time with an empty list must open the
        // search-out screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Activity out = next(search);
        assertTrue(out instanceof Ict_ActivitySearchOut);
        click(out, R.id.tv_search_out_res); // back to searching
        assertTrue(out.isFinishing());
    }

    @Test
    public void selectsAFamilyMemberWhoseReadingsFollowThenAnExpiredSessionLeadsToLogin() {
        // Server state is built directly first: the main account, a child under it, and one
        // reading for the main user only.
        JsonObject login = AppSteps.account("ida@example.org", "secret1", profile("Ida"));
        long mainId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
        String token = login.get("authToken").getAsString();
        long kidId = AppSteps.call("user/addChild", "{\"mainId\":" + mainId + ",\"nickName\":\"Kid\"}", token)
                .getAsJsonObject("resultData").get("userId").getAsLong();
        AppSteps.call("blood/pressure/upload", "{\"userId\":\"" + mainId + "\",\"systolic\":133,\"diastolic\":88,"
                + "\"pulse\":75,\"testDate\":\"2026-05-01 09:00:00\"}", token);
        Ict_ActivityMain main = logIn("ida@example.org", null);
        assertTrue(AppSteps.await(() -> "133".equals(after(main, R.string.ict_ssy))));

        main.findViewById(R.id.rl_main_menu_user_selector).performClick();
        Activity selector = next(main);
        ListView users = selector.findViewById(R.id.lv_user_selector);
        assertTrue(AppSteps.await(() -> users.getCount() == 3)); // Ida, Kid and the visitor row
        // Row 1 is the child, because the list runs main user, child, then the visitor row.
        shadowOf(users).performItemClick(1);
        assertTrue(selector.isFinishing());
        assertEquals("" + kidId, UtilsAuxiliary.getInstant().getString("login_user_child_id"));
        assertTrue(AppSteps.await(() -> "--".equals(after(main, R.string.ict_ssy)))); // "34": Kid has no reading yet
        AppSteps.resume(main);
        connect();
        // Stored after switching to Kid, so the upload check proves the history follows the
        // selected member. The main user keeps just the one reading made above.
        ict.store(110, 70, 90, 0, at(2026, 5, 2, 18, 0));
        ict.history(); // the monitor's records go to the user chosen
        assertTrue(until(() -> records("blood/pressure", "" + kidId).size() == 1));
        assertEquals(1, records("blood/pressure", "" + mainId).size());

        // Every token becomes invalid, so the next request the selector makes is rejected and
        // raises the session dialog.
        AppHost.server().expireTokens();
        main.findViewById(R.id.rl_main_menu_user_selector).performClick();
        Activity again = next(main);
        ListView list = again.findViewById(R.id.lv_user_selector);
        assertTrue(AppSteps.await(() -> list.getCount() == 3));
        shadowOf(list).performItemClick(0);
        assertTrue(AppSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())); // 123: "45"
        Dialog first = ShadowDialog.getLatestDialog();
        // A second invalid-token event must open a second dialog rather than reuse the first, and
        // both must be closed before login opens.
        EventBus.getDefault().post(new MessageEvent(Ict_ActivityMain.KEY_AUTH_TOKEN_INVALID + "")); // a second rejected request
        assertTrue(AppSteps.await(() -> ShadowDialog.getLatestDialog() != first));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        first.findViewById(R.id.tv_ok).performClick(); // each dialog closes itself
        assertTrue(next(main) instanceof ActivityLogin);
    }

    @Test
    public void measuresShowsSavesUploadsAndReadsBack() throws Exception {
        Ict_ActivityMain main = logIn("meg@example.org", "Meg");
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        connect();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_measure)).isChecked());
        // The fake reports 121/79 and a pulse of 70, with arrhythmia false.
        ict.measure(121, 79, 70, false);
        assertEquals("140", text(main, R.id.tv_measure_value)); // the last cuff pressure
        // Once the result arrives, the app switches from the measure tab to home on its own.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
        assertEquals("121", after(main, R.string.ict_ssy));
        assertEquals("79", after(main, R.string.ict_szy));
        assertEquals("70", after(main, R.string.ict_hear));
        Ict_ModelMeasureData rated = MyBase.app.getIct_modelMeasureData();
        assertEquals(2, rated.ssyLeve.leve); // 120 to 129 mmHg
        assertEquals(1, rated.szyLeve.leve); // below 80 mmHg
        assertEquals(2, rated.hearLeve.leve); // 60 to 100 bpm
        // The rater is a singleton holding levels from the last call, so a result carrying only a
        // diastolic of 86 is enough to check the diastolic level.
        IctMeasureResult highDiastolic = new IctMeasureResult();
        highDiastolic.diastolicPressure = 86;
        Ict_ModelMeasureDataOrter.getInstance().getMeasureDataOrter(highDiastolic);
        assertEquals(3, Ict_ModelMeasureDataOrter.getInstance().szyLeve.leve); // on the diastolic bounds
        // Uploads happen in the app's periodic loop, so until advances time until the server holds
        // the reading.
        assertTrue(until(() -> records("blood/pressure", userId).size() == 1));
        JsonObject up = records("blood/pressure", userId).get(0).getAsJsonObject();
        assertEquals(121, up.get("systolic").getAsInt());
        // kPa is stored as a whole number: 121 × 0.1333 ≈ 16.1 gives 16.
        assertEquals(16, up.get("systolicKpa").getAsInt()); // 121 mmHg in kPa
        assertEquals(70, up.get("pulse").getAsInt());
        // Once uploaded, the local pending measure row for the user is removed, so the query
        // returns null.
        assertTrue(until(() -> Ict_MeasureDao.getInstance().queryOneMeasureData(userId) == null));

        // the next start reads the latest reading back from the server
        Ict_ActivityMain again = restart();
        // The in-memory reading was cleared in restart, so 121 showing again proves home loaded it
        // from the server.
        assertTrue(AppSteps.await(() -> "121".equals(after(again, R.string.ict_ssy))));
        assertEquals("70", after(again, R.string.ict_hear));
    }

    @Test
    public void storesAndUploadsDeviceHistoryForTheCurrentUser() {
        Ict_ActivityMain main = logIn("hal@example.org", "Hal");
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        connect();
        ict.store(130, 85, 66, 0, at(2026, 3, 2, 8, 15));
        ict.store(118, 76, 61, 0, at(2026, 3, 9, 20, 40));
        ict.history();
        assertTrue(until(() -> records("blood/pressure", userId).size() == 2));
        // The server lists newest first, so index 0 is the 9 March reading even though it was
        // stored second.
        JsonObject last = records("blood/pressure", userId).get(0).getAsJsonObject();
        assertEquals(118, last.get("systolic").getAsInt());
        assertEquals(61, last.get("pulse").getAsInt());
        // 76 × 0.1333 ≈ 10.1 gives 10.
        assertEquals(10, last.get("diastolicKpa").getAsInt()); // 76 mmHg in kPa
        // Only the date, hour and minute are compared; the seconds that the server keeps are
        // ignored.
        assertEquals("2026-03-09 20:40", last.get("testDate").getAsString().substring(0, 16));
        // The local history row is deleted after upload, leaving nothing pending for the user.
        assertTrue(until(() -> Ict_HistoryDao.getInstance().queryOneHistoryData(userId) == null));
    }

    @Test
    public void trendsDaysWeeksMonthsThenListsAndDeletesHistory() {
        Ict_ActivityMain main = logIn("tia@example.org", "Tia");
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        connect();
        // Three readings on two days: two on 2 March and one on 9 March. The 2 March day then has
        // two readings to average.
        ict.store(130, 84, 66, 0, at(2026, 3, 2, 8, 15));
        ict.store(120, 80, 70, 0, at(2026, 3, 2, 19, 0));
        ict.store(118, 76, 61, 0, at(2026, 3, 9, 20, 40));
        ict.history();
        assertTrue(until(() -> records("blood/pressure", userId).size() == 3));
        // Lets the last upload replies land before the trend tab loads its data.
        settle();

        click(main, R.id.rb_trend); // day averages, newest day's readings listed
        assertTrue(((RadioButton) main.findViewById(R.id.rb_trend_day)).isChecked()
                && main.findViewById(R.id.trend_lineChart2).getVisibility() == View.GONE); // opens on the day chart
        ListView list = main.findViewById(R.id.his_data_list);
        LineChart day = main.findViewById(R.id.trend_lineChart1);
        // The day chart has one point per day, 2 here, and the list shows only the newest day's
        // single reading.
        assertTrue(AppSteps.await(() -> list.getCount() == 1 && day.getLineData() != null));
        assertEquals(2, day.getLineData().getEntryCount());
        // The newest day holds one reading, so its average is that reading's systolic, 118,
        // printed as a float.
        assertEquals("118.0", text(main, R.id.tv_trend_avg_data));
        assertEquals(" mmhg", text(main, R.id.tv_trend_avg_unit));
        tap(day, day.getWidth() - 1); // the older day's point: its two readings
        assertTrue(AppSteps.await(() -> list.getCount() == 2));
        assertEquals("125.0", text(main, R.id.tv_trend_avg_data)); // (130 + 120) / 2
        click(main, R.id.rb_trend_szy);
        // 76 is the 9 March diastolic, not the older day's (84 + 80) / 2 = 82, so switching
        // measure goes back to the newest day.
        assertTrue(AppSteps.await(() -> "76".equals(text(main, R.id.tv_trend_avg_data))));
        click(main, R.id.rb_trend_week);
        LineChart week = main.findViewById(R.id.trend_lineChart2);
        // The two reading days fall in different weeks, so the week chart has two points.
        assertTrue(AppSteps.await(() -> week.getLineData() != null && week.getLineData().getEntryCount() == 2));
        click(main, R.id.rb_trend_month);
        LineChart month = main.findViewById(R.id.trend_lineChart3);
        // All three readings share March, so the month chart has a single point, averaging the
        // diastolic values as shown.
        assertTrue(AppSteps.await(() -> month.getLineData() != null && month.getLineData().getEntryCount() == 1));
        assertTrue(AppSteps.await(() -> "80".equals(text(main, R.id.tv_trend_avg_data)))); // (84 + 80 + 76) / 3

        // The trend tab's title-bar right button opens the history list.
        tab(2).findViewById(R.id.rl_title_right_bar).performClick();
        Activity his = next(main);
        RecyclerView rows = his.findViewById(R.id.lv_history_view);
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 3)); // the list refreshes itself (animated)
        click(his, R.id.rl_title_right_bar); // delete mode
        // Deleting with nothing checked must only show a toast and keep the rows.
        clickExpect(his, R.id.tv_his_del, R.string.his_you_not_selected);
        AppHost.idle();
        ((CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hostory_item_del_cb)).setChecked(true);
        click(his, R.id.tv_his_del);
        ShadowToast.reset();
        // Confirming in the dialog deletes on the server and refreshes the list, then shows the
        // success toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        assertTrue(AppSteps.await(() -> his.getString(R.string.del_souck).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, records("blood/pressure", userId).size());
        assertEquals(2, rows.getAdapter().getItemCount());
        his.finish();
        AppSteps.resume(main);
        click(main, R.id.rb_main);
        // With the 9 March row deleted, the newest reading left is 2 March 19:00, systolic 120.
        assertTrue(AppSteps.await(() -> "120".equals(after(main, R.string.ict_ssy)))); // "18": home shows the newest left
    }

    @Test
    public void trendAppendsTheNextPageOfDays() {
        JsonObject login = AppSteps.account("ada@example.org", "secret1", profile("Ada"));
        String userId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsString();
        // Systolic is 100 + d, so each day can be told apart; day 1 is 101 and day 22 is 122.
        for (int d = 1; d <= 22; d++) { // 22 days: a first page of 20, then 2 older ones
            AppSteps.call("blood/pressure/upload", "{\"userId\":\"" + userId + "\",\"systolic\":" + (100 + d)
                    + ",\"diastolic\":70,\"pulse\":60,\"testDate\":\"2026-02-" + String.format("%02d", d) + " 08:00:00\"}",
                    login.get("authToken").getAsString());
        }
        Ict_ActivityMain main = logIn("ada@example.org", null);
        settle();
        click(main, R.id.rb_trend);
        LineChart day = main.findViewById(R.id.trend_lineChart1);
        // The first page holds the 20 newest days, 3 to 22.
        assertTrue(AppSteps.await(() -> day.getLineData() != null && day.getLineData().getEntryCount() == 20));
        EventBus.getDefault().post(new MessageEvent("201")); // the chart dragged to its oldest end
        assertTrue(AppSteps.await(() -> day.getLineData().getEntryCount() > 20));
        settle();
        // 20 + 2 = 22: the older page is appended once, not fetched twice.
        assertEquals(22, day.getLineData().getEntryCount()); // the two older days, not the first page again
    }

    @Test
    public void showsDetailsOfAReadingAndSwitchesUnits() {
        Ict_ActivityMain main = logIn("dan@example.org", "Dan");
        String userId = UtilsAuxiliary.getInstant().getString("login_user_child_id");
        connect();
        // A pulse of 0 counts as no pulse found and is shown as "--".
        ict.store(125, 82, 0, 0, at(2026, 4, 1, 7, 30)); // no pulse found
        ict.history();
        assertTrue(until(() -> records("blood/pressure", userId).size() == 1));
        click(main, R.id.rb_main);
        assertTrue(AppSteps.await(() -> "125".equals(after(main, R.string.ict_ssy))));

        sleep(510); // the row's double-tap guard
        ListView rows = tab(0).findViewById(R.id.lv_measure);
        // Rows run systolic, diastolic, pulse, so index 2 is the pulse row.
        assertEquals("--", ((ModelMeasureListItemData) rows.getAdapter().getItem(2)).measureValue);
        shadowOf(rows).performItemClick(0); // systolic
        Activity details = next(main);
        assertEquals("125", text(details, R.id.tv_detail_ssy));
        assertEquals("mmhg", text(details, R.id.tv_details_unit));
        // The systolic bounds shown are 120 and 140, while the diastolic screen below shows 80 and
        // 90.
        assertEquals("120", text(details, R.id.tv_detail_ssy_leve_1)); // systolic bounds
        assertEquals("140", text(details, R.id.tv_detail_ssy_leve_3));
        details.finish();
        AppSteps.resume(main);
        sleep(510);
        shadowOf(rows).performItemClick(1); // diastolic
        details = next(main);
        assertEquals("80", text(details, R.id.tv_detail_szy_leve_1)); // diastolic bounds
        assertEquals("90", text(details, R.id.tv_detail_szy_leve_3));
        details.finish();
        AppSteps.resume(main);

        click(main, R.id.rb_setting);
        tab(3).findViewById(R.id.rl_setting_unit).performClick();
        Activity unit = next(main);
        assertTrue(((CheckBox) unit.findViewById(R.id.cb_unit_mmhg)).isChecked());
        // Tapping the unit already chosen must not clear its check box.
        click(unit, R.id.rl_unit_mmhg); // the unit already chosen stays
        assertTrue(((CheckBox) unit.findViewById(R.id.cb_unit_mmhg)).isChecked());
        click(unit, R.id.rl_unit_kpa);
        clickExpect(unit, R.id.tv_user_cread_next, R.string.unit_title_saved);
        assertEquals("kpa", UtilsAuxiliary.getInstant().getString("app_ict_unit"));
        // Saving kpa also sends the unit to the monitor; the fake records 1 for kPa.
        assertEquals(1, ict.unit); // sent to the monitor, which switched
        unit.finish();
        AppSteps.resume(main);
        click(main, R.id.rb_main);
        // 125 × 0.1333 ≈ 16.7 shows as 17, so the value is rounded to nearest, as 121 gave 16 and
        // 76 gave 10.
        assertTrue(AppSteps.await(() -> "17".equals(after(main, R.string.ict_ssy)))); // 125 mmHg in kPa
        assertEquals(main.getString(R.string.ict_ssy_kpa_unit), text(main, R.id.tv_main_ssy_unit));
    }

    /** The view of a tab of the main screen (0 home, 1 measure, 2 trend, 3 settings). */
    static View tab(int index) {
        // Asks the main view model for the tab's fragment callback and casts it to Fragment, so
        // the tab must already exist.
        return ((Fragment) Ict_ViewModel_main.getInstance().getFragmentCallback(index)).getView();
    }

    /**
     * Sends a press and release at (x, 1) with zero event times, then idles so the chart's tap
     * handling runs.
     */
    public static void tap(View v, float x) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        AppHost.idle();
    }

    /** Taps a view as a person would: after the app's double-tap guard (500 ms of real time) has passed. */
    public static void click(Activity a, int id) {
        sleep(510);
        View v = a.findViewById(id);
        // Fails with the resource entry name when the view is missing, rather than with a bare
        // NullPointerException.
        assertNotNull(a.getResources().getResourceEntryName(id), v);
        v.performClick();
        AppHost.idle();
    }

    /** Taps a view and waits for the toast the app shows for it. */
    public static void clickExpect(Activity a, int id, int toast) {
        // Reset first, so a toast left from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        click(a, id);
        String want = a.getString(toast);
        assertTrue("wanted \"" + want + "\", got \"" + ShadowToast.getTextOfLatestToast() + "\"",
                AppSteps.await(() -> want.equals(ShadowToast.getTextOfLatestToast())));
    }

    public static Calendar at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence m - 1. Seconds are set to 0, and milliseconds keep
        // their current value.
        c.set(y, m - 1, d, h, min, 0);
        return c;
    }

    public static JsonObject profile(String nick) {
        JsonObject p = new JsonObject();
        p.addProperty("nickName", nick);
        return p;
    }

    /** An account on the server (made here unless nick is null) with the monitor bound and chosen on the device picker, logged in through ActivityLogin. */
    static Ict_ActivityMain logIn(String email, String nick) {
        // A null nick means the account already exists on the server, for example made earlier
        // with uploads.
        if (nick != null) {
            AppSteps.account(email, "secret1", profile(nick));
        }
        // The preferences are prepared before logging in, so login lands straight on the monitor's
        // home. They set the chosen device, a monitor bound to MAC, the mmhg unit and the
        // first-measure flag.
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.ICT);
        UtilsAuxiliary.getInstant().pullString("bind_ict_bluetooth_address", MAC);
        UtilsAuxiliary.getInstant().pullString("app_ict_unit", "mmhg");
        UtilsAuxiliary.getInstant().pullBoolean("is_first_ict_measure", true);
        return (Ict_ActivityMain) AppSteps.logIn(email, "secret1");
    }

    /** A new process: the launcher, the device picker (already done) and the login by itself lead to the monitor's home. */
    static Ict_ActivityMain restart() throws Exception {
        AppSteps.finishAll();
        FakeDevice.resetSdk();
        // Clears the in-memory reading, so whatever home shows after restart must come from the
        // server.
        MyBase.app.setIct_modelMeasureData(new Ict_ModelMeasureData());
        Activity a = AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN));
        // Follows each Activity the app opens until the monitor's home appears; a chain that never
        // reaches it fails inside next.
        while (!(a instanceof Ict_ActivityMain)) {
            a = next(a);
        }
        return (Ict_ActivityMain) a;
    }

    /** Waits for the Activity the app asks for (network replies included) and starts it. */
    public static Activity next(Activity from) {
        // The failure message names the Activity and the last toast, so a stuck flow shows where
        // it stopped and why.
        assertTrue(from.getClass().getSimpleName() + " opened nothing; last toast: " + ShadowToast.getTextOfLatestToast(),
                AppSteps.await(() -> shadowOf(from).peekNextStartedActivity() != null));
        return AppHost.next(from);
    }

    void connect() {
        ict.advertise();
        // The fake connects during advertise, so the link must be up as soon as it returns.
        assertTrue(ict.isConnected());
        AppHost.idle();
    }

    public static JsonArray records(String kind, String userId) {
        // Uses the current login's token, and the server returns the records newest first.
        JsonObject r = AppSteps.call(kind + "/get/page/data", "{\"userId\":\"" + userId + "\"}", token());
        return r.getAsJsonObject("resultData").getAsJsonArray("data");
    }

    public static String token() {
        return MyBase.app.loginResponse.authToken;
    }

    /** Lets time pass on the main looper (the app's 1 s upload loop, network replies) until done or 20 s. */
    public static boolean until(BooleanSupplier done) {
        // Each round gives the looper 500 ms, runs pending work through await, and sleeps 100 ms
        // of real time so network threads move on. There are at most 100 rounds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppSteps.await(() -> true);
            sleep(100);
        }
        // Checked once more after the last round, so a condition met on the final step still
        // counts.
        return done.getAsBoolean();
    }

    /** The text shown right after a label on the screen. */
    static String after(Activity a, int label) {
        List<String> t = AppHost.texts(a);
        // If the label is not on screen, indexOf gives -1 and the first text is returned.
        return t.get(t.indexOf(a.getString(label)) + 1);
    }

    /** Lets the replies the app still waits for arrive (real time) and runs them. */
    public static void settle() {
        // Waits 1.5 s of real time while await keeps running whatever replies arrive.
        long end = System.currentTimeMillis() + 1500;
        AppSteps.await(() -> System.currentTimeMillis() > end);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
