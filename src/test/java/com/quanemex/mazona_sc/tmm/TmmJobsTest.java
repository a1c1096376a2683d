/*
 * End-to-end Robolectric tests of the thermometer: binding it and creating an account, measuring
 * for a chosen family member with the upload and read-back, and the history list with details and
 * unit switching. The screens are driven with the helpers imported from IctJobsTest together with
 * AppSteps and AppHost. Readings come from a FakeTmm at MAC, and AppHost.server() answers the
 * network calls. setUp resets the SDK's singletons before creating the device, and tearDown ends
 * every Activity, because static state carries from one test to the next. The static helpers log
 * in with preset preferences, restart the app, read the home's temperature and reach a tab's view.
 */
package com.quanemex.mazona_sc.tmm;

import static com.quanemex.mazona_sc.ict.IctJobsTest.click;
import static com.quanemex.mazona_sc.ict.IctJobsTest.clickExpect;
import static com.quanemex.mazona_sc.ict.IctJobsTest.next;
import static com.quanemex.mazona_sc.ict.IctJobsTest.profile;
import static com.quanemex.mazona_sc.ict.IctJobsTest.records;
import static com.quanemex.mazona_sc.ict.IctJobsTest.settle;
import static com.quanemex.mazona_sc.ict.IctJobsTest.sleep;
import static com.quanemex.mazona_sc.ict.IctJobsTest.text;
import static com.quanemex.mazona_sc.ict.IctJobsTest.type;
import static com.quanemex.mazona_sc.ict.IctJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ch20.btblesdk.log.ULog;
import com.google.gson.JsonObject;
import com.quanemex.mazona_sc.MyBase;
import com.quanemex.mazona_sc.R;
import com.quanemex.mazona_sc.menu.DeviceMenu;
import com.quanemex.mazona_sc.scale.activity.ActivityPermission;
import com.quanemex.mazona_sc.scale.activity.setting.SkinTest;
import com.quanemex.mazona_sc.scale.utils.UtilsAuxiliary;
import com.quanemex.mazona_sc.tmm.activity.main.Tmm_ActivityMain;
import com.quanemex.mazona_sc.tmm.activity.main.mvvn.Tmm_ViewModel_main;
import com.quanemex.mazona_sc.tmm.dao.measure.dao.Tmm_MeasureDao;
import com.quanemex.mazona_sc.tmm.model.Tmm_ModelMeasureData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import example.devices.FakeDevice;
import example.devices.FakeTmm;
import example.start.AppHost;
import example.start.AppSteps;

/** The thermometer's jobs, from the launcher through the app's own screens, with "Belter_TP" and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class TmmJobsTest {
    /**
     * The thermometer's address: logIn stores it as the bound device, and the first test checks
     * that binding stored it.
     */
    static final String MAC = "C8:00:00:00:00:C1";
    private FakeTmm tmm;

    @Before
    public void setUp() throws Exception {
        // Runs first, so no SDK thread or singleton left by an earlier test can answer this test's
        // scan.
        FakeDevice.resetSdk();
        ULog.setLogMode(ULog.MODE_PRODUCT);
        AppHost.prepare();
        // Created after the reset and AppHost.prepare(). Its constructor turns on the Bluetooth
        // adapter shadow and hooks connectGatt for this address.
        tmm = new FakeTmm(MAC);
    }

    @After
    public void tearDown() {
        // finishAll waits for running HTTP calls before destroying the Activities, so no late
        // reply reaches the next test.
        AppSteps.finishAll();
    }

    @Test
    public void firstRunBindsCreatesTheAccountWithAUnitThenUnbinds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a phone: screens not in the manifest throw
        Activity picker = next(AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN)));
        click(picker, R.id.rl_super_regist_device_tmm_groud);
        Activity search = next(picker);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the scan starts 1 s after resume
        tmm.advertise();
        RecyclerView found = search.findViewById(R.id.mRecyclerView);
        // await keeps running the main looper for up to 10 s until the advertised thermometer
        // shows as the only row.
        assertTrue(AppSteps.await(() -> found.getAdapter().getItemCount() == 1));
        AppHost.idle();
        // Taps the found row to choose it before next is pressed.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(search, R.id.btn_next);
        Activity bind = next(search);
        clickExpect(bind, R.id.tv_bind, R.string.bind_bing_souck);
        // Binding stores the MAC under this preference key. The unbind at the end clears it again.
        assertEquals(MAC, UtilsAuxiliary.getInstant().getString("bind_tmm_bluetooth_address"));

        Activity nike = next(bind);
        clickExpect(nike, R.id.tv_user_cread_next, R.string.user_nike_null);
        type(nike, R.id.et_nike, "Tom");
        click(nike, R.id.tv_user_cread_next);
        Activity photo = next(nike);
        click(photo, R.id.tv_user_cread_next);
        Activity unit = next(photo); // the unit is chosen while creating the account
        // The row with id rl_unit_mmhg stores ℃ here, as the preference check after it shows.
        click(unit, R.id.rl_unit_mmhg);
        click(unit, R.id.tv_user_cread_next);
        assertEquals("℃", UtilsAuxiliary.getInstant().getString("app_tmm_unit"));
        Activity regist = next(unit);
        type(regist, R.id.et_regist_email, "tom@example.org");
        click(regist, R.id.tv_regist_code);
        // The code request is answered asynchronously, so the test waits until the server holds a
        // type 1 code for the address before typing it.
        assertTrue(AppSteps.await(() -> AppHost.server().codeFor("tom@example.org", 1) != null));
        type(regist, R.id.et_regist_code, AppHost.server().codeFor("tom@example.org", 1));
        type(regist, R.id.et_regist_pass_1, "secret1");
        type(regist, R.id.et_regist_pass_2, "secret1");
        click(regist, R.id.tv_login_regist);
        Activity main = next(regist); // the thermometer's own home, which connects to it
        assertTrue(main instanceof Tmm_ActivityMain);
        SkinTest.tabsFit(main);
        assertEquals("1", UtilsAuxiliary.getInstant().getString("is_login"));
        assertEquals("Tom", MyBase.app.loginResponse.resultData.get(0).nickName);
        // A second advertise after the home opens lets the home's own scan connect, which the next
        // line checks.
        tmm.advertise();
        assertTrue(tmm.isConnected());
        click(main, R.id.rb_setting);
        // Index 3 is the settings fragment's view.
        tab(3).findViewById(R.id.rl_setting_bind_device).performClick();
        Activity manage = next(main); // the thermometer is bound: its manage screen
        assertEquals("Bound", text(manage, R.id.txt_bind_yet));
        click(manage, R.id.tv_bind);
        // Cleared just before the unbind is confirmed, so the checked toast can only come from the
        // unbind.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_baby_model_measure).performClick();
        AppHost.idle();
        assertEquals(main.getString(R.string.bind_un_bing_souck), ShadowToast.getTextOfLatestToast());
        // The unbind clears the stored address to an empty string, and the connection then drops.
        assertEquals("", UtilsAuxiliary.getInstant().getString("bind_tmm_bluetooth_address"));
        assertTrue(AppSteps.await(() -> !tmm.isConnected()));
    }

    @Test
    public void selectsAFamilyMemberMeasuresSavesUploadsAndReadsBack() throws Exception {
        JsonObject login = AppSteps.account("una@example.org", "secret1", profile("Una"));
        // The main user's id from the login reply. The child created next is registered under it.
        long mainId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsLong();
        // The child is added directly through the server. Its new userId is the id the reading
        // must be uploaded under.
        long kidId = AppSteps.call("user/addChild", "{\"mainId\":" + mainId + ",\"nickName\":\"Kit\"}",
                login.get("authToken").getAsString()).getAsJsonObject("resultData").get("userId").getAsLong();
        Tmm_ActivityMain main = logIn("una@example.org");
        main.findViewById(R.id.rl_main_menu_user_selector).performClick();
        Activity selector = next(main);
        ListView users = selector.findViewById(R.id.lv_user_selector);
        assertTrue(AppSteps.await(() -> users.getCount() == 3)); // Una, Kit and the visitor row
        // Position 1 is the second row, the child.
        shadowOf(users).performItemClick(1);
        // Choosing a family member stores its id as a string under this key.
        assertEquals("" + kidId, UtilsAuxiliary.getInstant().getString("login_user_child_id"));
        // Resumes the home the way the system does after the selector closes.
        AppSteps.resume(main);
        tmm.advertise();
        // Once the thermometer connects, the home switches to the measure tab.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_measure)).isChecked());
        tmm.measure(36.7f);
        // A finished reading brings the home tab back, showing the value.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main)).isChecked());
        assertEquals("36.7", temperature(main));
        // The reading is uploaded under the child's id, not the main user's.
        assertTrue(until(() -> records("temperature", "" + kidId).size() == 1));
        JsonObject up = records("temperature", "" + kidId).get(0).getAsJsonObject();
        assertEquals(36.7, up.get("temperature").getAsDouble(), 0.001);
        assertEquals(98.0, up.get("temperatureF").getAsDouble(), 0.001); // 98.06 °F, cut to one decimal
        // After the upload, the child's local measure row is gone.
        assertTrue(until(() -> Tmm_MeasureDao.getInstance().queryOneMeasureData("" + kidId) == null));
        assertEquals(0, records("temperature", "" + mainId).size());

        Tmm_ActivityMain again = restart(); // the latest reading is read back from the server
        assertTrue(AppSteps.await(() -> "36.7".equals(temperature(again))));
    }

    @Test
    public void listsAndDeletesHistoryShowsDetailsAndSwitchesUnits() {
        JsonObject login = AppSteps.account("vic@example.org", "secret1", profile("Vic"));
        String userId = login.getAsJsonArray("resultData").get(0).getAsJsonObject().get("userId").getAsString();
        String token = login.get("authToken").getAsString();
        // Each entry is "temperature,testDate", split on the comma and uploaded directly with
        // tempType 1.
        for (String r : new String[]{"36.5,2026-03-02 08:00:00", "37.1,2026-03-02 20:00:00", "36.9,2026-03-09 08:00:00"}) {
            String[] v = r.split(",");
            AppSteps.call("temperature/upload", "{\"userId\":\"" + userId + "\",\"temperature\":" + v[0] + ",\"tempType\":1,\"testDate\":\"" + v[1] + "\"}", token);
        }
        Tmm_ActivityMain main = logIn("vic@example.org");
        // The reading with the latest testDate, 36.9, is the one the home shows.
        assertTrue(AppSteps.await(() -> "36.9".equals(temperature(main))));
        settle();

        click(main, R.id.rb_trend); // the history list opens from the trend tab
        tab(2).findViewById(R.id.rl_title_right_bar).performClick();
        Activity his = next(main);
        RecyclerView rows = his.findViewById(R.id.lv_history_view);
        // All three uploaded readings are listed.
        assertTrue(until(() -> rows.getAdapter().getItemCount() == 3));
        click(his, R.id.rl_title_right_bar);
        ((CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hostory_item_del_cb)).setChecked(true);
        click(his, R.id.tv_his_del);
        ShadowToast.reset();
        // Confirms the delete in the dialog. The toast reset just before means only the delete's
        // toast is awaited.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update).performClick();
        assertTrue(AppSteps.await(() -> his.getString(R.string.del_souck).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, records("temperature", userId).size()); // the newest went
        his.finish();
        AppSteps.resume(main);
        click(main, R.id.rb_main);
        // With 36.9 deleted, the home shows 37.1, the newest one left.
        assertTrue(AppSteps.await(() -> "37.1".equals(temperature(main))));

        sleep(510);
        // Tab 0's list: tapping its first row opens the details of 37.1.
        shadowOf((ListView) tab(0).findViewById(R.id.lv_measure)).performItemClick(0);
        Activity details = next(main);
        assertEquals("37.1", text(details, R.id.tv_detail_tmm));
        details.finish();
        AppSteps.resume(main);

        // Connects the thermometer so the unit change can also be written to it.
        tmm.advertise();
        click(main, R.id.rb_setting);
        tab(3).findViewById(R.id.rl_setting_unit).performClick();
        Activity unit = next(main);
        assertTrue(((CheckBox) unit.findViewById(R.id.cb_unit_mmhg)).isChecked()); // °C
        // The row with id rl_unit_kpa selects ℉ here.
        click(unit, R.id.rl_unit_kpa);
        clickExpect(unit, R.id.tv_user_cread_next, R.string.unit_title_saved);
        assertEquals("℉", UtilsAuxiliary.getInstant().getString("app_tmm_unit"));
        assertEquals(0x32, tmm.writes.get(tmm.writes.size() - 1)[5]); // °F sent to the thermometer
        unit.finish();
        AppSteps.resume(main);
        click(main, R.id.rb_main);
        // 37.1 × 1.8 + 32 = 98.78.
        assertTrue(AppSteps.await(() -> "98.7".equals(temperature(main)))); // 37.1 °C, cut to one decimal
        assertEquals(main.getString(R.string.tmm_f), text(main, R.id.tv_main_tmm_unit));
    }

    /** With the account on the server: the thermometer bound and chosen on the device picker (°C), logged in through ActivityLogin. */
    static Tmm_ActivityMain logIn(String email) {
        // The preferences must be opened under this name before the puts below.
        UtilsAuxiliary.getInstant().initSharedPreferences(RuntimeEnvironment.getApplication(), "shared");
        // Presets the device picker's choice, the bound address, ℃ and the first-measure flag, so
        // after login the app goes straight to the thermometer's home.
        UtilsAuxiliary.getInstant().putObject("selector_device", DeviceMenu.TMM);
        UtilsAuxiliary.getInstant().pullString("bind_tmm_bluetooth_address", MAC);
        UtilsAuxiliary.getInstant().pullString("app_tmm_unit", "℃");
        UtilsAuxiliary.getInstant().pullBoolean("is_first_ict_measure", true);
        // The cast assumes the login leads to Tmm_ActivityMain; any other screen throws
        // ClassCastException.
        return (Tmm_ActivityMain) AppSteps.logIn(email, "secret1");
    }

    /** A new process: the launcher, the device picker (already done) and the login by itself lead to the thermometer's home. */
    static Tmm_ActivityMain restart() throws Exception {
        // Ends the Activities and the SDK state as a process end would. The app's in-memory
        // reading is also replaced with an empty one, so a value shown afterwards must come from
        // the server.
        AppSteps.finishAll();
        FakeDevice.resetSdk();
        MyBase.app.setTmm_modelMeasureData(new Tmm_ModelMeasureData());
        Activity a = AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN));
        // Follows each started screen from the launcher until the thermometer's home is reached.
        while (!(a instanceof Tmm_ActivityMain)) {
            a = next(a);
        }
        return (Tmm_ActivityMain) a;
    }

    /** The temperature home shows, next to its unit. */
    static String temperature(Activity main) {
        // Finds the unit label's text among the screen's texts and returns the text just before
        // it. For [..., "36.7", "℃"] this gives "36.7". It returns "" when the unit text is
        // missing (index -1) or comes first (index 0).
        List<String> t = AppHost.texts(main);
        int unit = t.indexOf(text(main, R.id.tv_main_tmm_unit));
        return unit > 0 ? t.get(unit - 1) : "";
    }

    static View tab(int index) {
        // The tests use index 0 for the home list, 2 for the trend tab and 3 for settings. The
        // view exists only while that fragment is created.
        return ((Fragment) Tmm_ViewModel_main.getInstance().getFragmentCallback(index)).getView();
    }
}
